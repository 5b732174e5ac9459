/*
 * On click, opens the attribution's getWebsiteUrl through AppUtils.openUrl, using the stored text
 * view's context and the value AppUtils.getThemeColor returns for it. The clicked view is ignored,
 * and the attribution is read only at click time, so it must be non-null by then.
 */
package app.content.ui;

import android.view.View;
import android.widget.TextView;

import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import app.util.CoroutineUtils;
import com.common.AppUtils;

public final class WebsiteClickListener implements View.OnClickListener {

  public final TextView textView;

  public final UnsplashCoverPhotoAttribution attribution;

  public WebsiteClickListener(TextView authorTextView, UnsplashCoverPhotoAttribution coverPhotoAttribution) {
    this.textView = authorTextView;
    this.attribution = coverPhotoAttribution;
  }

  @Override
  public final void onClick(View view) {
    TextView textView_ = this.textView;
    UnsplashCoverPhotoAttribution unsplashCoverPhotoAttribution_ = this.attribution;
    AppUtils.openUrl(textView_.getContext(), AppUtils.getThemeColor(textView_.getContext()),
        unsplashCoverPhotoAttribution_.getWebsiteUrl());
  }
}
