/*
 * Requires a connected network on the ConstraintSettings it receives; used to build the draft push
 * work's constraints.
 */
package app.draft.publish

import androidx.work.NetworkType
import app.work.policy.ConstraintSettings

internal object ConnectedConstraintSetter : Function1<ConstraintSettings, Unit> {
    override fun invoke(constraints: ConstraintSettings) {
        constraints.networkState = NetworkType.CONNECTED
    }
}
