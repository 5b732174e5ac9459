package com.lorredex.ui.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide module that applies no options.
 */
class GlideLoggingModule : AppGlideModule() {
    /**
     * Nothing is changed here, so Glide keeps its default options.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }
}
