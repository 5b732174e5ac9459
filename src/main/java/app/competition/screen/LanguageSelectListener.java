package app.competition.screen;

import com.lorredex.domain.content.Language;
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity;

import app.core.feature.ui.bottomsheet.LanguageBottomSheetFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Forwards the language picked in the bottom sheet to the callback unchanged.
 */
public final class LanguageSelectListener implements LanguageBottomSheetFragment.ClickListener {
  public final Function1 callback;
  @Override public final void onSelected(Language language) {
    Function1 callback = this.callback;
    KProperty<Object>[] KPropertyArray = CompetitionDetailedActivity.delegatedProperties;

    // The callback's return value is discarded.
    callback.invoke(language);
  }

  public LanguageSelectListener(Function1 callback) {
    this.callback = callback;
  }
}
