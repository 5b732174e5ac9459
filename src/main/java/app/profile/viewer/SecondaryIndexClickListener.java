/*
 * Click handler for a profile pager item that passes the position fixed at construction to the
 * adapter's onOpenPublishings callback.
 */
package app.profile.viewer;

import android.view.View;

public final class SecondaryIndexClickListener implements View.OnClickListener {
    public final int position;
    public final ProfileViewPagerAdapter owner;

    public SecondaryIndexClickListener(ProfileViewPagerAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.onOpenPublishings.invoke(position);
    }
}
