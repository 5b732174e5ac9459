/*
 * Holds the current handle, the target handle and an on/off follow flag.
 */
package app.data.mapper

data class ToFollowData(
    val currentHandleId: Int,
    val toFollowUnFollowHandle: Int,
    val onOff: Boolean
)
