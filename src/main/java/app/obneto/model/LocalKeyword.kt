package app.obneto.model

import com.lorredex.domain.content.Keyword

/**
 * The keyword a word prompt carries, stored as "id,text,typeCode": its id and text; a missing or
 * non-numeric id reads as 0.
 */
fun String.fetchLocalKeyword(): Keyword {
    val parts = split(",")
    return Keyword(name = parts.getOrElse(1) { "" }.trim(), keywordId = parts[0].trim().toIntOrNull() ?: 0)
}
