/*
 * Deletes one keyword chip. The keyword is dropped from the activity's selected set and the
 * clicked chip view is removed. The text input is unlocked again once fewer than ten keywords are
 * selected.
 */
package app.keywordsearch;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Keyword;
import com.lorredex.ui.keywordsearch.AddKeywordActivity;

public final class KeywordRemoveListener implements View.OnClickListener {
    public final AddKeywordActivity activity;
    public final Keyword keyword;

    public KeywordRemoveListener(AddKeywordActivity activity, Keyword keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View view) {
        AddKeywordActivity activity = this.activity;
        Keyword keyword = this.keyword;
        // Removal happens before the size check, so the check sees the new count.
        activity.selectedKeywords.remove(keyword);
        // Re-enable input once there is room for another keyword
        if (activity.selectedKeywords.size() < 10) {
            activity.getBinding().keywordInput.setEnabled(true);
            AutoCompleteTextView keywordInput = activity.getBinding().keywordInput;
            keywordInput.setBackgroundColor(activity.getColor(R.color.white));
        }
        // The clicked view is the chip itself, so it is the view removed from the chip group.
        activity.getBinding().keywordChips.removeView(view);
    }
}
