/*
 * Maps a profile-fragment keyword to a domain Keyword, reading its text and id from the nested
 * keyword fragment.
 */
package app.data.repository

import app.competition.fragment.UserProfileFrag
import com.lorredex.domain.content.Keyword

object KeywordMapper : (UserProfileFrag.UserKeyword)  -> Keyword {
    override operator fun invoke(them: UserProfileFrag.UserKeyword): Keyword {
        val frag = them.fragments.keywordFrag
        return Keyword(frag.keywordText, frag.keywordId)
    }
}
