package app.work.policy

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest

/**
 * UniqueWork: pairs a [WorkRequest] with a unique work name and the
 * policies to apply when work with the same name already exists.
 */
internal data class UniqueWork(
  val uniqueWorkName: String,
  val existingWorkPolicy: ExistingWorkPolicy,
  var periodicWorkPolicy: ExistingPeriodicWorkPolicy,
  val workRequest: WorkRequest)
