package app.ui.obneto.model

/**
 * Records the bucket and timestamp of the latest prompt sync.
 */
data class ObneToKey(val bucketId: Int, val timestamp: String)
