package app.work.policy

import androidx.work.NetworkType
import java.util.concurrent.TimeUnit

/**
 * ConstraintSettings: holds the required network type and the time unit
 * for a work constraint.
 */
internal class ConstraintSettings {
   var timeUnit: TimeUnit = TimeUnit.MILLISECONDS
   /**
    * Null leaves the network type unset until a caller assigns one.
    */
   var  networkState: NetworkType? = null

   /** The backoff delay a caller asks for along with these constraints, in milliseconds. */
   var backoffDelayMillis: Long = 0

}
