/*
 * Passes a keyword list to the repository's getKeywordIds and discards the returned ids.
 */
package app.keyword.viewmodel

import com.lorredex.domain.content.Keyword

class SaveKeywordsCoroutine(
        private val viewModel: KeywordManipulationViewModel,
        private val keywords: List<Keyword>
) {

    suspend operator fun invoke() {
        this.viewModel.repository.getKeywordIds(this.keywords)
    }

}
