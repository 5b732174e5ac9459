package com.lorredex.database.domain

/** Column names that the relations of the database's result classes join on. */
const val CONTENT_ID = "content_id"
const val KEYWORD_ID = "keyword_id"
const val USER_HANDLE = "user_handle_id"
const val DRAFT_ID = "draftId"

/** Joins a content to its author's handle. */
class ContentUserEntity(var contentId: Int = 0, var userHandleId: Int = 0)

/** Joins a draft to its author's handle. */
class DraftUserEntity(var draftId: Int = 0, var userHandleId: Int = 0)
