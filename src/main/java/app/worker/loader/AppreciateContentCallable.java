package app.worker.loader;

import app.content.model.ContentType2;
import app.content.ui.ContentTypes;
import app.graphql.AppreciateContentMutation;
import app.graphql.model.mapper.ContentTypeMapper;
import com.lorredex.apis.workers.AppreciateContentWorker;

import java.util.concurrent.Callable;

/**
 * Builds and sends one AppreciateContentMutation through the worker's apolloClient when called;
 * all inputs are fixed at construction.
 */
public final class AppreciateContentCallable implements Callable<Object> {

        public final AppreciateContentWorker worker;
        public final int contentId;
        public final int userId;
        public final int typeId;
        public final boolean flag;
        public final int handleId;

        @Override
        public Object call() {
            ContentType2 contentType = new ContentTypeMapper().toRemote(ContentTypes.fromId(contentId));
            String contentIdValue = String.valueOf(userId);
            i.a.a.a.k_2 contentTypeInput = i.a.a.a.k_2.b(contentType);
            i.a.a.a.k_2 typeIdInput = i.a.a.a.k_2.b(typeId);
            i.a.a.a.k_2 flagInput = i.a.a.a.k_2.b(flag);
            String handleIdValue = String.valueOf(handleId);
            // Both id strings come from String.valueOf on an int, which never returns null, so the
            // values checked here are always non-null.
            i.a.a.a.v.q_2.a(contentIdValue, "contentId == null");
            i.a.a.a.v.q_2.a(handleIdValue, "handleId == null");
            AppreciateContentMutation mutation = new AppreciateContentMutation(typeIdInput, contentIdValue, handleIdValue, contentTypeInput, flagInput);
            // The result of a(mutation) is returned unchanged as this callable's Object.
            return worker.apolloClient.a(mutation);
        }

        public AppreciateContentCallable(AppreciateContentWorker worker, int contentId, int userId, int typeId, boolean flag, int handleId) {
            this.worker = worker;
            this.contentId = contentId;
            this.userId = userId;
            this.typeId = typeId;
            this.flag = flag;
            this.handleId = handleId;
        }
    }
