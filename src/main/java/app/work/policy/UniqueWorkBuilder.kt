package app.work.policy

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest

/**
 * Mutable settings for a [UniqueWork]: the unique work name, the
 * [WorkRequest] and both policies, which default to REPLACE.
 */
internal class UniqueWorkBuilder(val uniqueWorkName: String) {
   /**
    * Null until a request is assigned, but a [UniqueWork] needs a non-null [WorkRequest].
    */
   var workRequest: WorkRequest? = null
   var existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
  var periodicWorkPolicy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE
}
