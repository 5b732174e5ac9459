package com.lorredex.ui.profile.adapter

import app.feed.home.base.HighlightViewHolder
import app.feed.home.models.BaseHandleFollowItemViewModel
import app.feed.home.models.BasePoemItemViewModel
import app.feed.home.models.BaseStoryItemViewModel
import app.feed.home.models.HomeItemModel
import app.feed.home.models.ImoItemViewModel
import app.feed.home.models.ScribbleItemViewModel
import app.feed.home.models.SnippetHomeItemViewModel
import app.notif.adapter.NotifActionListener
import app.profile.model.UserProfile
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.lorredex.domain.content.Content

/*
 * The attribute setters the profile lists chain on the feed's item models, in the form Epoxy's
 * generated builders give them: the content item, grey-if-read (a Boolean), the row mode (an Int),
 * the click listener, and for handle rows the handle and its actions listener.
 */
fun EpoxyModel<HighlightViewHolder>.content(content: Content) = apply {
    when (this) {
        is BasePoemItemViewModel -> poem = content
        is BaseStoryItemViewModel -> story = content
        is ImoItemViewModel -> imo = content
        is ScribbleItemViewModel -> scribble = content
        is SnippetHomeItemViewModel -> snippet = content
    }
}

fun EpoxyModel<HighlightViewHolder>.displayMode(greyIfRead: Boolean) = apply { (this as HomeItemModel).shouldGreyIfRead = greyIfRead }
fun EpoxyModel<HighlightViewHolder>.compact(greyIfRead: Boolean) = displayMode(greyIfRead)
fun EpoxyModel<HighlightViewHolder>.dimRead(greyIfRead: Boolean) = displayMode(greyIfRead)
fun EpoxyModel<HighlightViewHolder>.dimRead(mode: Int) = apply { (this as HomeItemModel).mode = mode }
fun EpoxyModel<HighlightViewHolder>.layoutMode(mode: Int) = dimRead(mode)
fun EpoxyModel<HighlightViewHolder>.displayMode(mode: Int) = dimRead(mode)

/** A tap on the row's view reaches [listener] with this model, the row's holder, the view and the row's position. */
fun <T : EpoxyModel<*>> EpoxyModel<HighlightViewHolder>.clickListener(listener: OnModelClickListener<T, Any?>) = apply {
    val onClick = WrappedEpoxyModelClickListener(listener)
    when (this) {
        is HomeItemModel -> clickListener = onClick
        is BaseHandleFollowItemViewModel -> clickListener = onClick
    }
}

fun EpoxyModel<HighlightViewHolder>.userProfile(handle: UserProfile?) = apply { (this as BaseHandleFollowItemViewModel).handle = handle }
fun EpoxyModel<HighlightViewHolder>.adapter(listener: NotifActionListener) = apply { (this as BaseHandleFollowItemViewModel).actionsAdapterListener = listener }
