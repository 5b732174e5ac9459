/*
 * Provides content helpers: an online language check using bundled credentials and the Cloud
 * Translation detect call, a draft validator that returns integer error codes, and companion
 * helpers that group mapped feed items by content type id and build a localized share text. The
 * instance methods dereference the constructor context, so it must be non-null when they run.
 */
package app.editor.content

import android.content.Context
import android.util.SparseArray
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.TranslateOptions
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import app.graphql.model.mapper.ContentMapper
import app.content.model2.DraftEntity
import timber.log.Timber

class ContentUtils(private var context: Context?) {

    /**
     * Use the Google Cloud API to detect the language of a string
     * @param string: string to be checked
     */
    fun detectLanguageOnline(string: String): String? {
        // Reads the raw credentials resource on each call and closes the stream once the client is
        // built.
        return context!!.resources.openRawResource(R.raw.google_cloud_api_credentials).use {
            val credentials = GoogleCredentials.fromStream(it)
            val translateOptions = TranslateOptions.newBuilder().setCredentials(credentials).build()

            // Only failures from the detect call become null after logging; errors while reading
            // credentials propagate to the caller.
            try {
                translateOptions.service.detect(string).language
            } catch (e: Exception) {
                Timber.e(e, "[detectLanguageOnline]")
                null
            }
        }
    }

    /**
     * An empty list means the draft passed; codes are appended in check order, so a draft failing
     * both checks yields -601 then -602.
     */
    fun validateContent(content: DraftEntity): List<Int> {
        val errorValueList = ArrayList<Int>()

        if (!content.languageCode.equals(content.publicId)) errorValueList.add(-601)
        // Content type 76 (nano) is exempt from the length check
        if (content.contentTypeId != 76 && (content.plainTextContent?.length ?: 0) <= 30)
            // A null body counts as length 0, so it fails; a 30-character body gets -602, while a
            // 31-character body passes.
            errorValueList.add(-602)

        return errorValueList
    }

    companion object {

        /**
         * Returns an empty SparseArray for null or empty input; otherwise each item is mapped and
         * appended to its type's list in input order, so types 75, 80, 75 give key 75 two items.
         */
        fun groupContentByType(contentWithKeywordsList: List<ContentWithKeywords>?): SparseArray<List<Content>> {

            val contents: SparseArray<List<Content>> =
                SparseArray()

            if (!contentWithKeywordsList.isNullOrEmpty()) {
                for (innerContent in contentWithKeywordsList) {

                    val content: Content = ContentMapper().toContent(innerContent)

                    // We use contentTypeId as key
                    val contentTypeId: Int = innerContent.contentEntity!!.contentTypeId

                    // Start a new list if there is none for this type yet
                    if (contents.get(contentTypeId) == null) {
                        // The list is created mutable here, which the cast in the else branch
                        // relies on.
                        contents.put(contentTypeId, mutableListOf(content))
                    } else {
                        (contents.get(contentTypeId) as MutableList<Content>).add(content)
                    }
                }

                // Sizes for these fixed keys are logged only for non-empty input; a key with no
                // items prints null.
                Timber.d("[parseGetFeedContent] ==> [contents.thoughts : ${contents.get(80)?.size}]")
                Timber.d("[parseGetFeedContent] ==> [contents.poems : ${contents.get(78)?.size}]")
                Timber.d("[parseGetFeedContent] ==> [contents.nano : ${contents.get(76)?.size}]")
                Timber.d("[parseGetFeedContent] ==> [contents.imos : ${contents.get(81)?.size}]")
                Timber.d("[parseGetFeedContent] ==> [contents.stories : ${contents.get(75)?.size}]")
            }

            return contents
        }

        fun buildShareMessage(context: Context, title: String, contentAuthor: Author?): String {

            // Falls back to the handle when the name is null or blank; with no author, or no
            // handle in that case, null is passed as the second format argument.
            val authorName = if (contentAuthor?.authorName.isNullOrBlank()) {
                contentAuthor?.authorHandle?.let {
                    "${context.getString(R.string.by)} $it"
                }
            } else {
                contentAuthor?.authorName?.let {
                    "${context.getString(R.string.by)} $it"
                }
            }

            return context.getString(
                R.string.share_content_msg_social_media,
                title, authorName
            )
        }
    }
}
