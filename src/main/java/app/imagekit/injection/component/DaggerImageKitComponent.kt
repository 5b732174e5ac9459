/*
 * Builds the SDK's component from a ContextModule and, on inject, gives an ImageKit a
 * SharedPrefStorage over that module's context. Call contextModule(...) on the builder before
 * build(); otherwise build() throws IllegalStateException with "ContextModule must be set".
 */
package app.imagekit.injection.component

import app.imagekit.ImageKit
import app.imagekit.injection.module.ContextModule
import app.imagekit.storage.SharedPrefStorage

/** The SDK's component, written in the form Dagger generates it. */
class DaggerImageKitComponent private constructor(private val contextModule: ContextModule) : ImageKitComponent {

    override fun inject(imageKit: ImageKit) {
        // Each inject call creates a new storage object, but every one reads the same preferences
        // file.
        imageKit.storage = SharedPrefStorage(contextModule.provideContext())
    }

    class Builder internal constructor() {
        private var contextModule: ContextModule? = null

        /**
         * Returns the builder so calls can chain, and a later call replaces the earlier module.
         */
        fun contextModule(contextModule: ContextModule) = apply { this.contextModule = contextModule }

        fun build(): ImageKitComponent = DaggerImageKitComponent(checkNotNull(contextModule) { "ContextModule must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
