package app.feed.home.models;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;
import app.notif.adapter.NotifActionListener;
import app.profile.model.UserProfile;

/**
 * A row of a follower or following list: the handle's full name, its handle and picture (as the
 * follow lists fill a UserProfile: avatarUrl the full name, bio the handle, name the picture). A
 * tap on the row goes to clickListener.
 */
public abstract class BaseHandleFollowItemViewModel extends EpoxyModelWithHolder<HighlightViewHolder> {
    @EpoxyAttribute
    public UserProfile handle;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public View.OnClickListener clickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public NotifActionListener actionsAdapterListener;

    @Override
    protected HighlightViewHolder createNewHolder(ViewParent parent) {
        return new HighlightViewHolder(null);
    }

    @Override
    public void bind(HighlightViewHolder holder) {
        View view = holder.getItemView();
        ((TextView) view.findViewById(R.id.handle_full_name)).setText(handle.avatarUrl);
        ((TextView) view.findViewById(R.id.handle_name)).setText("@" + handle.bio);
        if (!TextUtils.isEmpty(handle.name)) {
            Glide.with(view).load(handle.name).into((ImageView) view.findViewById(R.id.handle_profile_pic));
        } else {
            ImageView pic = (ImageView) view.findViewById(R.id.handle_profile_pic);
            Glide.with(view).clear(pic);
            pic.setImageDrawable(null);
        }
        view.setOnClickListener(clickListener);
    }
}
