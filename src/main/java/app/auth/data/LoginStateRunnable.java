/*
 * Runnable that stores a logged-in user's data through AccountRepository's DAOs. It writes in a
 * fixed order: the user handle and user entity go to userDao, then the keywords and the response
 * list go to profileDao.
 */
package app.auth.data;

import app.profile.model.User;

import java.util.List;

public final class LoginStateRunnable implements Runnable {
    public final AccountRepository owner;
    public final User loginData;
    public final kotlin.jvm.internal.Ref.ObjectRef response;

    public LoginStateRunnable(AccountRepository owner, User user, kotlin.jvm.internal.Ref.ObjectRef response) {
        this.owner = owner;
        this.loginData = user;
        this.response = response;
    }

    @Override
    public final void run() {
        AccountRepository this_ = this.owner;
        User user = this.loginData;
        kotlin.jvm.internal.Ref.ObjectRef response = this.response;
        this_.userDao.insertDraftEntry(user.getUserHandle());
        this_.userDao.insertDraftKeyword(user.getUserEntity());
        this_.profileDao.insertBanners(user.getKeywords());
        // response.element is read when run executes, not when the runnable is built, and it must
        // hold a List or the cast throws.
        this_.profileDao.insertReminders((List) response.element);
    }
}
