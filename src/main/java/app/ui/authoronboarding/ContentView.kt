package app.ui.authoronboarding

import app.profile.model.ProfileType
import com.lorredex.domain.content.Keyword

/**
 * View contract for the content screen. showContentType accepts null, so implementations must
 * handle the case where no type is chosen.
 */
interface ContentView {
    /**
     * Set the title of the content screen
     *
     * @param title
     */
    fun showTitle(title: String)

    /**
     * Shows content is loading
     *
     */
    fun showLoading()

    /**
     * Displays the list of keywords
     *
     * @param keywords
     */
    fun showKeywords(keywords: List<Keyword>)

    /**
     * Displays the chosen content type
     *
     * @param contentType
     */
    fun showContentType(contentType: ProfileType?)

    /**
     * Displays empty-state view to user
     *
     */
    fun showEmpty()

    /**
     * Displays error to user
     *
     * @param message
     */
    fun showError(message: String)
}
