/*
 * Holds the storage-read and camera permissions that are checked and requested together before the
 * photo picker opens.
 */
package app.profile.handlers

import android.Manifest

object MediaPermissions {
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
}
