/*
 * Room callback that queues a one-time background job to preload data, but only when the database
 * file is first created.
 */
package app.converters

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.lorredex.apis.workers.DbDataPreLoaderWorker

class PreloadCallback(private val appContext: Context) : RoomDatabase.Callback() {

  /**
   * Room calls onCreate only when it creates a fresh database, not when it opens or migrates an
   * existing one. An upgraded install therefore never enqueues the preload.
   */
  override fun onCreate(mDb: SupportSQLiteDatabase) {
    val dbPreLoadRequest: OneTimeWorkRequest =
      OneTimeWorkRequest.Builder(DbDataPreLoaderWorker::class.java)
        .addTag("db_load_worker_tag")
        .build()
    WorkManagerImpl.getInstance(appContext).enqueue(dbPreLoadRequest)
  }
}
