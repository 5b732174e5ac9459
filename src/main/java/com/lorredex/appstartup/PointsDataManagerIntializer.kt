/*
 * Runs after DatabaseIntializer, calls init on the PointsDataManager instance for this context and
 * returns that instance, so GlobalObjectsManagerInitializer can depend on prepared points data.
 */
package com.lorredex.appstartup

import android.content.Context
import androidx.startup.Initializer
import app.points.PointsDataManager
import timber.log.Timber

class PointsDataManagerIntializer : Initializer<PointsDataManager> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            DatabaseIntializer::class.java,
        )
    }

    override fun create(context: Context): PointsDataManager {
        Timber.d("[Calling PointsDataManager.init from PointsDataManagerIntializer]")
        PointsDataManager.getInstance(context).init()
        return PointsDataManager.getInstance(context)
    }
}
