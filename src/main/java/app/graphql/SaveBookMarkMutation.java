/*
 * Describes the saveBookMark GraphQL mutation, which sends a content id, a handle id and a content
 * type and reads back one boolean bookMark field. SaveBookMarkMutation holds the variables and
 * supplies the document, the operation id and the mapper, and its request body and parse helpers
 * delegate to Apollo. SaveBookMarkDataMapper reads the boolean into SaveBookMarkData, whose
 * marshaller writes it back. SaveBookMarkVariables feeds the same three values to both valueMap
 * and the request body marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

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
import okio.ByteString;

import app.content.model.ContentType2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveBookMarkMutation implements Mutation {
    /**
     * Declares the three variables; their names must match the keys in SaveBookMarkVariables and
     * the variable names in the argument descriptors below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation saveBookMark($contentId : Int!, $handleId : Int!, $contentType : ContentType!) {\n  bookMark(contentType: $contentType, contentId: $contentId, handleID: $handleId)\n}");
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "saveBookMark";
        }
    };
    /**
     * Built once in the constructor and returned by variables().
     */
    public final SaveBookMarkVariables variables;

    public static class SaveBookMarkData implements Operation.Data {
        public static final ResponseField[] FIELDS;
        /**
         * Primitive field, so a constructed instance always holds true or false.
         */
        public final boolean bookMark;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        // Arguments of the "bookMark" field, each bound to an operation variable
        static {
            ResponseField[] fields = new ResponseField[1];
            // Three argument descriptors, each mapping an argument name to a {kind: Variable,
            // variableName} map.
            Map arguments = new LinkedHashMap<>(3);
            Map contentTypeVariable = new LinkedHashMap<>(2);
            contentTypeVariable.put("kind", "Variable");
            contentTypeVariable.put("variableName", "contentType");
            arguments.put("contentType", Collections.unmodifiableMap(contentTypeVariable));
            Map contentIdVariable = new LinkedHashMap<>(2);
            contentIdVariable.put("kind", "Variable");
            contentIdVariable.put("variableName", "contentId");
            arguments.put("contentId", Collections.unmodifiableMap(contentIdVariable));
            Map handleIdVariable = new LinkedHashMap<>(2);
            handleIdVariable.put("kind", "Variable");
            handleIdVariable.put("variableName", "handleId");
            // The argument key handleID differs in case from the variable handleId. Each must keep
            // matching the document, which binds handleID: $handleId.
            arguments.put("handleID", Collections.unmodifiableMap(handleIdVariable));
            // Non-optional Boolean field carrying the argument map, built once at class load.
            fields[0] = ResponseField.forBoolean("bookMark", "bookMark", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class SaveBookMarkDataMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader reader) {
                // readBoolean returns a boxed Boolean, so a null in the response throws
                // NullPointerException when it is unboxed into the constructor.
                return new SaveBookMarkData(reader.readBoolean(SaveBookMarkData.FIELDS[0]));
            }
        }

        public SaveBookMarkData(boolean bookMark) {
            this.bookMark = bookMark;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Boxes the flag back into the same field it was read from.
                    writer.writeBoolean(SaveBookMarkData.FIELDS[0], Boolean.valueOf(SaveBookMarkData.this.bookMark));
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{bookMark=" + this.bookMark + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SaveBookMarkData)) {
                return false;
            }
            // Equality depends only on the flag.
            if (this.bookMark != ((SaveBookMarkData) o).bookMark) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Cached after the first call. Using Boolean's hashes of 1231 and 1237, true gives
                // 1000003 ^ 1231 = 1001100 and false gives 1000003 ^ 1237 = 1001110.
                this.hashCode = 1000003 ^ Boolean.valueOf(this.bookMark).hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The mutation's three variables, kept both in valueMap and in the fields the marshaller
     * writes.
     */
    public static final class SaveBookMarkVariables extends Operation.Variables {
        public final ContentType2 contentType;
        public final int contentId;
        public final int handleId;
        /**
         * Filled once in the constructor; transient, so Java serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public SaveBookMarkVariables(int contentId, int handleId, ContentType2 contentType) {
            this.contentId = contentId;
            this.handleId = handleId;
            this.contentType = contentType;
            this.valueMap.put("contentId", Integer.valueOf(contentId));
            this.valueMap.put("handleId", Integer.valueOf(handleId));
            // contentType is stored here as the enum itself, while the marshaller sends its
            // rawValue string.
            this.valueMap.put("contentType", contentType);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot alter the variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("contentId", Integer.valueOf(SaveBookMarkVariables.this.contentId));
                    writer.writeInt("handleId", Integer.valueOf(SaveBookMarkVariables.this.handleId));
                    // Dereferences contentType; the mutation constructor has already rejected
                    // null.
                    writer.writeString("contentType", SaveBookMarkVariables.this.contentType.rawValue());
                }
            };
        }
    }

    public SaveBookMarkMutation(int contentId, int handleId, ContentType2 contentType) {
        // Only contentType is checked. Both ids are primitives and pass through as given,
        // including zero or negative values.
        Utils.checkNotNull(contentType, "contentType == null");
        this.variables = new SaveBookMarkVariables(contentId, handleId, contentType);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Constant identifier for this operation, the same for every instance.
        return "962d59a7ad98b1aae29d9bb177c34aecb65fb4d24b99eb580e16ad5e720c6150";
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts without a check, so Data of any other type throws ClassCastException.
        return (SaveBookMarkData) data;
    }

    @Override
    public ResponseFieldMapper<SaveBookMarkData> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper keeps no state between reads.
        return new SaveBookMarkData.SaveBookMarkDataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ByteString composeRequestBody(boolean withFieldNames, boolean wrapErrors, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withFieldNames, wrapErrors, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here. ByteString input is written into a Buffer first, and
      // overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
      // The shorter overloads fix withFieldNames to false and wrapErrors to true.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
