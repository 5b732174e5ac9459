/*
 * Value holder for a handle id, feedback title, feedback text and device details.
 */
package app.data.mapper

data class FeedbackInput(
    val handleId: Int,
    val title: String,
    val feedback: String,
    val deviceDetails: String
)
