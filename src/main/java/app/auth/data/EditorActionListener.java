/*
 * Submits the email login form from the keyboard: when the editor reports action id 6, the
 * activity's submitLogin runs, and every other action id is ignored.
 */
package app.auth.data;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorredex.ui.auth.login.LoginWithEmailActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final LoginWithEmailActivity activity;

    public EditorActionListener(LoginWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        LoginWithEmailActivity this_ = this.activity;
        if (i == 6) {
            this_.submitLogin();
        }
        // Returns false even after submitting, so the action is not reported as consumed.
        return false;
    }
}
