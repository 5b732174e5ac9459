/*
 * Adapts a Kotlin Function1 to the language chooser sheet's selection listener. Each selected
 * Language is passed straight to the stored callback, and the callback's return value is ignored.
 */
package app.competition.screen;

import com.lorredex.domain.content.Language;
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity;

import app.ui.buttondialog.LanguageChooserSheet2;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class LanguageSelectListener implements LanguageChooserSheet2.LanguageSelectedListener {
  public final Function1 callback;
  @Override public final void onSelected(Language language) {
    Function1 callback = this.callback;

    callback.invoke(language);
  }

  public LanguageSelectListener(Function1 callback) {
    this.callback = callback;
  }
}
