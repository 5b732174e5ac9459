package app.feed.home.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/** The row at the end of a list while more of it loads (its loading animation). */
public class LoadingMoreModel extends EpoxyModel<View> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.loading_layout;
    }

    @Override
    public LoadingMoreModel id(long id) {
        super.id(id);
        return this;
    }
}
