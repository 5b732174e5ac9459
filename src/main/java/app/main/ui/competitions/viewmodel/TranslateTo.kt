package app.main.ui.competitions.viewmodel

import androidx.lifecycle.liveData
import app.competitions.viewmodel.CompetitionsViewModel
import app.util.CoroutineUtils.data

/**
 * Translate [text] from [sourceLanguage] to [targetLanguage]
 *
 * @param text
 * @param sourceLanguage
 * @param targetLanguage
 */
internal fun CompetitionsViewModel.translateTo(
    text: String,
    sourceLanguage: String,
    targetLanguage: String
) = liveData {
    // The arguments are packed into one Triple in the order text, source, target.
    val translatedText = syncStatusUseCase(Triple(text, sourceLanguage, targetLanguage))
    emit(translatedText.data)
}
