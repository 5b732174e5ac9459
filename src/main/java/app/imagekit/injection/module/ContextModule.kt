package app.imagekit.injection.module

import android.content.Context

/** Hands the SDK's graph the context it was set up with. */
class ContextModule(private val context: Context) {
    fun provideContext(): Context = context
}
