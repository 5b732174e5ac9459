/*
 * Sends the click to the activity's OnBackPressedDispatcher. The button therefore goes through the
 * same registered back callbacks as a system back press, and gets the default back behaviour when
 * none is enabled.
 */
package app.keywordsearch;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.lorredex.ui.keywordsearch.AddKeywordActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AddKeywordActivity activity;

    public BackClickListener(AddKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
