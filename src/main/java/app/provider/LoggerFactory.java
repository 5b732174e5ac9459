/*
 * Creates a new TokenStoreImpl on each get() call; LoggerHolder keeps one shared factory.
 */
package app.provider;

import app.auth.store.TokenStoreImpl;

import javax.inject.Provider;

public final class LoggerFactory implements Provider {
    @Override
    public Object get() {
        return new TokenStoreImpl();
    }

    public static final class LoggerHolder {
        public static final LoggerFactory instance = new LoggerFactory();
    }
}
