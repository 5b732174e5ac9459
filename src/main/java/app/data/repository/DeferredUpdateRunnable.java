/*
 * When run, writes a User's handle and then its entity through the repository's delegate, calling
 * insertDraftEntry before insertDraftKeyword. It keeps the repository and User given at
 * construction and reads them only when run() executes, on whatever thread runs it.
 */
package app.data.repository;

import app.profile.model.User;

public final class DeferredUpdateRunnable implements Runnable {
    public final UserRepositoryImpl presenter;
    public final User content;

    public DeferredUpdateRunnable(UserRepositoryImpl userRepositoryImpl, User user) {
        this.presenter = userRepositoryImpl;
        this.content = user;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserRepositoryImpl userRepositoryImpl = this.presenter;
        User user = this.content;
        userRepositoryImpl.delegate.insertDraftEntry(user.getUserHandle());
        userRepositoryImpl.delegate.insertDraftKeyword(user.getUserEntity());
    }
}
