/*
 * App Startup initializer with no dependencies that creates the MuuzzerDatabase singleton, so
 * PointsDataManagerIntializer, which lists it, runs against an existing database.
 */
package com.lorredex.appstartup

import android.content.Context
import androidx.startup.Initializer
import com.lorredex.database.config.MuuzzerDatabase

class DatabaseIntializer : Initializer<MuuzzerDatabase> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): MuuzzerDatabase {
        val db = MuuzzerDatabase.getInstance(context)
        return db
    }

}
