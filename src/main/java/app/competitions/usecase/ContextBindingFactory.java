package app.competitions.usecase;

import android.content.Context;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies GoogleTranslateUseCase objects. The constructor takes the CoroutineDispatcher provider before the
 * Context provider, the same order the use case receives them.
 */
public final class ContextBindingFactory implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<CoroutineDispatcher> scopeProvider;

    public ContextBindingFactory(Provider<CoroutineDispatcher> scopeProvider, Provider<Context> contextProvider) {
        this.scopeProvider = scopeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new GoogleTranslateUseCase(this.scopeProvider.get(), this.contextProvider.get());
    }
}
