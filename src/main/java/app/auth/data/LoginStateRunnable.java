package app.auth.data;

import app.profile.model.User;

import java.util.List;

/**
 * Saves one login payload to local storage: handle, user entity, keywords, then entries, each a
 * separate save.
 */
public final class LoginStateRunnable implements Runnable {
    public final AccountRepository owner;
    public final User loginData;
    public final s.u.c.y_2 response;

    public LoginStateRunnable(AccountRepository owner, User user, s.u.c.y_2 response) {
        this.owner = owner;
        this.loginData = user;
        this.response = response;
    }

    @Override
    public final void run() {
        AccountRepository this_ = this.owner;
        User user = this.loginData;
        s.u.c.y_2 response = this.response;
        this_.userDao.saveUserHandle(user.userHandle);
        this_.userDao.saveUser(user.userEntity);
        this_.profileDao.saveKeywords(user.keywords);
        // A null value passes this cast. Anything that is not a List throws ClassCastException.
        this_.profileDao.saveEntries((List) response.j);
    }
}
