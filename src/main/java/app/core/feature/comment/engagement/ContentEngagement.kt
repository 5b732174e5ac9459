package app.core.feature.comment.engagement

import app.content.model2.ContentHasPropertiesEntity
import com.lorredex.domain.content.AppreciatonSummary

/** What readers did with one post, as the engagement query answers it. */
object ContentEngagement {
    /** Counts default to 0 when the response omits them. */
    data class UserContentEngagement(var appreciationCount: Int = 0,
                                     var appreciatonSummary: AppreciatonSummary? = null,
                                     var commentCount: Int = 0, var readCount: Int = 0,
                                     val contentHasProperties: ContentHasPropertiesEntity)
}
