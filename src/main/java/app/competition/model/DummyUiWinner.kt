/*
 * Wraps a single integer id as a data class, giving value equality on that id.
 */
package app.competition.model

data class DummyUiWinner (
    val id: Int
)
