/*
 * Builds an AppreciateContentMutation from the ids and flag captured at construction and hands it
 * to the worker's repository when call() runs. The ints become strings or Apollo Input values, and
 * nothing is sent until call() is invoked.
 */
package app.worker.loader;

import app.content.model.ContentType2;
import app.graphql.AppreciateContentMutation;
import app.graphql.model.mapper.ContentTypeMapper;
import com.lorredex.apis.workers.AppreciateContentWorker2;

import java.util.concurrent.Callable;
import com.apollographql.apollo.api.Input;

public final class AppreciateContentCallable implements Callable<Object> {

        public final AppreciateContentWorker2 worker;
        public final int contentId;
        public final int userId;
        public final int typeId;
        public final boolean flag;
        public final int handleId;

        @Override
        public Object call() {
            // The content type comes from the contentId field; fromNullable still marks the input
            // as set if the mapper yields null.
            ContentType2 contentType = new ContentTypeMapper().fromTypeId(contentId);
            // The userId field supplies the string checked under the contentId label below.
            String contentIdValue = String.valueOf(userId);
            Input<ContentType2> contentTypeInput = Input.fromNullable(contentType);
            Input<Integer> typeIdInput = Input.fromNullable(typeId);
            Input<Boolean> flagInput = Input.fromNullable(flag);
            String handleIdValue = String.valueOf(handleId);
            com.apollographql.apollo.api.internal.Utils.checkNotNull(contentIdValue, "contentId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(handleIdValue, "handleId == null");
            // Arguments go in the mutation's constructor order: type id input, the userId string,
            // handle id string, content type, flag.
            AppreciateContentMutation mutation = new AppreciateContentMutation(typeIdInput, contentIdValue, handleIdValue, contentTypeInput, flagInput);
            return worker.getRepository().mutate(mutation);
        }

        public AppreciateContentCallable(AppreciateContentWorker2 worker, int contentId, int userId, int typeId, boolean flag, int handleId) {
            this.worker = worker;
            this.contentId = contentId;
            this.userId = userId;
            this.typeId = typeId;
            this.flag = flag;
            this.handleId = handleId;
        }
    }
