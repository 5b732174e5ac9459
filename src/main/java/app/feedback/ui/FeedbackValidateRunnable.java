/*
 * Checks the feedback field when run. If its text is empty or only whitespace, it posts an Event
 * carrying TRUE to the activity's submitEnabled LiveData; otherwise it does nothing.
 */
package app.feedback.ui;

import com.lorredex.ui.common.FeedbackActivity;

import app.ui.binding.FeedbackBinding;
import app.ui.events.Event;

import java.util.Objects;

public final class FeedbackValidateRunnable implements Runnable {
    public final FeedbackActivity activity;

    @Override
    public final void run() {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackBinding feedbackBinding = feedbackActivity.getBinding();
        Objects.requireNonNull(feedbackBinding);
        // A null field text becomes "null" through String.valueOf, which is not blank, so no event
        // is posted.
        if (kotlin.text.StringsKt.isBlank(String.valueOf(feedbackBinding.feedbackEt.getText()))) {
            FeedbackActivity feedbackActivity2 = this.activity;
            feedbackActivity2.getSubmitEnabled().setValue(new Event<>(Boolean.TRUE));
        }
    }

    public FeedbackValidateRunnable(FeedbackActivity activity) {
        this.activity = activity;
    }
}
