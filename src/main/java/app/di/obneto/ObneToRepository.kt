package app.di.obneto

import app.ui.obneto.model.ObneTo
import t.a.e2.e

/**
 * getWordPrompts pages stored prompts from offset; syncWordPrompts refreshes them.
 */
interface ObneToRepository {

    suspend fun syncWordPrompts()
    fun getWordPrompts(offset: Int, limit: Int): e<List<ObneTo>>
}
