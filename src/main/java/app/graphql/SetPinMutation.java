/*
 * Defines the SetPin GraphQL mutation, which sends a pin string and a user id and reads back the
 * nullable boolean result of createPin. The constructor packs both inputs into SetPinVariables,
 * which feed the request body composed with the minified document. A response is parsed through
 * SetPinDataMapper into SetPinData. The mapper and the data marshaller both reach the result
 * through index 0 of RESPONSE_FIELDS, and SetPinData caches its hash code and string form once
 * they are computed.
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

import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetPinMutation implements Mutation {

    /**
     * The document declares both variables non-null (String! and Int!); pin is checked in the
     * constructor, and userId, as a primitive int, cannot be null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SetPin($pin : String!, $userId : Int!) {\n" +
            "  createPin(userId: $userId, pin: $pin)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetPin";
        }
    };
    /**
     * Built once in the constructor; variables() returns this same instance every time.
     */
    public final SetPinVariables variables;
    public SetPinMutation(String pin, int userId) {
        Utils.checkNotNull(pin, "pin == null");
        this.variables = new SetPinVariables(pin, userId);
    }

    @Override
    public String operationId() {
        return "6c0c9a189d8166780f97537e7c47c5a779c7569da87688de9345ec9ff5202c3b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override public Object wrapData(Operation.Data data) {
        // Unchecked cast: a Data of any other type throws ClassCastException.
        return (SetPinData) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in a Buffer and passes it to the BufferedSource overload, which parses
      // with SimpleOperationResponseParser.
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
      // Fixed defaults: autoPersist false and withDocument true.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<SetPinData> responseFieldMapper() {
        // A fresh mapper per call; it keeps no fields of its own.
        return new SetPinData.SetPinDataMapper();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public Operation.Variables variables() {
        return variables;
    }

    public static class SetPinData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Binds the createPin arguments to the variables of the same names, as in
            // createPin(userId: $userId, pin: $pin); each entry marks its value as a reference to
            // a variable, not a literal.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            Map<String, Object> userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            Map<String, Object> pinArgument = new LinkedHashMap<>(2);

            pinArgument.put("kind", "Variable");
            pinArgument.put("variableName", "pin");
            arguments.put("pin", Collections.unmodifiableMap(pinArgument));

            // createPin is marked optional (true), so the mapper may read null, and SetPinData
            // accepts it.
            RESPONSE_FIELDS = new ResponseField[]{
                    ResponseField.forBoolean("createPin", "createPin", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        public final Boolean createPin;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public SetPinData(Boolean createPin) {
            this.createPin = createPin;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the Boolean as it is, null included, under RESPONSE_FIELDS[0].
                    responseWriter.writeBoolean(RESPONSE_FIELDS[0], createPin);
                }
            };
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetPinData) {
                SetPinData that = (SetPinData) o;
                // Null-aware: two null results are equal, and null never equals TRUE or FALSE.
                return (this.createPin == null)?(that.createPin == null):this.createPin.equals(that.createPin);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Cached after the first call. TRUE, whose hashCode is 1231, gives 1000003 ^ 1231 =
            // 1001100; FALSE (1237) gives 1001110; null gives 1000003.
            if (!hashCodeComputed) {
                hashCodeCache = 1_000_003;
                hashCodeCache ^= (createPin == null) ? 0 : createPin.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("Data{")
                        .append("createPin=").append(createPin)
                        .append("}").toString();
            }
            return toStringCache;
        }

        public static final class SetPinDataMapper implements ResponseFieldMapper {

            @Override
            public Object map(ResponseReader reader) {
                // readBoolean may return null for this optional field, and the value goes straight
                // to the constructor.
                return new SetPinData(reader.readBoolean(RESPONSE_FIELDS[0]));
            }
        }
    }

    public static final class SetPinVariables extends Operation.Variables {

        /**
         * Keys are kept in insertion order, pin then userId, the same order in which the
         * marshaller writes them.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final int userId;
        public final String pin;

        public SetPinVariables(String pin, int userId) {
            this.pin = pin;
            this.userId = userId;
            this.valueMap.put("pin", pin);
            this.valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both variables are written on every call with no defined check, since the
                    // document requires both.
                    writer.writeString("pin", pin);
                    writer.writeInt("userId", userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the map filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
