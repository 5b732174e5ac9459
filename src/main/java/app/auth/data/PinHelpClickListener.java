package app.auth.data;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.content.ui.DialogClickThenDismissListener;

/**
 * Shows the PIN help title and body in an alert with a single OK button.
 */
public final class PinHelpClickListener implements View.OnClickListener {
    public final LoginWithEmailActivity activity;

    @Override
    public final void onClick(View view) {
        LoginWithEmailActivity context = this.activity;
        String title = context.getString(R.string.login_pin_help_title);
        String body = context.getString(R.string.login_pin_help_body);
        i.k.a.b.z.b builder = new i.k.a.b.z.b(context);
        AlertController.b params = builder.a_4;
        params.d = title;
        params.f = body;
        // Built with null; this is the only listener given to the alert.
        DialogClickThenDismissListener listener = new DialogClickThenDismissListener(null);
        // The button text is resolved through the builder's own context
        params.g = params.a.getText(R.string.button_ok);
        builder.a_4.h = listener;
        builder.a().show();
    }

    public PinHelpClickListener(LoginWithEmailActivity activity) {
        this.activity = activity;
    }
}
