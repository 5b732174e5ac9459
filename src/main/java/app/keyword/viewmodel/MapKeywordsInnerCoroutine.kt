/*
 * Runs the repository's replaceKeywords for one user and keyword list, so the stored links match
 * exactly that list.
 */
package app.keyword.viewmodel

import com.lorredex.domain.content.Keyword

class MapKeywordsInnerCoroutine(
        private val viewModel: KeywordManipulationViewModel,
        private val userId: Int,
        private val keywords: List<Keyword>
) {

    suspend operator fun invoke() {
        this.viewModel.repository.replaceKeywords(this.userId, this.keywords)
    }

}
