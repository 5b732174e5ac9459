/*
 * Opens a login-help choice dialog from the email login screen. Each click builds a fresh
 * two-entry button list and puts it in an argument Bundle. The Bundle also holds a
 * ContactSupportClickListener tied to the same activity, plus title, layout and title-view ids,
 * and is shown in a new ActionDialogFragment over the activity.
 */
package app.auth.data;

import android.os.Bundle;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.ui.buttondialog.BsButton;
import app.ui.buttondialog.ActionDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class LoginHelpClickListener implements View.OnClickListener {
    public final LoginWithEmailActivity activity;

    @Override
    public final void onClick(View view) {
        LoginWithEmailActivity loginWithEmailActivity = this.activity;
        // Fails fast with a NullPointerException if the listener was built with no activity,
        // before any dialog work starts.
        Objects.requireNonNull(loginWithEmailActivity);
        ArrayList<BsButton> arrayList = new ArrayList<BsButton>();
        BsButton bsButton = new BsButton();
        // Each entry pairs a view id with a label string, and the list keeps insertion order, so
        // forgot-handle comes before contact-support.
        bsButton.setBtnId(R.id.first_btn);
        bsButton.setBtnString(loginWithEmailActivity.getString(R.string.forgot_handle_lbl));
        arrayList.add(bsButton);
        BsButton bsButton2 = new BsButton();
        bsButton2.setBtnId(R.id.second_btn);
        bsButton2.setBtnString(loginWithEmailActivity.getString(R.string.contact_support_lbl));
        arrayList.add(bsButton2);
        ContactSupportClickListener listener = new ContactSupportClickListener(loginWithEmailActivity);
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("buttons", arrayList);
        args.putParcelable("listener", listener);
        args.putInt("titleRes", R.string.login_help_popup_title);
        args.putInt("layoutid", R.layout.dialog_pick_photo_source);
        args.putInt("titleTvId", R.id.dialog_title);
        args.putBoolean("autoDismiss", true);
        // Arguments are attached before showDialog, since a fragment's arguments cannot be
        // replaced once it is added and its state has been saved.
        dialog.setArguments(args);
        dialog.showDialog(loginWithEmailActivity);
    }

    public LoginHelpClickListener(LoginWithEmailActivity activity) {
        this.activity = activity;
    }
}
