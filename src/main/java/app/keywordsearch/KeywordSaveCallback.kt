/*
 * Handles the result of resolving keywords on the add-keyword screen and always dismisses the
 * progress dialog first. On SUCCESS it finishes with the passed keywords followed by the returned
 * ones and saves that list in the background. On any other status it shows a network error toast
 * and finishes with only the passed keywords.
 */
package app.keywordsearch

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.keyword.viewmodel.SaveKeywordsCoroutine
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeywordSaveCallback(private val activity: AddKeywordActivity,
                          private val keywords: List<Keyword>) : (Resource<List<Keyword>>) -> Unit {
    override fun invoke(resource: Resource<List<Keyword>>) {
        // dismiss dialog on completion
        activity.dismissProgressDialog()
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val updatedKeywords = ArrayList<Keyword>()
                updatedKeywords.addAll(keywords)
                val returnedKeywords = resource.data
                if (returnedKeywords != null)
                    updatedKeywords.addAll(returnedKeywords)
                val viewModel = activity.viewModel
                // The save runs on the IO dispatcher in the view model's scope and is not awaited,
                // so the activity finishes before it completes.
                viewModel.viewModelScope.launch(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                    SaveKeywordsCoroutine(viewModel, updatedKeywords).invoke()
                }
                AddKeywordActivity.finishWithKeywords(activity, updatedKeywords)
            }
            else -> {
                // get original keywords, overwrite local list
                Toast.makeText(activity.applicationContext, R.string.network_error, Toast.LENGTH_SHORT).show()
                AddKeywordActivity.finishWithKeywords(activity, keywords)
            }
        }
    }
}
