/*
 * Holds backoff settings for work requests: linear policy and a 30000-millisecond (30-second)
 * delay by default.
 */
package app.work.policy

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

data class BackOffPolicyPoko(
    val backoffPolicy: BackoffPolicy = BackoffPolicy.LINEAR,
    val delay: Long = 30000L,
    val timeUnit: TimeUnit = TimeUnit.MILLISECONDS
  ) {
}
