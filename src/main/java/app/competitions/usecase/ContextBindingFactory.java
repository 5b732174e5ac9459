package app.competitions.usecase;

import android.content.Context;

import r.a.a;
import app.worker.b0;

/**
 * Supplies GoogleTranslateUseCase objects. The constructor takes the b0 provider before the
 * Context provider, the same order the use case receives them.
 */
public final class ContextBindingFactory implements a {
    public final a<Context> contextProvider;

    public final a<b0> scopeProvider;

    public ContextBindingFactory(a<b0> scopeProvider, a<Context> contextProvider) {
        this.scopeProvider = scopeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new GoogleTranslateUseCase(this.scopeProvider.get(), this.contextProvider.get());
    }
}
