/*
 * Stateless RxJava error consumer for keyword search: every Throwable it receives is logged
 * through Timber at error level.
 */
package app.keyword.viewmodel;

import timber.log.Timber;

public final class SearchErrorLogger implements io.reactivex.functions.Consumer {
    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable);
    }
}
