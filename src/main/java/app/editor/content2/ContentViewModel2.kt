package app.editor.content2

import android.app.Application
import androidx.lifecycle.LiveData
import app.analytics.tracking.AnalyticsTracker
import app.comment.repository.ContentRepository
import app.data.resource.Resource
import app.draft.publish.DraftRepository
import app.keyword.data.KeywordDataSource
import app.profile.model.CurrentUserHandle
import app.profile.model.User
import i.y.e6.user.repo.UserRepository
import app.ui.events.SingleLiveEvent
import com.lorredex.database.domain.DraftWithKeywords
import l.r.j0

class ContentViewModel2(
    application: Application,
    private val contentRepository: DraftRepository,
    val contentFetcher: KeywordDataSource,
    private val localStore: ContentRepository,
    private val editStateSource: UserRepository,
    private val contentCache: AnalyticsTracker
) : l.r.a(application),
    UserRepository {

    private val liveContent = SingleLiveEvent<Resource<DraftWithKeywords>>()

    /**
     * The returned object goes into the chain both through ContentFetchObserver and as
     * resource::m, so results reach callers through it.
     */
    fun fetchContent(contentId: Int): LiveData<Resource<Int>> {
        val resource = j0<Resource<Int>>()
        contentFetcher.getSuggestions(contentId).f(ContentFetchFunction(this, contentId))
            .h(q.c.s.b.a.a()).n(q.c.x.a.c)
            .e(ContentFetchObserver(resource)).l(
                resource::m,
                q.c.v.b.a.e,
                q.c.v.b.a.c,
                q.c.v.b.a.d
            )
        return resource
    }

    /**
     * Both user lookups delegate to editStateSource; this class adds no logic of its own.
     */
    override fun getSignedInUser(): LiveData<User> {
        return editStateSource.getSignedInUser()
    }

    override fun getUserHandle(): LiveData<CurrentUserHandle> {
        return editStateSource.getUserHandle()
    }

}
