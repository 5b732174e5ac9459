/*
 * Translates HTML text with the Google Cloud Translation client. The Triple holds the source
 * language, the target language and the content, in that order. It returns the translated text, or
 * null when the translate call throws.
 */
package app.competitions.usecase

import android.content.Context
import app.data.resource.CoroutineUseCase
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.muuzzer_wq.android.apps.readers_writers.community.R
import kotlinx.coroutines.CoroutineDispatcher

class GoogleTranslateUseCase(dispatcher: CoroutineDispatcher, private val context: Context) :
  CoroutineUseCase<Triple<String, String, String>, String?>(dispatcher) {
  override suspend fun execute(params: Triple<String, String, String>): String? {
    val srcLangauge = params.first
    val targetLanguage = params.second
    val contentToTranslate = params.third
    // Credentials are read from a raw resource on every call. use closes the stream even when the
    // block returns early.
    context.resources.openRawResource(R.raw.google_cloud_api_credentials).use { credentials ->
      val googleCredentials = GoogleCredentials.fromStream(credentials)
      val translateOptions = TranslateOptions.newBuilder().setCredentials(googleCredentials).build()
      val translate = translateOptions.service
      try {
        val translation = translate.translate(
          contentToTranslate,
          Translate.TranslateOption.sourceLanguage(srcLangauge),
          Translate.TranslateOption.targetLanguage(targetLanguage),
          Translate.TranslateOption.format("html")
        )
        return translation.translatedText
      } catch (exception: Exception) {
        // Errors from the translate call are logged and fall through to return null. Errors while
        // reading credentials are not caught here.
        timber.log.Timber.e(exception, "[DoGoogleTranslateUseCase]")
      }
    }

    return null
  }

}
