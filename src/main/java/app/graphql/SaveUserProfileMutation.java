/*
 * Describes the saveUserProfile GraphQL mutation for Apollo. It sends one optional EditProfileInp
 * variable and reads back the integer editProfile into SaveUserProfileData.
 * SaveUserProfileVariables, built in the constructor, controls whether editProfileInput appears in
 * the variables map and the request body. The parse overloads route the reply through
 * SimpleOperationResponseParser into SaveUserProfileDataMapper. editProfile is optional, so the
 * data object accepts null, and its equals, hashCode and toString handle it.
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

import app.content.model.UserProfileRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveUserProfileMutation implements Mutation {
    /**
     * input and editProfileInput here must match the arguments map built in SaveUserProfileData's
     * static block.
     */
    public static final String document = QueryDocumentMinifier.minify("mutation saveUserProfile($editProfileInput : EditProfileInp) {\n  editProfile(input: $editProfileInput)\n}");
    /**
     * Single shared instance for name(); its value is the operation name in document.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "saveUserProfile";
        }
    };
    public final SaveUserProfileVariables variables;

    public static class SaveUserProfileData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;
        /**
         * Caches for toString and hashCode. editProfile never changes, so a stored value stays
         * valid; concurrent first calls may both compute it and store the same result.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final Integer editProfile;

        static {
            // Declares that editProfile's input argument is read from the editProfileInput
            // variable, as in editProfile(input: $editProfileInput).
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "editProfileInput");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // The true flag makes editProfile optional, so a null reply value is allowed.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forInt("editProfile", "editProfile", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class SaveUserProfileDataMapper implements ResponseFieldMapper {
            public Object map(ResponseReader responseReader) {
                // The value from readInt goes straight into the constructor, so null is kept.
                return new SaveUserProfileData(responseReader.readInt(SaveUserProfileData.RESPONSE_FIELDS[0]));
            }
        }

        public SaveUserProfileData(Integer editProfile) {
            // Stored without a null check because the field is optional.
            this.editProfile = editProfile;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the stored value back, null included.
                    writer.writeInt(SaveUserProfileData.RESPONSE_FIELDS[0], SaveUserProfileData.this.editProfile);
                }
            };
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SaveUserProfileData)) {
                return false;
            }
            SaveUserProfileData that = (SaveUserProfileData) o;
            // Treats two nulls as equal and null versus a number as unequal.
            if (this.editProfile == null) {
                if (that.editProfile != null) {
                    z = false;
                }
                return z;
            } else {
                if (!this.editProfile.equals(that.editProfile)) {
                    z = false;
                }
                return z;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null value gives 1000003 ^ 0 = 1000003; editProfile 1 gives 1000003 ^ 1 =
                // 1000002.
                this.$hashCode = 1000003 ^ (this.editProfile == null ? 0 : this.editProfile.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // A null editProfile renders as Data{editProfile=null}.
                this.$toString = "Data{editProfile=" + this.editProfile + "}";
            }
            return this.$toString;
        }
    }

    public static final class SaveUserProfileVariables extends Operation.Variables {
        public final Input<UserProfileRequest> editProfileInput;
        /**
         * Gets editProfileInput only for a defined Input; transient, so Java serialization skips
         * it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public SaveUserProfileVariables(Input<UserProfileRequest> editProfileInput) {
            this.editProfileInput = editProfileInput;
            // An absent Input adds no key; a defined Input whose value is null maps the key to
            // null.
            if (editProfileInput.defined) {
                this.valueMap.put("editProfileInput", editProfileInput.value);
            }
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Absent writes nothing. Defined with null writes an explicit null object.
                    // Defined with a value delegates to the UserProfileRequest's marshaller for
                    // its fields.
                    if (SaveUserProfileVariables.this.editProfileInput.defined) {
                        InputFieldMarshaller obj;
                        InputFieldWriter inputWriter = writer;
                        String str = "editProfileInput";
                        if (SaveUserProfileVariables.this.editProfileInput.value != null) {
                            obj = ((UserProfileRequest) SaveUserProfileVariables.this.editProfileInput.value).marshaller();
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

    public SaveUserProfileMutation(Input<UserProfileRequest> editProfileInput) {
        // Throws NullPointerException for a null wrapper; a null inner value is allowed and is
        // sent as an explicit null.
        Utils.checkNotNull(editProfileInput, "editProfileInput == null");
        this.variables = new SaveUserProfileVariables(editProfileInput);
    }

    public ResponseFieldMapper<SaveUserProfileData> responseFieldMapper() {
        // A new stateless mapper on each call.
        return new SaveUserProfileData.SaveUserProfileDataMapper();
    }

    public ByteString composeRequestBody(boolean withFragmentStructure, boolean scalarTypeAdapters, ScalarTypeAdapters scalarCoercions) {
        // Forwards both flags unchanged; the no-flag overloads use false and true.
        return OperationRequestBodyComposer.compose(this, withFragmentStructure, scalarTypeAdapters, scalarCoercions);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // All parse overloads end here, mapping the reply through responseFieldMapper().
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar mappings apply.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Equivalent to the three-argument form with false and true.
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
        return "5553d8ccaa896c23e4f11c6e7b686e3ae4a85724e6229cb4e881645fe87c215f";
    }

    public OperationName name() {
        return operationName;
    }

    public Object wrapData(Operation.Data data) {
        // Unchecked downcast: Data from another operation throws ClassCastException.
        return (SaveUserProfileData) data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }
}
