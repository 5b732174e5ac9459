/*
 * Contract for pulling word prompts from the server and paging through the stored copies.
 */
package app.di.obneto

import app.ui.obneto.model.ObneTo
import kotlinx.coroutines.flow.Flow

interface ObneToRepository {

    suspend fun syncWordPrompts()
    fun getWordPrompts(offset: Int, limit: Int): Flow<List<ObneTo>>
}
