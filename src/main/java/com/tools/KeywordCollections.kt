package com.tools

import app.editor.keyword.KeywordEntity
import com.lorredex.domain.content.Keyword

/** The chosen keywords as the signed-in user's stored keywords. */
fun List<Keyword>.toKeywordCollection(): List<KeywordEntity> = map { KeywordEntity(it.keywordId, it.name) }
