/*
 * Creates a new GetSignedInUserUseCase on every get() call, handing it the ProfileRepository and
 * CoroutineDispatcher resolved from the two injected providers. Between calls it holds nothing
 * beyond the providers themselves.
 */
package app.data.factory;

import app.data.repository.ProfileRepository;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseFactory implements Provider {
    public final Provider<ProfileRepository> cacheProvider;
    public final Provider<CoroutineDispatcher> schedulerProvider;

    public UseCaseFactory(Provider<ProfileRepository> cacheProvider, Provider<CoroutineDispatcher> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        ProfileRepository profileRepository = this.cacheProvider.get();
        CoroutineDispatcher dispatcher = this.schedulerProvider.get();
        return new GetSignedInUserUseCase(profileRepository, dispatcher);
    }
}
