/*
 * Click handler that opens the photo-source dialog on the edit-profile screen. It builds two
 * buttons and packs them, with a click listener and layout settings, into the arguments of an
 * ActionDialogFragment, which it then shows.
 */
package app.profile.handlers;

import android.os.Bundle;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.profile.activity.EditProfileActivity;

import app.ui.buttondialog.BsButton;
import app.ui.buttondialog.ActionDialogFragment;

import java.util.ArrayList;

public final class PickPhotoClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public PickPhotoClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The listener travels in the bundle as a Parcelable, so it has to be parcelable and comes
        // back with the fragment's arguments.
        final EditProfileClickListener2 listener = new EditProfileClickListener2(activity);
        final int noFlags = 0;
        final ArrayList<BsButton> buttons = new ArrayList<>();
        // Buttons keep the order they are added in, and each one pairs a view id with a label
        // resource: the first is for picking a photo, the second for the profile avatar.
        final BsButton first = new BsButton();
        first.setBtnId(R.id.first_btn);
        first.setBtnTxt(R.string.alert_lbl_pick_photo);
        buttons.add(first);
        final BsButton second = new BsButton();
        second.setBtnId(R.id.second_btn);
        second.setBtnTxt(R.string.alert_lbl_profile_avatar);
        buttons.add(second);
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("buttons", buttons);
        bundle.putParcelable("listener", listener);
        bundle.putInt("titleRes", noFlags);
        bundle.putInt("layoutid", R.layout.dialog_pick_photo_source);
        bundle.putInt("titleTvId", noFlags);
        bundle.putBoolean("autoDismiss", false);
        // Handing values over through setArguments instead of a constructor lets the fragment keep
        // them when the system recreates it.
        final ActionDialogFragment photoDialogFragment = new ActionDialogFragment();
        photoDialogFragment.setArguments(bundle);
        photoDialogFragment.showDialog(activity);
    }
}
