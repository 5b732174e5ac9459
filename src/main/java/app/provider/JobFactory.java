/*
 * Returns the dispatcher field of the coroutines MainDispatcherLoader, rejecting null with a
 * NullPointerException that carries the given message.
 */
package app.provider;

import java.util.Objects;

import javax.inject.Provider;

public final class JobFactory implements Provider {
    @Override
    public Object get() {
        return Objects.requireNonNull(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class JobHolder {
        public static final JobFactory instance = new JobFactory();
    }
}
