package app.imagekit.injection.component

import app.imagekit.ImageKit

/** Fills the SDK's injected fields. */
interface ImageKitComponent {
    fun inject(imageKit: ImageKit)
}
