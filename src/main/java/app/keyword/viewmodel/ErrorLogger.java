/*
 * Stateless RxJava error consumer: each Throwable it receives is logged through Timber at error
 * level.
 */
package app.keyword.viewmodel;

import timber.log.Timber;

public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable);
    }
}
