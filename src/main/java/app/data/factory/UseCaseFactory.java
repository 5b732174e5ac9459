package app.data.factory;

import app.data.repository.ProfileRepository;

import app.worker.b0;

/**
 * Every get() call returns a new GetSignedInUserUseCase built from the repository in cacheProvider
 * and the b0 from schedulerProvider.
 */
public final class UseCaseFactory implements r.a.a {
    public final r.a.a<ProfileRepository> cacheProvider;
    public final r.a.a<b0> schedulerProvider;

    public UseCaseFactory(r.a.a<ProfileRepository> cacheProvider, r.a.a<b0> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        ProfileRepository profileRepository = this.cacheProvider.get();
        b0 dispatcher = this.schedulerProvider.get();
        return new GetSignedInUserUseCase(profileRepository, dispatcher);
    }
}
