/*
 * RxJava mapping step for keyword search. For each term it first shows the term itself as the only
 * result, then returns the data source's search stream for that term.
 */
package app.keyword.viewmodel;

import com.lorredex.domain.content.Keyword;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class KeywordSearchFunction implements io.reactivex.functions.Function {
    public final MutableLiveData resultsLiveData;
    public final KeywordManipulationViewModel repository;

    public KeywordSearchFunction(MutableLiveData resultsLiveData, KeywordManipulationViewModel repository) {
        this.resultsLiveData = resultsLiveData;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object value) {
        String keyword = (String) value;
        // The typed term is wrapped as a single Keyword and posted as a SUCCESS Resource, so the
        // results view holds the raw term at once, before any search result arrives.
        List<Keyword> keywords = CollectionsKt.mutableListOf(new Keyword[]{new Keyword(keyword, 0, false)});
        // postValue lets apply run off the main thread, and LiveData delivers the value on the
        // main thread.
        resultsLiveData.postValue(new Resource<>(ResourceStatus.SUCCESS, keywords, null, null, null));
        Timber.d("Fetching results for %s", new Object[]{keyword});
        return repository.repository.searchKeywords(keyword);
    }
}
