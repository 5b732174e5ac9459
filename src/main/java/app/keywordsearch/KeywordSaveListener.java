/*
 * Saves the selected keywords. It hides the keyboard and commits any half-typed input, then splits
 * the selection by id. Keywords without an id are pushed to the view model to be resolved.
 * Existing ones are held by a callback that observes the resolved result.
 */
package app.keywordsearch;

import android.view.View;

import app.ui.events.EventObserver;

import com.lorredex.domain.content.Keyword;
import com.lorredex.ui.keywordsearch.AddKeywordActivity;

import java.util.ArrayList;

import app.core.util.KeyboardKt;

public final class KeywordSaveListener implements View.OnClickListener {
    public final AddKeywordActivity activity;

    public KeywordSaveListener(AddKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddKeywordActivity activity = this.activity;
        KeyboardKt.hideKeyboard(activity);
        // Pending input is committed before the emptiness check, so a typed but uncommitted
        // keyword still counts.
        activity.commitPendingInput();
        if (!activity.selectedKeywords.isEmpty()) {
            // Keywords without an id have not been created yet
            ArrayList<Keyword> newKeywords = new ArrayList<>();
            for (Keyword keyword : activity.selectedKeywords) {
                // Id 0 marks a keyword not yet created, and ids above 0 are existing ones. A
                // negative id would land in neither list.
                if (keyword.getKeywordId() == 0) {
                    newKeywords.add(keyword);
                }
            }
            ArrayList<Keyword> existingKeywords = new ArrayList<>();
            for (Keyword keyword : activity.selectedKeywords) {
                if (keyword.getKeywordId() > 0) {
                    existingKeywords.add(keyword);
                }
            }
            // The observer is registered before the new keywords are pushed. The EventObserver
            // wrapper carries the existing keywords into KeywordSaveCallback, which handles the
            // resolved result.
            activity.getViewModel().getResolvedKeywords().observe(activity,
                    new EventObserver<>(new KeywordSaveCallback(activity, existingKeywords)));
            activity.getViewModel().getMutableKeywords().setValue(newKeywords);
        }
    }
}
