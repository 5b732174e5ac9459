// Stand-in for the Unsplash photo picker's screen (com.unsplash.pickerandroid, not served; its
// service can't be had here): it hands back one chosen photo under "EXTRA_PHOTOS" at once.
package com.unsplash.pickerandroid.photopicker.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.unsplash.pickerandroid.photopicker.data.UnsplashUrls
import com.unsplash.pickerandroid.photopicker.data.UnsplashUser

class UnsplashPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val base = "https://images.example.org/photo-1"
        val photo = UnsplashPhoto("photo-1", null, 1600, 1200, null, 0, "A chosen photo",
            UnsplashUrls("$base?w=400", "$base?w=1080", base), null, UnsplashUser("photographer", "A Photographer"))
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_PHOTOS, arrayListOf(photo)))
        finish()
    }

    companion object {
        const val EXTRA_PHOTOS = "EXTRA_PHOTOS"

        fun getStartingIntent(context: Context, isMultipleSelection: Boolean): Intent =
            Intent(context, UnsplashPickerActivity::class.java).putExtra("EXTRA_IS_MULTIPLE", isMultipleSelection)
    }
}
