/*
 * Sends an appreciate mutation for one content item and handle, with an optional content type,
 * on/off flag and appreciation value, and reads back a single nullable Boolean. The constructor
 * packs the five arguments into AppreciateContentVariables. Its valueMap and its marshaller both
 * hold the two required IDs plus only those optional inputs that are marked defined. The Apollo
 * runtime sends OPERATION_DOCUMENT with these variables through composeRequestBody. The parse
 * overloads all lead into SimpleOperationResponseParser, which uses the mapper from
 * responseFieldMapper. AppreciateContentData holds the parsed value and can write it back through
 * the same RESPONSE_FIELDS entry the mapper reads.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.content.model.ContentType2;
import app.content.model.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppreciateContentMutation implements Mutation {
    /**
     * Minified once, when the class loads. The variable names declared here must match the keys
     * the variables class writes, and $contentId and $handleId are the only non-null (ID!)
     * variables.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation appreciateContent($appreType : Int, $contentId : ID!, $handleId : ID!, $contentType : ContentType, $onOff : Boolean) {\n  appreciate(input: {contentId: $contentId, contentType: $contentType, handleId: $handleId, isOn: $onOff, appreciation: $appreType})\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "appreciateContent";
        }
    };
    public final AppreciateContentVariables variables;

    /**
     * Each of the five arguments must be non-null, including the Input wrappers, or
     * Utils.checkNotNull throws with the given message. An optional value is left out by passing
     * Input.absent(), while a wrapper that holds null sends an explicit null.
     */
    public AppreciateContentMutation(Input<Integer> appreType, String contentId, String handleId, Input<ContentType2> contentType, Input<Boolean> onOff) {
        Utils.checkNotNull(appreType, "appreType == null");
        Utils.checkNotNull(contentId, "contentId == null");
        Utils.checkNotNull(handleId, "handleId == null");
        Utils.checkNotNull(contentType, "contentType == null");
        Utils.checkNotNull(onOff, "onOff == null");
        final AppreciateContentVariables variables1 = new AppreciateContentVariables(appreType, contentId, handleId, contentType, onOff);
        variables = variables1;
    }

    @Override
    public String operationId() {
        // Returns the same constant on every call, whatever the variables are.
        return "8214ce121826f5541567ba70d4c1f122e60768961b45f03ce8e019f1f7246d54";
    }

    @Override
    public ByteString composeRequestBody(final boolean withWrappers, final boolean withCustomScalarAdapters, final ScalarTypeAdapters customScalarAdapters) {
        // The composer reads queryDocument, name and variables back from this object; the flags
        // and adapters are passed through unchanged.
        final ByteString responseFieldMapper = OperationRequestBodyComposer.compose(this, withWrappers, withCustomScalarAdapters, customScalarAdapters);
        return responseFieldMapper;
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every other parse overload ends here, and the parser turns the response data into
      // AppreciateContentData through responseFieldMapper.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT, so no custom scalar adapters registered
      // elsewhere are applied.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Same as the three-argument form with withWrappers set to false and
      // withCustomScalarAdapters set to true.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<AppreciateContentData> responseFieldMapper() {
        // A new mapper is built on each call; it has no fields, so every instance maps the same
        // way.
        final AppreciateContentData.AppreciateContentDataMapper appreciateContentDataMapper = new AppreciateContentData.AppreciateContentDataMapper();
        return appreciateContentDataMapper;
    }

    @Override
    public Operation.Variables variables() {
        final AppreciateContentVariables variables = this.variables;
        return variables;
    }

    @Override
    public Object wrapData(final Operation.Data data) {
        // Only casts, so a Data object from another operation would raise ClassCastException here.
        return (AppreciateContentData) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Keeps the raw inputs and a name-to-value map built once in the constructor. The map and the
     * marshaller apply the same defined checks, so they agree on which optional keys exist.
     */
    public static final class AppreciateContentVariables extends Operation.Variables {
        public final Input<Integer> appreType;

        public final String contentId;

        public final Input<ContentType2> contentType;

        public final String handleId;

        public final Input<Boolean> onOff;

        /**
         * The transient modifier leaves this field out of Java serialization, and valueMap() only
         * hands it out wrapped as a read-only view.
         */
        public final transient Map<String, Object> valueMap;

        public AppreciateContentVariables(Input<Integer> appreType, String contentId, String handleId, Input<ContentType2> contentType, Input<Boolean> onOff) {
            valueMap = new LinkedHashMap<>();
            this.appreType = appreType;
            this.contentId = contentId;
            this.handleId = handleId;
            this.contentType = contentType;
            this.onOff = onOff;
            // Example: appreType = Input.absent() leaves no appreType key, while
            // Input.fromNullable(null) stores appreType mapped to null. Keys keep insertion order
            // because the map is a LinkedHashMap.
            if (appreType.defined) {
                valueMap.put("appreType", appreType.value);
            }
            valueMap.put("contentId", contentId);
            valueMap.put("handleId", handleId);
            if (contentType.defined) {
                valueMap.put("contentType", contentType.value);
            }
            if (onOff.defined) {
                valueMap.put("onOff", onOff.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys as valueMap, in the same order. An undefined Input is skipped
            // entirely, which omits that variable from the request instead of sending null.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (appreType.defined) {
                        writer.writeInt("appreType", appreType.value);
                    }
                    // Both IDs are written through the ID custom type, so any adapter registered
                    // for that type is used.
                    writer.writeCustom("contentId", CustomType.ID, contentId);
                    writer.writeCustom("handleId", CustomType.ID, handleId);
                    if (contentType.defined) {
                        // The enum is sent as its rawValue string; a contentType that is defined
                        // but holds null writes an explicit null.
                        writer.writeString("contentType", contentType.value != null ? ((ContentType2) contentType.value).rawValue() : null);
                    }
                    if (onOff.defined) {
                        writer.writeBoolean("onOff", onOff.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Holds the one response field. Equality, hash code and text form depend only on appreciate;
     * the hash code and text form are computed on first use and kept in the volatile $ fields.
     */
    public static class AppreciateContentData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // The field's "input" argument refers to the operation variables by name.
            final ResponseField[] fields = new ResponseField[1];
            final Map<String, Object> arguments = new LinkedHashMap<>(1);
            final Map<String, Object> input = new LinkedHashMap<>(5);
            final Map<String, Object> contentIdVariable = new LinkedHashMap<>(2);
            contentIdVariable.put("kind", "Variable");
            contentIdVariable.put("variableName", "contentId");
            input.put("contentId", Collections.unmodifiableMap(contentIdVariable));
            final Map<String, Object> contentTypeVariable = new LinkedHashMap<>(2);
            contentTypeVariable.put("kind", "Variable");
            contentTypeVariable.put("variableName", "contentType");
            input.put("contentType", Collections.unmodifiableMap(contentTypeVariable));
            final Map<String, Object> handleIdVariable = new LinkedHashMap<>(2);
            handleIdVariable.put("kind", "Variable");
            handleIdVariable.put("variableName", "handleId");
            input.put("handleId", Collections.unmodifiableMap(handleIdVariable));
            final Map<String, Object> onOffVariable = new LinkedHashMap<>(2);
            onOffVariable.put("kind", "Variable");
            onOffVariable.put("variableName", "onOff");
            // Here the input key differs from the variable name: the onOff variable feeds isOn, as
            // in OPERATION_DOCUMENT.
            input.put("isOn", Collections.unmodifiableMap(onOffVariable));
            final Map<String, Object> appreTypeVariable = new LinkedHashMap<>(2);
            appreTypeVariable.put("kind", "Variable");
            appreTypeVariable.put("variableName", "appreType");
            // Likewise, the appreType variable feeds the appreciation key of the input object.
            input.put("appreciation", Collections.unmodifiableMap(appreTypeVariable));
            arguments.put("input", Collections.unmodifiableMap(input));
            // The optional flag is true, so the field may come back null; the empty list means no
            // conditions apply to it.
            fields[0] = ResponseField.forBoolean("appreciate", "appreciate", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public final Boolean appreciate;
        /**
         * Built on the first toString call and reused afterwards. Because appreciate is final, the
         * cached text stays valid, and two threads racing here only build the same string twice.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public AppreciateContentData(Boolean appreciate) {
            this.appreciate = appreciate;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(RESPONSE_FIELDS[0], appreciate);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("appreciate=").append(appreciate);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AppreciateContentData) {
                final AppreciateContentData that = (AppreciateContentData) o;
                return (this.appreciate == null) ? (that.appreciate == null) : this.appreciate.equals(that.appreciate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                final int h = 1000003;

                // Multiplication binds before ^, so this is 1000003 ^ hash(appreciate). A null
                // appreciate gives 1000003, and Boolean.TRUE (hash 1231) gives 1001100.
                $hashCode = 1 * h ^((appreciate == null) ? 0 : appreciate.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AppreciateContentDataMapper implements ResponseFieldMapper {
            @Override
            public Object map(final ResponseReader reader) {
                // Reads the same RESPONSE_FIELDS entry that the marshaller writes; the result is a
                // Boolean, so a null value is kept as null.
                Boolean appreciate = reader.readBoolean(RESPONSE_FIELDS[0]);
                final AppreciateContentData appreciateContentData = new AppreciateContentData(appreciate);
                return appreciateContentData;
            }
        }
    }
}
