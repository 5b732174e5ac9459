package app.util

import android.util.Patterns

/** True when the text has the form of an email address. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A handle holds only letters, digits, dots and underscores. */
fun String.isValidHandle(): Boolean = matches(Regex("[A-Za-z0-9._]+"))

/** One word: not blank and without whitespace. */
fun String.isValidWord(): Boolean = isNotBlank() && none { it.isWhitespace() }
