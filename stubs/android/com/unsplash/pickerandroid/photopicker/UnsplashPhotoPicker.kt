// Stand-in for the Unsplash photo picker's set-up (com.unsplash.pickerandroid, not served): it keeps
// the keys and page size it is given; the stand-in picker needs no service.
package com.unsplash.pickerandroid.photopicker

import android.app.Application

object UnsplashPhotoPicker {
    var accessKey: String? = null
    var pageSize = 20
    var context: android.content.Context? = null

    fun init(application: Application, accessKey: String, secretKey: String, pageSize: Int = 20): UnsplashPhotoPicker {
        this.accessKey = accessKey
        this.pageSize = pageSize
        this.context = application
        return this
    }
}
