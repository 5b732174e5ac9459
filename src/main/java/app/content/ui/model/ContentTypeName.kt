package app.content.ui.model

import app.content.ui.GlobalObjectsManager

/** The content type's name (story, poem, ...) as content_types.json gives it; null for an unknown id. */
val ContentType.name: String?
    get() = GlobalObjectsManager.getContentTypes()[id]?.name
