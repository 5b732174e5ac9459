/*
 * Describes the PublishContent GraphQL mutation for the Apollo runtime: one optional ContentInput
 * variable goes in, and a nullable integer publish result comes back. The constructor wraps the
 * caller's Input in Variables. Variables records the input in a value map and, when the request
 * body is composed, writes a non-null ContentRequest as a ContentRequestBody. Response parsing
 * goes through SimpleOperationResponseParser with this operation, which obtains Data.DataMapper
 * from responseFieldMapper and reads the publish field described by Data.FIELDS. Overloads without
 * adapters fall back to ScalarTypeAdapters.DEFAULT.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.content.model.ContentRequest;
import app.content.model.ContentRequestBody;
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
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PublishContentMutation implements Mutation {
    /**
     * Minified once at class load and returned unchanged by queryDocument.
     */
    public static final String MUTATION_STRING = QueryDocumentMinifier.minify("mutation PublishContent($contentInput : ContentInput) {\n  publish(input: $contentInput)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PublishContent";
        }
    };
    public final Variables variables;

    @Override
    public String operationId() {
        // A fixed identifier that does not depend on the variables; every instance of this
        // mutation reports the same value.
        return "1df6493c1fc88f3a3a6cee4ddfcbf431f5ccd43fea99678d26ec1c54949d4d90";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return MUTATION_STRING;
    }

    @Override
    public Data wrapData(Operation.Data data) {
        // Casts without checking: data built by DataMapper passes, while any other Operation.Data
        // implementation throws ClassCastException.
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The Input wrapper must not be null, but its contents may be. An undefined Input leaves the
     * variable out of both the value map and the request body, while a defined Input holding null
     * sends contentInput as an explicit null.
     */
    public PublishContentMutation(Input<ContentRequest> contentInput) {
        Utils.checkNotNull(contentInput, "contentInput == null");
        this.variables = new Variables(contentInput);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags pass straight through to the composer; the shorter overloads below fix them
        // at false and true, sending the full document without persisted-query mode.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer so parsing shares the BufferedSource path.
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
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Variables extends Operation.Variables {
        public final Input<ContentRequest> contentInput;
        /**
         * Transient, so it is not part of Java serialization; insertion order keeps the variable
         * order stable, and valueMap() hands out only a read-only view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<ContentRequest> contentInput) {
            this.contentInput = contentInput;
            // Only a defined Input is recorded, so an absent variable yields an empty map rather
            // than a null entry.
            if (contentInput.defined) {
                this.valueMap.put("contentInput", contentInput.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    Input<ContentRequest> input = Variables.this.contentInput;
                    if (input.defined) {
                        // Re-reads the field and wraps a non-null ContentRequest in a
                        // ContentRequestBody for writeObject; a null value is written as null
                        // instead.
                        writer.writeObject("contentInput", input.value != null ? new ContentRequestBody((ContentRequest) Variables.this.contentInput.value) : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final Integer publish;
        /**
         * Lazy caches for toString and hashCode; volatile makes a computed value visible to other
         * threads, and because publish is final, a racing recomputation gives the same result.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // Describes the single publish field with its input argument as a variable reference
            // (kind Variable, variableName contentInput), so the argument value comes from the
            // request variables rather than from a literal.
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "contentInput");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // The true flag marks publish as optional, consistent with the nullable Integer and
            // with DataMapper accepting a null read.
            fields[0] = ResponseField.forInt("publish", "publish", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(Integer publish) {
            this.publish = publish;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes publish under FIELDS[0], the same descriptor DataMapper reads, so
                    // marshalled data maps back to an equal Data.
                    responseWriter.writeInt(Data.FIELDS[0], Data.this.publish);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sbAppend = new StringBuilder("Data{").append("publish=").append(this.publish);
                sbAppend.append("}");
                this.$toString = sbAppend.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Data with null publish compare equal; a null on only one side makes them
            // unequal.
            if (o instanceof Data) {
                Integer publish = this.publish;
                Integer otherPublish = ((Data) o).publish;
                if (publish != null) {
                    return publish.equals(otherPublish);
                }
                if (otherPublish == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Integer publish = this.publish;
                // Worked example: publish 5 gives 1000003 ^ 5 = 1000006, and a null publish gives
                // 1000003.
                this.$hashCode = 1000003 ^ (publish == null ? 0 : publish.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                // readInt returns a boxed Integer, so a null publish in the response becomes a
                // Data holding null.
                return new Data(responseReader.readInt(Data.FIELDS[0]));
            }
        }
    }
}
