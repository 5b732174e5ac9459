// Stand-in for Google Cloud Translation, a service that can't be had here. The Translate client
// library finds its service through its factory (java.util.ServiceLoader, registered in
// src/main/resources/META-INF/services): this one answers detect() on this machine from the script
// the text is written in (Latin: English; Devanagari: Hindi; ...); translate() is not offered and
// fails as an unreachable service would.
package app.stubs.translate

import com.google.api.services.translate.model.DetectionsResourceItems
import com.google.cloud.translate.Detection
import com.google.cloud.translate.Language
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateException
import com.google.cloud.translate.TranslateFactory
import com.google.cloud.translate.TranslateOptions
import com.google.cloud.translate.Translation
import java.io.IOException

class LanguageDetectionStandIn : TranslateFactory {
    override fun create(options: TranslateOptions): Translate = Service(options)

    private class Service(private val options: TranslateOptions) : Translate {
        override fun getOptions() = options

        override fun detect(text: String): Detection {
            val script = text.codePoints().filter(Character::isLetter).findFirst().let {
                if (it.isPresent) Character.UnicodeScript.of(it.asInt) else null
            }
            // The library builds a Detection only from the service's answer item.
            val answer = DetectionsResourceItems().setLanguage(SCRIPTS[script] ?: "und").setConfidence(1f)
            val fromPb = Detection::class.java.getDeclaredMethod("fromPb", DetectionsResourceItems::class.java)
            return fromPb.apply { isAccessible = true }.invoke(null, answer) as Detection
        }

        override fun detect(texts: List<String>): List<Detection> = texts.map(::detect)

        override fun detect(vararg texts: String): List<Detection> = texts.map(::detect)

        override fun translate(text: String, vararg options: Translate.TranslateOption): Translation =
            throw TranslateException(IOException("translation is not offered on this machine"))

        override fun translate(texts: List<String>, vararg options: Translate.TranslateOption): List<Translation> =
            texts.map { translate(it, *options) }

        override fun listSupportedLanguages(vararg options: Translate.LanguageListOption): List<Language> = emptyList()
    }

    private companion object {
        val SCRIPTS = mapOf(
            Character.UnicodeScript.LATIN to "en", Character.UnicodeScript.DEVANAGARI to "hi",
            Character.UnicodeScript.BENGALI to "bn", Character.UnicodeScript.GURMUKHI to "pa",
            Character.UnicodeScript.GUJARATI to "gu", Character.UnicodeScript.TAMIL to "ta",
            Character.UnicodeScript.TELUGU to "te", Character.UnicodeScript.KANNADA to "kn",
            Character.UnicodeScript.MALAYALAM to "ml", Character.UnicodeScript.ORIYA to "or",
            Character.UnicodeScript.ARABIC to "ur"
        )
    }
}
