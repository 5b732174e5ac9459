// Stand-in for the ChiliPhotoPicker library's set-up (lv.chi.photopicker, not served): it keeps the
// image loader and the file provider authority the app gives it.
package lv.chi.photopicker

import lv.chi.photopicker.loader.ImageLoader

object ChiliPhotoPicker {
    var loader: ImageLoader? = null
        private set
    var authority: String? = null
        private set

    fun init(loader: ImageLoader, authority: String) {
        this.loader = loader
        this.authority = authority
    }
}
