/*
 * Describes one GraphQL sign-up mutation for the Apollo client: the request text, the single
 * optional signupInput variable, and the mappers that turn the server's reply into immutable
 * objects. A request flows from the constructor into EmailSignUpVariables, whose valueMap and
 * marshaller feed composeRequestBody. A reply flows through parse, which drives
 * EmailSignUpDataMapper, then DoSignUpFieldMapper, then EmailTokenMapper, each reading one nesting
 * level of the selection set. The three value classes cache their hashCode and toString results
 * after the first call, which holds up because every field those methods read is final.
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

import app.content.model.ProfileWriter;
import app.content.model.UserProfile;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EmailSignUpMutation implements Mutation {
    /**
     * Whitespace-collapsed operation text. Its selection set (doSignUp, then emailToken with five
     * fields) must stay in step with the FIELDS arrays below, since the mappers read only the
     * fields listed there.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation EmailSignUp($signupInput: SignUpInput) {\n  doSignUp(input: $signupInput) {\n    __typename\n    emailToken {\n      __typename\n      expiresOn\n      otpString\n      userId\n      handleId\n    }\n  }\n}");
    /**
     * Shared object with no state, returned by name(); its value matches the operation name
     * written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "EmailSignUp";
        }
    };
    /**
     * Built once in the constructor and never replaced, so variables() hands every caller the same
     * instance.
     */
    public final EmailSignUpVariables variables;

    public static class DoSignUp {
        /**
         * Order matters: the mapper reads FIELDS[0] as __typename and FIELDS[1] as emailToken,
         * matching the constructor's argument order. The fourth argument marks the field optional,
         * so __typename is required while emailToken may come back null.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("emailToken", "emailToken", null, true, Collections.emptyList())};
        public final EmailToken emailToken;
        public final String typename;
        /**
         * The three cache fields are transient, so Java serialization skips them, and volatile, so
         * a thread that sees hashCodeComputed as true also sees the hashCodeValue written before
         * it.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public static final class DoSignUpFieldMapper implements ResponseFieldMapper<DoSignUp> {
            /**
             * Created once per DoSignUpFieldMapper and reused for every nested emailToken object
             * that mapper reads.
             */
            public final EmailToken.EmailTokenMapper emailTokenMapper = new EmailToken.EmailTokenMapper();

            @Override
            public DoSignUp map(ResponseReader responseReader) {
                // Reads __typename first, then hands the nested emailToken object to
                // emailTokenMapper through an ObjectReader and casts the result back to EmailToken
                // before building DoSignUp.
                return new DoSignUp(responseReader.readString(DoSignUp.FIELDS[0]), (EmailToken) responseReader.readObject(DoSignUp.FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return DoSignUpFieldMapper.this.emailTokenMapper.map(reader);
                    }
                }));
            }
        }

        public DoSignUp(String typename2, EmailToken emailToken2) {
            // __typename is the one required field here, so a null value fails at once with this
            // message; a null emailToken is accepted and stored.
            Utils.checkNotNull(typename2, "__typename == null");
            this.typename = typename2;
            this.emailToken = emailToken2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DoSignUp) {
                DoSignUp that = (DoSignUp) o;
                // typename is compared directly because the constructor forbids null; emailToken
                // may be null, so two null tokens count as equal and a null against a non-null
                // token does not.
                if (!this.typename.equals(that.typename) || (this.emailToken != null ? !this.emailToken.equals(that.emailToken) : that.emailToken != null)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiply-and-XOR with the constant 1000003 mixes the two fields, and a null
                // emailToken contributes 0. Objects that are equal under equals read the same
                // fields, so they get the same value.
                this.hashCodeValue = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.emailToken == null ? 0 : this.emailToken.hashCode());
                // Set after hashCodeValue so that a reader who sees the flag also sees the value;
                // two threads racing here can only compute and store the same number twice.
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; because the fields are final, the
            // cached text cannot go stale.
            if (this.toStringCache == null) {
                this.toStringCache = StringUtils.newBuilderWithString("DoSignUp{__typename=").append(this.typename).append(", emailToken=").append(this.emailToken).append("}").toString();
            }
            return this.toStringCache;
        }
    }

    public static class EmailToken {
        /**
         * Index order is the contract with EmailTokenMapper and the constructor: __typename,
         * expiresOn, otpString, userId, handleId. Only expiresOn is marked optional, and userId
         * and handleId are read as GraphQL Int.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.emptyList()), ResponseField.forString("otpString", "otpString", null, false, Collections.emptyList()), ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()), ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList())};
        public final int handleId;
        public final String otpString;
        public final String typename;
        public final String expiresOn;
        public final int userId;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public static final class EmailTokenMapper implements ResponseFieldMapper<EmailToken> {
            @Override
            public EmailToken map(ResponseReader responseReader) {
                // Each read uses the FIELDS entry at the constructor parameter's position; the two
                // Integer results are unboxed with intValue() so the object stores plain ints.
                return new EmailToken(responseReader.readString(EmailToken.FIELDS[0]), responseReader.readString(EmailToken.FIELDS[1]), responseReader.readString(EmailToken.FIELDS[2]), responseReader.readInt(EmailToken.FIELDS[3]).intValue(), responseReader.readInt(EmailToken.FIELDS[4]).intValue());
            }
        }

        public EmailToken(String typename2, String expiresOn, String otpString2, int userId2, int handleId2) {
            // __typename and otpString are checked because they are stored as required; expiresOn
            // is stored as given and may be null.
            Utils.checkNotNull(typename2, "__typename == null");
            this.typename = typename2;
            this.expiresOn = expiresOn;
            Utils.checkNotNull(otpString2, "otpString == null");
            this.otpString = otpString2;
            this.userId = userId2;
            this.handleId = handleId2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EmailToken) {
                EmailToken that = (EmailToken) o;
                // Compares every field. expiresOn is the only one allowed to be null, and two null
                // values count as equal; the two ints are compared with plain inequality.
                if (!this.typename.equals(that.typename) || (this.expiresOn != null ? !this.expiresOn.equals(that.expiresOn) : that.expiresOn != null) || !this.otpString.equals(that.otpString) || this.userId != that.userId || this.handleId != that.handleId) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds the five fields in FIELDS order, multiplying by 1000003 between each XOR.
                // The ints are mixed in directly and a null expiresOn contributes 0.
                this.hashCodeValue = ((((((((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.expiresOn == null ? 0 : this.expiresOn.hashCode())) * 1000003) ^ this.otpString.hashCode()) * 1000003) ^ this.userId) * 1000003) ^ this.handleId;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // appendIntString finishes the builder with handleId and the closing brace; the
                // resulting text is cached for later calls.
                this.toStringCache = StringUtils.appendIntString(StringUtils.newBuilderWithString("EmailToken{__typename=").append(this.typename).append(", expiresOn=").append(this.expiresOn)
                        .append(", otpString=").append(this.otpString).append(", userId=").append(this.userId).append(", handleId="), this.handleId, "}");
            }
            return this.toStringCache;
        }
    }

    public static class EmailSignUpData implements Operation.Data {
        /**
         * Records that doSignUp's input argument takes its value from the variable signupInput, so
         * the client can resolve the argument against this operation's variables. Both the inner
         * and outer maps are wrapped unmodifiable, so the shared static array can't be altered.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("doSignUp", "doSignUp", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(1) {
            {
                Map<String, Object> input = new LinkedHashMap<>(2);
                input.put("kind", "Variable");
                input.put("variableName", "signupInput");
                put("input", Collections.unmodifiableMap(input));
            }
        }), true, Collections.emptyList())};
        public final DoSignUp doSignUp;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public static final class EmailSignUpDataMapper implements ResponseFieldMapper {
            public final DoSignUp.DoSignUpFieldMapper doSignUpFieldMapper = new DoSignUp.DoSignUpFieldMapper();

            @Override
            public Object map(ResponseReader responseReader) {
                // The root holds only doSignUp. Its nested object goes to doSignUpFieldMapper,
                // which in turn hands emailToken to EmailTokenMapper, so one call builds the whole
                // object tree.
                return new EmailSignUpData((DoSignUp) responseReader.readObject(EmailSignUpData.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return EmailSignUpDataMapper.this.doSignUpFieldMapper.map(reader);
                    }
                }));
            }
        }

        public EmailSignUpData(DoSignUp doSignUp2) {
            this.doSignUp = doSignUp2;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes doSignUp back out under the same field through BasicUserMarshaller2,
                    // or writes null when the reply had no doSignUp object.
                    writer.writeObject(EmailSignUpData.FIELDS[0], EmailSignUpData.this.doSignUp != null ? new BasicUserMarshaller2(EmailSignUpData.this.doSignUp) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EmailSignUpData) {
                EmailSignUpData that = (EmailSignUpData) o;
                DoSignUp doSignUp2 = this.doSignUp;
                DoSignUp doSignUp3 = that.doSignUp;
                // A null doSignUp equals only another null doSignUp; otherwise the comparison is
                // delegated to DoSignUp.equals.
                boolean z = true;
                if (doSignUp2 == null) {
                    if (doSignUp3 != null) {
                        z = false;
                    }
                    return z;
                }
                return doSignUp2.equals(doSignUp3);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With a null doSignUp the result is 1000003 ^ 0 = 1000003; otherwise DoSignUp's
                // own cached hash is mixed in.
                this.hashCodeValue = 1000003 ^ (this.doSignUp == null ? 0 : this.doSignUp.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = StringUtils.newBuilderWithString("Data{doSignUp=").append(this.doSignUp).append("}").toString();
            }
            return this.toStringCache;
        }
    }

    public static final class EmailSignUpVariables extends Operation.Variables {
        public final Input<UserProfile> signupInput;
        /**
         * Holds only variables whose Input is defined. It is transient, so Java serialization
         * leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public EmailSignUpVariables(Input<UserProfile> signupInput2) {
            this.signupInput = signupInput2;
            // An undefined Input leaves the key out of valueMap entirely, while a defined Input
            // holding null stores the key with a null value, so "not sent" and "sent as null" stay
            // distinct.
            if (signupInput2.defined) {
                this.valueMap.put("signupInput", signupInput2.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot add or remove variables after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, which keeps the request body
                    // in step with valueMap.
                    if (EmailSignUpVariables.this.signupInput.defined) {
                        // The input is written as a nested object through
                        // ProfileWriter. A null value is written as null.
                        writer.writeObject("signupInput", EmailSignUpVariables.this.signupInput.value != null ? new ProfileWriter((UserProfile) EmailSignUpVariables.this.signupInput.value) : null);
                    }
                }
            };
        }
    }

    public EmailSignUpMutation(Input<UserProfile> signupInput) {
        // The Input wrapper itself must be non-null; to leave the variable out, pass an undefined
        // Input instead of null.
        Utils.checkNotNull(signupInput, "signupInput == null");
        this.variables = new EmailSignUpVariables(signupInput);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return "8eddb9765866a682b8ce7879f2411f6b6d150abcf53c1c775389fda9c5c7c6c4";
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<EmailSignUpData> responseFieldMapper() {
        // Returns a fresh mapper tree on each call; the mappers keep no per-reply state, only
        // their child mappers.
        return new EmailSignUpData.EmailSignUpDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean withErrorResponses, boolean useHttpCache, ScalarTypeAdapters dispatcher) {
        // Both flags and the scalar adapters are passed straight to the composer; the shorter
        // overloads below fix the flags to false and true.
        return OperationRequestBodyComposer.compose(this, withErrorResponses, useHttpCache, dispatcher);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // SimpleOperationResponseParser reads the reply and uses this operation's
      // responseFieldMapper to build EmailSignUpData.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The ByteString is copied into an okio Buffer so that the BufferedSource overload does the
      // actual parsing.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Overloads without adapters use ScalarTypeAdapters.DEFAULT, so a caller with custom scalar
      // adapters needs the adapter-taking form.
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

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a cast: any Data that is not EmailSignUpData throws ClassCastException.
        return (EmailSignUpData) data;
    }
}
