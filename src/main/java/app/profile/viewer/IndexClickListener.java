/*
 * Click handler for a profile pager item that reports the position it was created with to the
 * adapter's onPageChanged callback.
 */
package app.profile.viewer;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final int position;
    public final ProfileViewPagerAdapter owner;

    public IndexClickListener(ProfileViewPagerAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.onPageChanged.invoke(position);
    }
}
