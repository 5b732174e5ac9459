/*
 * Builds a new UserRepositoryImpl on each get() call from the injected Context and a
 * GetSignedInUserUseCase.
 */
package app.provider;

import android.content.Context;

import app.data.factory.GetSignedInUserUseCase;
import i.y.e6.user.repo.UserRepositoryImpl;

import javax.inject.Provider;

public final class StorageFactory implements Provider {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the GetSignedInUserUseCase, passed as the repository's second constructor argument.
     */
    public final Provider<GetSignedInUserUseCase> storageProvider;
    public StorageFactory(Provider<Context> contextProvider,
                                           Provider<GetSignedInUserUseCase> storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }
    @Override
    public Object get() {
        return new UserRepositoryImpl(contextProvider.get(), storageProvider.get());
    }
}
