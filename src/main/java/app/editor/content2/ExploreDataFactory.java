package app.editor.content2;

import app.draft.publish.DraftRepository;

import r.a.a;

import app.worker.b0;

public final class ExploreDataFactory implements a {
    public final a<DraftRepository> serviceClient;
    public final a<b0> dispatcher;
    public ExploreDataFactory(a<DraftRepository> serviceClient, a<b0> dispatcher) {
        this.serviceClient = serviceClient;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // A new use case is built on every get(); nothing is cached between calls.
        SyncDraftWithRemoteUseCase useCase = new SyncDraftWithRemoteUseCase(serviceClient.get(), dispatcher.get());
        return useCase;
    }
}
