/*
 * Opens the author URL of one attribution entry in a themed page when its row is clicked. The
 * activity, view holder and item are captured at bind time.
 */
package app.about.ui;

import android.view.View;

import com.lorredex.ui.about.AttributionsActivity;

import com.common.AppUtils;

public final class OpenLicenseListener implements View.OnClickListener {
    public final AttributionsActivity attributionsActivity;
    /**
     * Kept only so the theme color can be read from the context of the row's root view.
     */
    public final AttributionsActivity.AttributionViewHolder holder;
    public final AttributionItem library;

    public OpenLicenseListener(AttributionsActivity attributionsActivity, AttributionsActivity.AttributionViewHolder attributionViewHolder, AttributionItem attributionItem) {
        this.attributionsActivity = attributionsActivity;
        this.holder = attributionViewHolder;
        this.library = attributionItem;
    }

    @Override
    public final void onClick(View view) {
        AttributionsActivity attributionsActivity = this.attributionsActivity;
        AttributionsActivity.AttributionViewHolder attributionViewHolder = this.holder;
        AttributionItem attributionItem = this.library;
        // The color comes from the row view's context, while the activity is the launch context.
        // The URL is read from the item at click time, not at construction.
        AppUtils.openUrl(attributionsActivity, AppUtils.getThemeColor(attributionViewHolder.binding.rootView.getContext()), attributionItem.getAuthorUrl());
    }
}
