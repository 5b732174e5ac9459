package com.lorredex.ui.common

import android.app.Application
import android.content.Context
import app.di.DaggerAppComponent
import app.stubs.keystore.AndroidKeyStoreStandIn
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The app's Application: the process-wide instance that code without a context of its own reads.
 */
class WonderquilApplication : Application(), HasAndroidInjector {
    lateinit var component: DaggerAppComponent

    override fun androidInjector(): AndroidInjector<Any> = component.androidInjector

    override fun onCreate() {
        super.onCreate()
        instance = this
        AndroidKeyStoreStandIn.install()
        component = DaggerAppComponent(this)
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
