package app.content.ui

import android.text.method.PasswordTransformationMethod

/** Shows each PIN digit masked, as a password field does. */
class PinTransformationMethod : PasswordTransformationMethod()
