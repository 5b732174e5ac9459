package com.app.ui.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * A file path for a picked picture: a file URI's own path; otherwise the content is copied into the
 * app's cache and that copy's path is given. Null when the URI can't be read.
 */
class ContentUriResolver(private val context: Context) {

    fun resolvePath(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val input = (try { context.contentResolver.openInputStream(uri) } catch (e: FileNotFoundException) { null }) ?: return null
        val copy = File.createTempFile("picked", ".img", context.cacheDir)
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.absolutePath
    }
}
