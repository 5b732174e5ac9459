package app.content.ui

import com.lorredex.domain.content.Language

/** Codes of the Indian languages the app offers (those the Google indic keyboard types). */
val LANGUAGE_CODES = setOf("hi", "bn", "te", "mr", "ta", "gu", "kn", "ml", "pa", "or", "as", "ur")

/** Whether the language is one of the Indian languages, listed in their own section. */
val Language.isIndian: Boolean get() = id in LANGUAGE_CODES
