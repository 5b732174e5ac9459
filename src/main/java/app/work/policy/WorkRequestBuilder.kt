package app.work.policy

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

/**
 * Settings of a one-time request for worker [W]: its class, tag, backoff policy, constraints and
 * input; build() makes the request.
 */
class WorkRequestBuilder<W : ListenableWorker> {
    var workerClass: Class<out W>? = null
    var tag: String? = null
    var policy: BackOffPolicyPoko = BackOffPolicyPoko()
    var constraints: Constraints = Constraints.NONE
    var inputData: Data = Data.EMPTY

    fun build(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(checkNotNull(workerClass) { "workerClass is not set" })
        .setBackoffCriteria(policy.backoffPolicy, policy.delay, policy.timeUnit)
        .setConstraints(constraints)
        .setInputData(inputData)
        .apply { tag?.let { addTag(it) } }
        .build()
}
