/*
 * Shows a PIN help alert from the email login screen. Each click builds a new Material dialog
 * whose title and body come from the activity's string resources, with one OK button handled by a
 * DialogClickThenDismissListener created with a null argument.
 */
package app.auth.data;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.content.ui.DialogClickThenDismissListener;

public final class PinHelpClickListener implements View.OnClickListener {
    public final LoginWithEmailActivity activity;

    @Override
    public final void onClick(View view) {
        LoginWithEmailActivity context = this.activity;
        String title = context.getString(R.string.login_pin_help_title);
        String body = context.getString(R.string.login_pin_help_body);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(body);
        DialogClickThenDismissListener listener = new DialogClickThenDismissListener(null);
        // The button text is resolved through the builder's own context
        builder.setPositiveButton(builder.getContext().getText(R.string.button_ok), listener);
        // A new dialog is created and shown on every click, so repeated taps open repeated
        // dialogs.
        builder.create().show();
    }

    public PinHelpClickListener(LoginWithEmailActivity activity) {
        this.activity = activity;
    }
}
