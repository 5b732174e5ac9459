/*
 * Describes the saveContent GraphQL mutation for Apollo. It sends one optional ContentInput
 * variable and maps the reply's single pushContent integer into SaveContentData. The constructor
 * builds SaveContentVariables, which decides whether contentInput goes into the request body. The
 * parse overloads feed the reply through SimpleOperationResponseParser and SaveContentDataMapper.
 * Unlike the query response types, pushContent may be null, and equals, hashCode and toString all
 * handle that case.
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

import app.content.model.ContentRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveContentMutation implements Mutation {
    /**
     * The argument name input and the variable name contentInput must match the static arguments
     * map in SaveContentData.
     */
    public static final String document = QueryDocumentMinifier.minify("mutation saveContent($contentInput : ContentInput) {\n  pushContent(input: $contentInput)\n}");
    /**
     * Shared instance returned by name(); it matches the operation name in document.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "saveContent";
        }
    };
    public final SaveContentVariables variables;

    public static class SaveContentData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;
        /**
         * Lazy caches. pushContent is final, so a cached value stays correct; racing threads may
         * compute it twice with equal results.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final Integer pushContent;

        static {
            // Records that pushContent's input argument comes from the contentInput variable,
            // mirroring pushContent(input: $contentInput).
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "contentInput");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // The true flag marks pushContent as optional, so a null value in the reply is
            // accepted.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forInt("pushContent", "pushContent", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class SaveContentDataMapper implements ResponseFieldMapper {
            public Object map(ResponseReader responseReader) {
                // For this optional field, a null from readInt is stored as is.
                return new SaveContentData(responseReader.readInt(SaveContentData.RESPONSE_FIELDS[0]));
            }
        }

        public SaveContentData(Integer pushContent) {
            // No null check here, unlike the query response types.
            this.pushContent = pushContent;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes back the stored value, including null.
                    writer.writeInt(SaveContentData.RESPONSE_FIELDS[0], SaveContentData.this.pushContent);
                }
            };
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SaveContentData)) {
                return false;
            }
            SaveContentData that = (SaveContentData) o;
            // Null-aware comparison: two nulls are equal, while null and a number are not.
            if (this.pushContent == null) {
                if (that.pushContent != null) {
                    z = false;
                }
                return z;
            } else {
                if (!this.pushContent.equals(that.pushContent)) {
                    z = false;
                }
                return z;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null value gives 1000003 ^ 0 = 1000003; pushContent 5 gives 1000003 ^ 5 =
                // 1000006.
                this.$hashCode = 1000003 ^ (this.pushContent == null ? 0 : this.pushContent.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // A null pushContent prints as Data{pushContent=null}.
                this.$toString = "Data{pushContent=" + this.pushContent + "}";
            }
            return this.$toString;
        }
    }

    public static final class SaveContentVariables extends Operation.Variables {
        public final Input<ContentRequest> contentInput;
        /**
         * Holds contentInput only when the Input is defined; transient, so Java serialization
         * skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public SaveContentVariables(Input<ContentRequest> contentInput) {
            this.contentInput = contentInput;
            // An absent Input leaves the key out; a defined Input with a null value still adds the
            // key mapped to null.
            if (contentInput.defined) {
                this.valueMap.put("contentInput", contentInput.value);
            }
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Three cases: absent writes nothing, defined with null writes an explicit
                    // null object, and defined with a value writes the fields from the
                    // ContentRequest's own marshaller.
                    if (SaveContentVariables.this.contentInput.defined) {
                        InputFieldMarshaller obj;
                        InputFieldWriter inputWriter = writer;
                        String str = "contentInput";
                        if (SaveContentVariables.this.contentInput.value != null) {
                            obj = ((ContentRequest) SaveContentVariables.this.contentInput.value).marshaller();
                        } else {
                            obj = null;
                        }
                        inputWriter.writeObject(str, obj);
                    }
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Read-only view over the map filled in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public SaveContentMutation(Input<ContentRequest> contentInput) {
        // The Input wrapper must not be null even though its value may be; use Input.absent() to
        // omit the variable.
        Utils.checkNotNull(contentInput, "contentInput == null");
        this.variables = new SaveContentVariables(contentInput);
    }

    public ResponseFieldMapper<SaveContentData> responseFieldMapper() {
        // A new mapper on each call; it holds no state.
        return new SaveContentData.SaveContentDataMapper();
    }

    public ByteString composeRequestBody(boolean withFragmentStructure, boolean scalarTypeAdapters, ScalarTypeAdapters scalarCoercions) {
        // Passes both flags through unchanged; the shorter overloads fix them to false and true.
        return OperationRequestBodyComposer.compose(this, withFragmentStructure, scalarTypeAdapters, scalarCoercions);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here, reading the reply through responseFieldMapper().
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in a fresh okio Buffer for the BufferedSource overload.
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
      // Same as the three-argument form with the flags false and true.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public String queryDocument() {
        return document;
    }

    public String operationId() {
        // Constant returned on every call; nothing here derives it from document.
        return "3e67deb6c18d70cf5813ccda28e1fc256281499512d1be08551f1003c1d5d3e2";
    }

    public OperationName name() {
        return operationName;
    }

    public Object wrapData(Operation.Data data) {
        // Unchecked downcast: Data from another operation throws ClassCastException.
        return (SaveContentData) data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }
}
