/*
 * Defines the addComment GraphQL mutation for the Apollo client. The constant document, name and
 * id describe the request, AddCommentVariables holds the caller's arguments, and AddCommentData
 * with its DataMapper turns the reply into one nullable integer. The constructor rejects null
 * Input wrappers and builds the variables once. composeRequestBody hands this object to
 * OperationRequestBodyComposer, which uses the document and the variables' marshaller. Every parse
 * overload ends in SimpleOperationResponseParser, which builds AddCommentData through
 * responseFieldMapper. Optional arguments are sent only when their Input is defined, so an omitted
 * argument stays absent rather than becoming null.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddCommentMutation implements Mutation<AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentVariables> {

    /**
     * The document declares contentId as Int! and the other four variables as nullable, which is
     * why only contentId is a plain int in the constructor and in the variables. It is minified
     * once, at class load, and queryDocument returns that same string.
     */
    public static final String document = QueryDocumentMinifier.minify("mutation addComment($contentId : Int!, $commentText : String, $handleText : String, $handleId : Int, $profilePic : String) {\n"
            + "  addComment(input: {commentText: $commentText, authorHandleId: $handleId, authorHandleProfileUrl: $profilePic, authorHandleText: $handleText}, contentId: $contentId)\n"
            + "}");

    /**
     * A single shared instance; name() returns "addComment", the operation name used in document.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "addComment";
        }
    };

    public final AddCommentVariables variables;

    /**
     * Each Input must itself be non-null. An undefined Input leaves an argument out, while a
     * defined Input holding null sends an explicit null. A null wrapper throws here, before any
     * variables are built.
     */
    public AddCommentMutation(int contentId, Input<String> commentText, Input<String> handleText, Input<Integer> handleId, Input<String> profilePic) {
        Utils.checkNotNull(commentText, "commentText == null");
        Utils.checkNotNull(handleText, "handleText == null");
        Utils.checkNotNull(handleId, "handleId == null");
        Utils.checkNotNull(profilePic, "profilePic == null");
        variables = new AddCommentVariables(contentId, commentText, handleText, handleId, profilePic);
    }

    @NotNull
    @Override
    public String operationId() {
        // Constant id returned for every instance, whatever the variables hold.
        return "953acce844259468836bb653943979c8c9fcb3148f64e219c2742ff57cf8ecc3";
    }

    @NotNull
    @Override
    public String queryDocument() {
        return document;
    }

    @NotNull
    @Override
    public AddCommentData wrapData(@NotNull AddCommentData data) {
        return data;
    }

    @NotNull
    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags straight through; the shorter overloads below fix them to false and
        // true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // All parse overloads end here. The ByteString forms copy their bytes into an okio Buffer,
      // and the forms without adapters use ScalarTypeAdapters.DEFAULT.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Defaults to no automatic persisted queries and includes the query document in the body.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ResponseFieldMapper<AddCommentData> responseFieldMapper() {
        return new AddCommentData.DataMapper();
    }

    @NotNull
    @Override
    public AddCommentVariables variables() {
        return variables;
    }

    /**
     * Keeps the values twice: as fields for the marshaller and in valueMap for valueMap(). Both
     * views follow the same rule. contentId is always present, and each other argument appears
     * only when its Input is defined.
     */
    public static final class AddCommentVariables extends Operation.Variables {

        public final int contentId;

        public final Input<String> commentText;

        public final Input<String> handleText;

        public final Input<Integer> handleId;

        public final Input<String> profilePic;

        /**
         * The LinkedHashMap keeps insertion order, so entries come out as contentId, commentText,
         * handleText, handleId, profilePic, skipping any that are absent. It is transient, so Java
         * serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public AddCommentVariables(int contentId, Input<String> commentText, Input<String> handleText, Input<Integer> handleId, Input<String> profilePic) {
            this.contentId = contentId;
            this.commentText = commentText;
            this.handleText = handleText;
            this.handleId = handleId;
            this.profilePic = profilePic;
            // contentId is a required primitive, so it is put without a check.
            this.valueMap.put("contentId", contentId);
            // Example: Input.absent() adds no "commentText" key, while Input.fromNullable(null)
            // adds the key with a null value.
            if (commentText.defined) {
                this.valueMap.put("commentText", commentText.value);
            }
            if (handleText.defined) {
                this.valueMap.put("handleText", handleText.value);
            }
            if (handleId.defined) {
                this.valueMap.put("handleId", handleId.value);
            }
            if (profilePic.defined) {
                this.valueMap.put("profilePic", profilePic.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add or remove entries
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes in the same order and under the same conditions as the constructor fills
            // valueMap. A change to one needs the same change to the other, or the request body
            // and valueMap will disagree.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {

                    writer.writeInt("contentId", contentId);

                    if (commentText.defined) {
                        writer.writeString("commentText", commentText.value);
                    }

                    if (handleText.defined) {
                        writer.writeString("handleText", handleText.value);
                    }

                    if (handleId.defined) {
                        writer.writeInt("handleId", handleId.value);
                    }

                    if (profilePic.defined) {
                        writer.writeString("profilePic", profilePic.value);
                    }
                }
            };
        }

    }

    /**
     * Holds the mutation's result: a single Int field, addComment, which may be null.
     */
    public static class AddCommentData implements Operation.Data {

        /**
         * Describes the addComment field. Its argument map ties each input key to a variable:
         * authorHandleId to handleId, authorHandleProfileUrl to profilePic, authorHandleText to
         * handleText, and commentText and contentId to variables of the same names. The true flag
         * marks the field optional. Both the marshaller and DataMapper use index 0.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forInt("addComment", "addComment",
                        new UnmodifiableMapBuilder<String, Object>(2)
                                .put("input", new UnmodifiableMapBuilder<String, Object>(4)
                                        .put("commentText", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "commentText")
                                                .build())
                                        .put("authorHandleId", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "handleId")
                                                .build())
                                        .put("authorHandleProfileUrl", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "profilePic")
                                                .build())
                                        .put("authorHandleText", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "handleText")
                                                .build())
                                        .build())
                                .put("contentId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "contentId")
                                        .build())
                                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        public final Integer addComment;

        /**
         * These caches for toString and hashCode stay valid because addComment is final and never
         * changes after construction.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a possible hash and cannot mean "not yet
         * computed".
         */
        public transient volatile boolean hashCodeComputed;

        public AddCommentData(@Nullable Integer addComment) {
            this.addComment = addComment;
        }

        @NotNull
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // Writes addComment under FIELDS[0], the reverse of DataMapper.map.
                    writer.writeInt(FIELDS[0], addComment);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; concurrent first calls may each build
            // it, producing equal strings.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "addComment=" + addComment
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddCommentData) {
                AddCommentData that = (AddCommentData) o;
                // Null-aware comparison, so two instances whose addComment is null are equal.
                return ((this.addComment == null) ? (that.addComment == null) : this.addComment.equals(that.addComment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked example: a null addComment gives h = 1 * 1000003 ^ 0 = 1000003, and an
                // addComment of 5 gives 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= (addComment == null) ? 0 : addComment.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless mapper that builds AddCommentData from the reply.
         */
        public static final class DataMapper implements ResponseFieldMapper {

            @NotNull
            @Override
            public Object map(@NotNull ResponseReader reader) {
                // Reads the nullable integer at FIELDS[0]; a null in the reply gives an
                // AddCommentData whose addComment is null.
                Integer addComment = reader.readInt(FIELDS[0]);
                return new AddCommentData(addComment);
            }
        }


    }

}
