/*
 * Acts on a Resource result for AccountRepository, and only on success. It clears stored auth data
 * and the user, profile, settings, points, history and handle tables. It then delivers a success
 * Resource to resultLiveData and calls c with a tag on the object that l_2.d returns for the
 * repository context.
 */
package app.auth.data;

import com.lorredex.ui.common.WonderquilApplication;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.data.session.LanguagePrefsKt;

import l.r.j0;

public final class LoginSuccessConsumer implements q.c.u.d {
    public final AccountRepository owner;
    public final j0 resultLiveData;

    public LoginSuccessConsumer(AccountRepository owner, j0 resultLiveData) {
        this.owner = owner;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void a(Object obj) {
        AccountRepository this_ = this.owner;
        j0 liveData = this.resultLiveData;
        if (((Resource) obj).isSuccess()) {
            LanguagePrefsKt.clearAuthData(WonderquilApplication.instance);
            this_.userDao.clearUser();
            this_.userDao.clearUserProfile();
            this_.userDao.clearUserSettings();
            this_.pointsDao.clearPoints();
            this_.pointsDao.clearHistory();
            this_.handleDao.clearHandles();
            // The delivered Resource carries SUCCESS and TRUE, with null in its other three
            // fields; a non-success result triggers none of these steps.
            liveData.j(new Resource<>(ResourceStatus.SUCCESS, Boolean.TRUE, null, null, null));
            l.l0.z.l_2.d(this_.context).c("obneto_worker");
        }
    }
}
