package app.ui.obneto.model

/**
 * contentTypes holds comma-joined codes and keyword holds "id,text,typeCode".
 */
data class ObneTo(
    var wpId: Int,
    var indexId: Int,
    var description: String,
    var prefilledText: String?,
    var contentTypes: String,
    var language: String,
    var keyword: String,
    var title: String?,
)
