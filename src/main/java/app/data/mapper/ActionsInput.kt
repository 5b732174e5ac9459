/*
 * Plain value holder: handle id, action type, and start and limit integers.
 */
package app.data.mapper

data class ActionsInput(
    val handleId: Int,
    val actionType: Int,
    val start: Int,
    val limit: Int
)
