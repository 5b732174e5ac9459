package app.ui.obneto.model

/**
 * One stored word prompt: contentTypes holds comma-joined type ids, keyword holds comma-joined id,
 * text and code, and indexId carries the bucket id.
 */
data class ObneTo(
    @JvmField var wpId: Int,
    @JvmField var indexId: Int,
    @JvmField var description: String,
    @JvmField var prefilledText: String?,
    @JvmField var contentTypes: String,
    @JvmField var language: String,
    @JvmField var keyword: String,
    @JvmField var title: String?,
)
