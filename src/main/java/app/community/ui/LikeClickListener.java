/*
 * On a like tap, advances the like switcher and reports the content's remote id to the action
 * listener.
 */
package app.community.ui;

import android.view.View;

import app.ui.binding.ExploreItemBinding;

public final class LikeClickListener implements View.OnClickListener {
    public final ExploreItemBinding binding;
    public final ContentViewHolder model;
    public LikeClickListener(ExploreItemBinding binding,
                             ContentViewHolder model) {
        this.binding = binding;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Advances even with no listener attached, so the visual toggle never waits on the
        // callback.
        binding.contentUseractions.likeSwitcher.showNext();
        if(model.actionListener != null) {
            model.actionListener.onLikeClicked(model.content.getRemoteId());
        }
    }
}
