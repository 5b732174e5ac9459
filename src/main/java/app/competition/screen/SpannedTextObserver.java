/*
 * Renders each non-null rules string from LiveData as formatted HTML and sets it on the detail
 * screen's rules text view. A null string leaves the previous text in place.
 */
package app.competition.screen;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.Observer;

import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity;

import app.content.ui.HtmlFormatter;

import kotlin.reflect.KProperty;

public final class SpannedTextObserver implements Observer<String> {
  public final CompetitionDetailedActivity activity;
  @Override public final void onChanged(String text) {
    CompetitionDetailedActivity activity = this.activity;
    if (text != null) {
      SpannableStringBuilder builder = HtmlFormatter
          .buildFormattedHtml(activity, text);
      activity.getBinding().tvRules.setText(
          builder);
    }
  }

  public SpannedTextObserver(CompetitionDetailedActivity activity) {
    this.activity = activity;
  }
}
