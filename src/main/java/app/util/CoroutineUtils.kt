package app.util

import app.content.ui.model.ContentType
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

    /** The single as RxJava's assembly hook hands it on. */
    @JvmStatic
    fun <T> toSingle(single: Single<T>): Single<T> = RxJavaPlugins.onAssembly(single)

    /** The error details of a GraphQL response: the first error's extra attributes. */
    @JvmStatic
    fun toMap(errors: List<Error>): Map<String, Any?>? = errors.firstOrNull()?.customAttributes

    /** The retry policy of a draft's push: linear, thirty seconds apart. */
    @JvmStatic
    fun defaultBackoff(): app.work.policy.BackOffPolicyPoko = app.work.policy.BackOffPolicyPoko()

    /** Work constraints as [settings] sets them: the network the work needs. */
    internal fun buildConstraints(settings: app.work.policy.ConstraintSettings.() -> Unit): androidx.work.Constraints =
        app.work.policy.ConstraintSettings().apply(settings).let {
            androidx.work.Constraints.Builder().setRequiredNetworkType(it.networkState ?: androidx.work.NetworkType.NOT_REQUIRED).build()
        }
}
