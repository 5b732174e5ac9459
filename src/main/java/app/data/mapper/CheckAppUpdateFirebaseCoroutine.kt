/*
 * Forwards the remote config entry app_update_info, mapped by AppUpdateInfoMapper, into a LiveData
 * scope. When remoteValue yields null, an empty MutableLiveData is attached instead, so observers
 * get nothing.
 */
package app.data.mapper

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData

class CheckAppUpdateFirebaseCoroutine(private val viewModel: UserViewModel) {


    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        scope.emitSource(
            source = remoteValue(viewModel.remoteConfig, "app_update_info") {
                mapString(AppUpdateInfoMapper())
            } ?: MutableLiveData()
        )
    }

}
