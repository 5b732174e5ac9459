package app.util

import app.content.ui.GlobalObjectsManager
import app.content.ui.model.ContentType

/** The content type stored under this id. */
fun Int.contentTypeFromId(): ContentType = ContentType.fromCode(this)

/** The content type's name, as the content types on offer (content_types.json) give it. */
val ContentType.name: String
    get() = GlobalObjectsManager.getContentType(id).name.orEmpty()
