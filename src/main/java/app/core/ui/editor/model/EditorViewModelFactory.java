/*
 * Supplies EditorViewModel instances. It keeps one provider for each of the view model's four
 * dependencies, and on each get it asks every provider for a value and passes them to a new
 * EditorViewModel in constructor order.
 */
package app.core.ui.editor.model;

import android.app.Application;

import app.draft.publish.DraftRepository;
import app.editor.content2.SyncDraftWithRemoteUseCase;

import com.lorredex.database.config.MuuzzerDatabase;

import javax.inject.Provider;

/**
 * Builds a new EditorViewModel on every get().
 */
public final class EditorViewModelFactory implements Provider {
    public final Provider<Application> application;
    public final Provider<DraftRepository> draftRepository;
    public final Provider<SyncDraftWithRemoteUseCase> syncDraftWithRemoteUseCase;
    public final Provider<MuuzzerDatabase> database;

    public EditorViewModelFactory(Provider<Application> application, Provider<DraftRepository> draftRepository,
                                  Provider<SyncDraftWithRemoteUseCase> syncDraftWithRemoteUseCase, Provider<MuuzzerDatabase> database) {
        this.application = application;
        this.draftRepository = draftRepository;
        this.syncDraftWithRemoteUseCase = syncDraftWithRemoteUseCase;
        this.database = database;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so whether view models share a dependency depends on what each
        // provider returns.
        return new EditorViewModel(application.get(), draftRepository.get(), syncDraftWithRemoteUseCase.get(), database.get());
    }
}
