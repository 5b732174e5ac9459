/*
 * Runs an optional wrapped click listener for a snackbar action and then dismisses the snackbar. A
 * null wrapped listener means the click only dismisses, and an exception from the wrapped listener
 * skips the dismiss.
 */
package app.content.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionDismissAltListener implements View.OnClickListener {

  public final View.OnClickListener wrappedListener;

  public final Snackbar snackbar;

  public SnackbarActionDismissAltListener(View.OnClickListener wrappedListener_, Snackbar snackbar_) {
    this.wrappedListener = wrappedListener_;
    this.snackbar = snackbar_;
  }

  @Override
  public final void onClick(View view) {
    View.OnClickListener onClickListener_ = this.wrappedListener;
    Snackbar snackbar_ = this.snackbar;
    if (onClickListener_ != null) {
      onClickListener_.onClick(view);
    }
    snackbar_.dismiss();
  }
}
