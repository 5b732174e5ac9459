package app.util

import app.content.ui.model.ContentType
import app.data.resource.ResourceStatus
import app.data.resource.UseCaseResult
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Error
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import app.profile.model.ProfileType

/**
 * The app's small shared helpers, called from Java and Kotlin alike.
 */
object CoroutineUtils {

    /** The profile type stored under [typeId]: 25 is a writer, anything else a reader. */
    @JvmStatic
    fun toProfileType(typeId: Int): ProfileType =
        if (typeId == 25) ProfileType.ProfileType25() else ProfileType.ProfileType11()

    /** The id a profile type is stored under. */
    @JvmStatic
    fun P0(type: ProfileType?): Int = (type ?: ProfileType.ProfileType11()).getTypeId()

    /** The content type stored under [typeId]. */
    @JvmStatic
    fun toContentType(typeId: Int): ContentType = ContentType.fromCode(typeId)

    /** True for a Success that holds data. */
    @JvmStatic
    fun isSuccess(result: UseCaseResult<*>): Boolean = result is UseCaseResult.Success<*> && result.data != null

    /** The same, read as a property of the result. */
    @get:JvmName("succeeded")
    val UseCaseResult<*>.isSuccess: Boolean get() = isSuccess(this)

    /** The data of a Success, else null. */
    @JvmStatic
    fun <T> dataOrNull(result: UseCaseResult<T>): T? = (result as? UseCaseResult.Success<T>)?.data

    /** The same, read as a property of the result. */
    val <T> UseCaseResult<T>.data: T? get() = dataOrNull(this)

    /** The data of a Success, else [default]. */
    @JvmStatic
    fun <T> getOrDefault(result: UseCaseResult<T>, default: T): T = dataOrNull(result) ?: default

    /** A GraphQL response as a result: Success with its data, or an Error with its errors. */
    fun <T> Response<T>.toUseCaseResult(): UseCaseResult<T> {
        val data = data
        if (data != null && !hasErrors()) return UseCaseResult.Success(data)
        val message = errors?.joinToString { it.message } ?: "no data"
        return UseCaseResult.Error(ApolloException(message), errors?.firstOrNull()?.customAttributes, ResourceStatus.API_SERVER_ERROR)
    }
    /** The single as RxJava's assembly hook hands it on. */
    @JvmStatic
    fun <T> toSingle(single: Single<T>): Single<T> = RxJavaPlugins.onAssembly(single)

    /** The error details of a GraphQL response: the first error's extra attributes. */
    @JvmStatic
    fun toMap(errors: List<Error>): Map<String, Any?>? = errors.firstOrNull()?.customAttributes

    /** The category of a points event: 50 for one about a piece of content, any other for a general one. */
    @JvmStatic
    fun toEventCategory(category: Int): app.content.model.NotificationEventType =
        if (category == 50) app.content.model.NotificationEventType.EVENT_CONTENT else app.content.model.NotificationEventType.EVENT_GENERAL

    /** Logs the error attributes a server answer carried. */
    @JvmStatic
    fun logWhy(errorCodeResponse: Map<String, Any>?) = timber.log.Timber.w("Server error: %s", errorCodeResponse)

    /** The retry policy of a draft's push: linear, thirty seconds apart. */
    @JvmStatic
    fun defaultBackoff(): app.work.policy.BackOffPolicyPoko = app.work.policy.BackOffPolicyPoko()

    /** Work constraints as [settings] sets them: the network the work needs. */
    internal fun buildConstraints(settings: app.work.policy.ConstraintSettings.() -> Unit): androidx.work.Constraints =
        app.work.policy.ConstraintSettings().apply(settings).let {
            androidx.work.Constraints.Builder().setRequiredNetworkType(it.networkState ?: androidx.work.NetworkType.NOT_REQUIRED).build()
        }

    /** [time] as the device shows a date. */
    @JvmStatic
    fun formatDate(time: Long, context: android.content.Context): String =
        android.text.format.DateUtils.formatDateTime(context, time, android.text.format.DateUtils.FORMAT_SHOW_DATE)

    /** An intent that opens [cls]. */
    @JvmStatic
    fun createIntent(context: android.content.Context, cls: Class<*>?): android.content.Intent =
        android.content.Intent(context, cls)

    /** Opens [cls] from [activity]. */
    @JvmStatic
    fun launchActivity(activity: android.app.Activity, cls: Class<*>?) =
        activity.startActivity(createIntent(activity, cls))

    /** Sets clipChildren of each of [view]'s parents to [clip], recording the old values in [saved]. */
    @JvmStatic
    fun prepareView(view: android.view.View, clip: Boolean, saved: MutableList<Boolean>) {
        var parent = view.parent
        while (parent is android.view.ViewGroup) {
            saved.add(parent.clipChildren)
            parent.clipChildren = clip
            parent = parent.parent
        }
    }

    /** Gives [view]'s parents back the clipChildren values [prepareView] recorded. */
    @JvmStatic
    fun restoreView(view: android.view.View, saved: List<Boolean>) {
        var parent = view.parent
        var i = 0
        while (parent is android.view.ViewGroup && i < saved.size) {
            parent.clipChildren = saved[i++]
            parent = parent.parent
        }
    }

    /** The backoff policy of the app's one-time work requests. */
    @JvmStatic
    fun defaultPolicy(): app.work.policy.BackOffPolicyPoko = app.work.policy.BackOffPolicyPoko()
}
