package app.di.obneto

import app.data.resource.UseCaseResult
import app.editor.keyword.KeywordEntity
import app.util.CoroutineUtils
import com.apollographql.apollo.api.Response

/** The word prompts' GraphQL answer as a result: Success with its data, or an Error. */
internal fun <T> CoroutineUtils.toResult(response: Response<T>): UseCaseResult<T> = with(this) { response.toUseCaseResult() }

/** The data of a Success result, as the caller reads it. */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineUtils.getData(result: UseCaseResult<*>): Any? = (result as UseCaseResult.Success<*>).data

/** A prompt's keyword, stored as "id,text,typeCode", as the keyword table keeps it. */
internal fun CoroutineUtils.toKeyword(stored: String): KeywordEntity {
    val parts = stored.split(",")
    return KeywordEntity(keywordId = parts[0].trim().toIntOrNull() ?: 0, name = parts.getOrNull(1)?.trim())
}

/** The keywords, as the keyword table's replace takes them. */
internal fun CoroutineUtils.toKeywordList(keywords: List<KeywordEntity>): List<KeywordEntity> = keywords.distinctBy { it.keywordId }
