/*
 * Supplies the comments screen's view-model provider and field injection for DaggerAppComponent to
 * merge with the other areas' maps.
 */
package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.comment.repository.ContentRepository
import app.comment.repository.ImoRepositoryProvider
import app.comments.viewmodel.ApplicationViewModelFactory
import app.comments.viewmodel.CommentsViewModel
import app.provider.ApolloClientFactory
import com.apollographql.apollo.ApolloClient
import com.lorredex.ui.reader.comments.CommentsActivity
import javax.inject.Provider
import okhttp3.OkHttpClient

/** The comments area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.commentViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    // A new ApolloClientFactory and ImoRepositoryProvider are built on each call. Neither is
    // wrapped in DoubleCheck, so nothing here keeps a single repository instance.
    val apolloBuilder = ApolloClientFactory { httpClientBuilderProvider.get() as OkHttpClient.Builder } as Provider<ApolloClient.Builder>
    val contentRepository = ImoRepositoryProvider(apolloBuilder, executorsProvider, databaseProvider) as Provider<ContentRepository>
    return mapOf(CommentsViewModel::class.java to
        ApplicationViewModelFactory({ contextProvider.get() as Application }, contentRepository) as Provider<ViewModel?>)
}

/** Members injection of the comments area's screens, by their exact class. */
internal fun DaggerAppComponent.commentInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    CommentsActivity::class.java to { t ->
        (t as CommentsActivity).viewModelFactory = viewModelFactory
        // The tracker is read from its provider when the screen is injected.
        t.analytics = analyticsProvider.get()
    },
)
