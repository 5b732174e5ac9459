package app.feed.home.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

/** The attributes every item of a home feed row has: its tap, its author tap, mode and grey-if-read. */
public abstract class HomeItemModel extends EpoxyModelWithHolder<HighlightViewHolder> {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public View.OnClickListener clickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public ContentListCallbacks<Content> textClickListener;
    @EpoxyAttribute
    public int mode;
    @EpoxyAttribute
    public boolean shouldGreyIfRead;

    @Override
    protected HighlightViewHolder createNewHolder(ViewParent parent) {
        return new HighlightViewHolder(null);
    }
}
