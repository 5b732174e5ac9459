/*
 * Builds the app-wide state at process start: onCreate publishes the instance, runs
 * AndroidKeyStoreStandIn.install() and then builds the Dagger component that serves both Android
 * injection and WorkManager's worker factory.
 */
package com.lorredex.ui.common

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.di.DaggerAppComponent
import app.di.component.ComponentScope
import app.work.policy.WorkerFactoryImpl
import app.stubs.keystore.AndroidKeyStoreStandIn
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The app's Application: the process-wide instance that code without a context of its own reads.
 */
class WonderquilApplication : Application(), HasAndroidInjector, Configuration.Provider {
    /**
     * Read by androidInjector() and getWorkManagerConfiguration(), so either one throws
     * UninitializedPropertyAccessException if called before onCreate sets it.
     */
    lateinit var component: DaggerAppComponent

    override fun androidInjector(): AndroidInjector<Any> = component.androidInjector

    /** WorkManager makes the app's workers through their factories, with the component's graph. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(WorkerFactoryImpl(ComponentScope({ this }, component.databaseProvider, component.apolloClientProvider, component.executorsProvider)))
        .build()

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run by install() or by the component's construction can already read
        // instance and applicationContext.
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
