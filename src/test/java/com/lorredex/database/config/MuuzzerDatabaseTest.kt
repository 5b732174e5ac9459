/*
 * Checks MuuzzerDatabase's DAOs under Robolectric: a draft is saved with its linked keywords, a
 * keyword is linked to only one draft at a time, and content is read back with its author under
 * two insert conflict rules. Every DAO call goes through io, which runs it on a new single-thread
 * executor and blocks until it returns.
 */
package com.lorredex.database.config

import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity
import app.content.model2.DraftEntity
import app.content.model2.DraftHasKeywordsEntity
import app.editor.keyword.KeywordEntity
import app.profile.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MuuzzerDatabaseTest {
    private val db = MuuzzerDatabase.getInstance(RuntimeEnvironment.getApplication())

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * The body wraps the title in a paragraph, so "Rain" gives "<p>Rain</p>".
     */
    private fun draft(title: String) = DraftEntity().apply { this.title = title; mainContent = "<p>$title</p>" }

    @Test
    fun draftIsSavedWithItsKeywordsAndReadBack() {
        // insertDraft returns the new row id as a Long; getDraftById takes an Int, hence toInt.
        val id = io { db.draftDao.insertDraft(draft("Rain")) }.toInt()
        io {
            db.contentDao3.insertBanners(listOf(KeywordEntity(1, "rain"), KeywordEntity(2, "night")))
            db.contentDao3.insertContentEntries(listOf(DraftHasKeywordsEntity(id.toLong(), 1), DraftHasKeywordsEntity(id.toLong(), 2)))
        }
        val saved = io { db.draftDao.getDraftById(id) }!!
        assertEquals("Rain", saved.draftEntity!!.title)
        assertEquals("<p>Rain</p>", saved.draftEntity!!.mainContent)
        // Sorted, so the check does not depend on the order in which the relation returns
        // keywords.
        assertEquals(listOf("night", "rain"), saved.keywords!!.map { it.name!! }.sorted())
    }

    @Test
    fun aKeywordBelongsToOneDraftAtATime() {
        // draft_has_keywords is keyed on keyword_id alone and written with REPLACE, so linking the
        // keyword to a second draft takes it away from the first.
        val first = io { db.draftDao.insertDraft(draft("First")) }.toInt()
        val second = io { db.draftDao.insertDraft(draft("Second")) }.toInt()
        io {
            db.contentDao3.insertBanners(listOf(KeywordEntity(3, "sea")))
            db.contentDao3.insertContentEntries(listOf(DraftHasKeywordsEntity(first.toLong(), 3)))
            db.contentDao3.insertContentEntries(listOf(DraftHasKeywordsEntity(second.toLong(), 3)))
        }
        // The first draft's relation gives an empty list, not null, once its only keyword has
        // moved to the second.
        assertEquals(emptyList<KeywordEntity>(), io { db.draftDao.getDraftById(first) }!!.keywords)
        assertEquals(listOf("sea"), io { db.draftDao.getDraftById(second) }!!.keywords!!.map { it.name })
    }

    @Test
    fun contentIsReadBackWithItsAuthorAndABatchKeepsStoredRows() {
        // A batch insert ignores ids already stored; a single insert replaces the stored row.
        io {
            db.draftDao2.insertDraft(UserProfile().apply { userId = 9; bio = "quill" })
            db.contentDao2.insertKeyword(ContentHasPropertiesEntity(contentId = 7))
            // A single insert of a new row returns its row id, here 7.
            assertEquals(7L, db.contentDao2.insertContentEntry(ContentEntity(contentId = 7, title = "Dawn", handleId = 9)))
            // The batch returns -1 for the row it ignored, since content 7 is already stored.
            assertEquals(listOf(-1L), db.contentDao2.insertContentEntries(listOf(ContentEntity(contentId = 7, title = "Dusk", handleId = 9))))
        }
        // The title is still "Dawn", so the ignored batch row left the stored one unchanged.
        assertEquals("Dawn", io { db.contentDao2.getContentWithKeywords(7) }.contentEntity.title)
        io { db.contentDao2.insertContentEntry(ContentEntity(contentId = 7, title = "Noon", handleId = 9)) }
        val content = io { db.contentDao2.getContentWithKeywords(7) }
        // The second single insert replaced "Dawn" with "Noon".
        assertEquals("Noon", content.contentEntity.title)
        // The author comes from the UserProfile with userId 9, which the content row's handleId 9
        // points to.
        assertEquals("quill", content.userHandle.bio)
    }
}
