/*
 * Epoxy click callback for a follower or following row. It forwards the clicked view, an empty
 * tag, the stored payload's user handle and the position Epoxy supplies to the controller's user
 * handle action listener.
 */
package app.notif.adapter;

import android.view.View;

import app.feed.home.base.HighlightViewHolder;
import app.feed.home.models.HandleFollowItemViewModel;
import app.profile.model.HandlePayload;

import com.lorredex.ui.profile.adapter.FollowerAndFollowingController;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyModel;

public final class FollowerActionClickListener implements OnModelClickListener {

    public final FollowerAndFollowingController controller;
    public final HandlePayload item;

    public FollowerActionClickListener(final FollowerAndFollowingController controller,
                                       final HandlePayload item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        FollowerAndFollowingController controller = this.controller;
        HandlePayload item = this.item;
        // These casts throw if the listener is attached to another model or holder type.
        HandleFollowItemViewModel handleFollowItemVM = (HandleFollowItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        // The controller's listener is called without a null check, so one must be set before any
        // click.
        controller.getUserHandleActionsAdapterListener().onAction(view, "", item.getUserHandle(), position);
    }
}
