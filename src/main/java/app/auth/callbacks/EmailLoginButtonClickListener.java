/*
 * On a click, asks the confirm activity's view model for loadProfile and observes the returned
 * data with an EmailLoginConfirmObserver bound to the same activity, so later updates redraw that
 * screen.
 */
package app.auth.callbacks;

import android.view.View;

import com.lorredex.ui.auth.common.EmailLoginConfirmActivity;

import app.auth.di.AuthViewModel;

public final class EmailLoginButtonClickListener implements View.OnClickListener {
    public final EmailLoginConfirmActivity activity;

    public EmailLoginButtonClickListener(EmailLoginConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailLoginConfirmActivity this_ = this.activity;
        this_.getViewModel()
                .loadProfile()
                .observe(this_, new EmailLoginConfirmObserver(this_));
    }
}
