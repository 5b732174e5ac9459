package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.PostCommentWorker;

/**
 * Creates a new PostCommentWorker on every get(), passing Context, WorkerParameters and the
 * i.a.a.c value in constructor order.
 */
public final class PostCommentWorkerFactory implements r.a.a<PostCommentWorker> {

    public final r.a.a<Context> contextProvider;
    public final r.a.a<WorkerParameters> parametersProvider;
    public final r.a.a<i.a.a.c> useCaseProvider;

    public PostCommentWorkerFactory(r.a.a<Context> contextProvider, r.a.a<WorkerParameters> parametersProvider, r.a.a<i.a.a.c> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PostCommentWorker get() {
        return new PostCommentWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
