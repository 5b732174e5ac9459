/*
 * Defines the deleteContent GraphQL mutation for Apollo, carrying its minified query text, a fixed
 * operation id and name, and two optional variables, contentId and contentType.
 * OperationRequestBodyComposer builds request bodies from this object.
 * SimpleOperationResponseParser reads responses back, using responseFieldMapper to turn the single
 * nullable Boolean field into a DeleteContentData. That data can be written out again through its
 * marshaller, and it caches its hash and string form once they are computed.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.content.model.ContentType2;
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
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class DeleteContentMutation implements Mutation {
    /**
     * Minified once at class load; both variables are nullable in the document, which fits the
     * Input wrappers used for them below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteContent($contentId : Int, $contentType : ContentType) {\n  deleteContent(contentId: $contentId, contentType: $contentType)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deleteContent";
        }
    };
    /**
     * Returned by operationId, so the request composer can identify the operation by id when
     * persisted queries are turned on.
     */
    private static final String OPERATION_ID = "9908165fbf3b7aa1a156c29240592b1fb412328128be9f3f1902af825df3eb45";
    public final DeleteContentVariables variables;

    public static final class DeleteContentVariables extends Operation.Variables {
        /**
         * Insertion-ordered, so entries keep the order in which the constructor adds them;
         * transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final Input<Integer> contentId;
        public final Input<ContentType2> contentType;

        public DeleteContentVariables(Input<Integer> contentId, Input<ContentType2> contentType) {
            this.contentId = contentId;
            this.contentType = contentType;
            // An undefined Input is left out of the map entirely, while a defined Input holding
            // null is stored with a null value; for example contentId defined as 7 with
            // contentType undefined gives the one-entry map {contentId=7}.
            if (contentId.defined) {
                this.valueMap.put("contentId", contentId.value);
            }
            if (contentType.defined) {
                this.valueMap.put("contentType", contentType.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    Input<Integer> contentId = DeleteContentVariables.this.contentId;
                    if (contentId.defined) {
                        // The boxed value may be null when the Input was defined with null, and it
                        // is passed to writeInt as is.
                        writer.writeInt("contentId", contentId.value);
                    }
                    Input<ContentType2> contentType = DeleteContentVariables.this.contentType;
                    if (contentType.defined) {
                        ContentType2 value = contentType.value;
                        // The enum is sent as its raw GraphQL string; a defined null is written as
                        // null without calling rawValue on it.
                        writer.writeString("contentType", value != null ? value.rawValue() : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Hands out a read-only view, so callers cannot change the entries built in the
            // constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public DeleteContentMutation(Input<Integer> contentId, Input<ContentType2> contentType) {
        // Both wrappers are required even when a variable is not sent, because leaving a variable
        // out is expressed with an undefined Input, not with null.
        Utils.checkNotNull(contentId, "contentId == null");
        Utils.checkNotNull(contentType, "contentType == null");
        this.variables = new DeleteContentVariables(contentId, contentType);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags choose whether the request is marked for persisted queries and whether the
        // full query text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer so that parsing goes through the BufferedSource
      // overload.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // The shorter overloads fall back to ScalarTypeAdapters.DEFAULT.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Defaults to no persisted-query flag while still including the query document.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class DeleteContentData implements Operation.Data {
        /**
         * Holds one descriptor for deleteContent, built in the static block; the mapper and the
         * marshaller both use index 0.
         */
        public static final ResponseField[] RESPONSE_FIELDS;
        public final Boolean deleteContent;
        /**
         * Caches for hashCode and toString; volatile, so a value computed on one thread is seen by
         * the others, and because the data is immutable a race only repeats the same work.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // Each argument map describes the argument as a reference to the operation variable
            // with the same name rather than as a literal value.
            Map<String, Object> contentIdArgument = new LinkedHashMap<>(2);
            contentIdArgument.put("kind", "Variable");
            contentIdArgument.put("variableName", "contentId");
            arguments.put("contentId", Collections.unmodifiableMap(contentIdArgument));
            Map<String, Object> contentTypeArgument = new LinkedHashMap<>(2);
            contentTypeArgument.put("kind", "Variable");
            contentTypeArgument.put("variableName", "contentType");
            arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
            // The true flag marks the field as optional, and the empty list means it has no
            // conditions, so a null deleteContent is accepted.
            fields[0] = ResponseField.forBoolean("deleteContent", "deleteContent", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public DeleteContentData(Boolean deleteContent) {
            this.deleteContent = deleteContent;
        }

        public static final class DeleteContentDataMapper implements ResponseFieldMapper<DeleteContentData> {
            @Override
            public DeleteContentData map(ResponseReader reader) {
                // A null or missing Boolean stays null; it is not turned into false.
                return new DeleteContentData(reader.readBoolean(RESPONSE_FIELDS[0]));
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(RESPONSE_FIELDS[0], DeleteContentData.this.deleteContent);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that.
            if (this.toString == null) {
                StringBuilder builder = new StringBuilder("Data{deleteContent=");
                builder.append(this.deleteContent);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof DeleteContentData) {
                Boolean deleteContent = this.deleteContent;
                Boolean otherDeleteContent = ((DeleteContentData) other).deleteContent;
                // Two instances are equal when both hold null or both hold equal Booleans; null
                // against FALSE is unequal.
                return deleteContent != null ? deleteContent.equals(otherDeleteContent) : otherDeleteContent == null;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Seed 1000003 XORed with the field's hash, using 0 for null, so a null
                // deleteContent hashes to 1000003.
                int hash = 1000003;
                hash ^= (deleteContent == null ? 0 : deleteContent.hashCode());
                // The hash is stored before the flag is set, so any thread that sees the flag as
                // true also sees the stored hash.
                this.hashCode = hash;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<DeleteContentData> responseFieldMapper() {
        // Returns a fresh, stateless mapper on each call.
        return new DeleteContentData.DeleteContentDataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Returns the parsed data after a cast; any other Data type would throw
        // ClassCastException.
        return (DeleteContentData) data;
    }
}
