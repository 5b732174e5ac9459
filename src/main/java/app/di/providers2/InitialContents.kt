package app.di.providers2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the posts of [ids] from the database in the background; they arrive in contentIdsResult. */
fun FeedViewModel.loadInitContent2(ids: List<Int>) = viewModelScope.launch(Dispatchers.IO) { loadContentFromContentIds(ids) }
