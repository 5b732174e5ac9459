package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;

/** The imo list's "see more": the imo content type (81), as the home feed's imo row gives it. */
public final class ContentClickListener implements View.OnClickListener {
    public final AbstractVerticalListBinder parentModel;

    public ContentClickListener(AbstractVerticalListBinder parentModel) {
        this.parentModel = parentModel;
    }

    @Override
    public final void onClick(View view) {
        ContentListCallbacks<Content> adapter = this.parentModel.adapter;
        if (adapter != null) {
            adapter.onAction(81);
        }
    }
}
