/*
 * Provider that creates a new SyncDraftWithRemoteUseCase on each get from the injected
 * DraftRepository and CoroutineDispatcher providers.
 */
package app.editor.content2;

import app.draft.publish.DraftRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExploreDataFactory implements Provider {
    public final Provider<DraftRepository> serviceClient;
    public final Provider<CoroutineDispatcher> dispatcher;
    public ExploreDataFactory(Provider<DraftRepository> serviceClient, Provider<CoroutineDispatcher> dispatcher) {
        this.serviceClient = serviceClient;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // Both providers are resolved on every call. Because Provider is raw, callers receive
        // Object and cast.
        SyncDraftWithRemoteUseCase useCase = new SyncDraftWithRemoteUseCase(serviceClient.get(), dispatcher.get());
        return useCase;
    }
}
