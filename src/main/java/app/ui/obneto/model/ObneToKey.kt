package app.ui.obneto.model

/**
 * Pairs a bucket id with the timestamp string recorded after a successful sync.
 */
data class ObneToKey(@JvmField val bucketId: Int, @JvmField val timestamp: String)
