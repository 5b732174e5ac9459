package com.lorredex.ui.common

import android.app.Application
import android.content.Context
import app.stubs.keystore.AndroidKeyStoreStandIn

/**
 * The app's Application: the process-wide instance that code without a context of its own reads.
 */
class WonderquilApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AndroidKeyStoreStandIn.install()
    }

    companion object {
        @JvmStatic
        lateinit var instance: WonderquilApplication

        val applicationContext: Context
            get() = instance.applicationContext

        @JvmName("instanceOf")
        fun getInstance(): WonderquilApplication = instance
    }
}
