/*
 * Sends a GraphQL query that exchanges an email and a token for a googleAuth object, which holds
 * an email and a list of user handles. Both variables are required strings kept in
 * AuthenticateGoogleVariables, and tokenId feeds the accessToken argument. Parsing runs through
 * SimpleOperationResponseParser and AuthenticateGoogleDataMapper, which reads googleAuth as a
 * nested object through FeedDataReader. GoogleAuthMapper reads the scalar fields of googleAuth and
 * builds each list item with UserHandleMapper. Each response class pairs a fields array with a
 * mapper that reads it in index order, and caches its text form and hash code after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

public final class AuthenticateGoogleQuery implements Query {
    /**
     * Selects __typename at both levels. Both mappers read that field first and reject a null
     * value, so it must stay in the selection.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query AuthenticateGoogle($emailId : String!, $tokenId : String!) {\n  googleAuth(emailId: $emailId, accessToken: $tokenId) {\n    __typename\n    email\n    userHandles {\n      __typename\n      handleId\n      handleText\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AuthenticateGoogle";
        }
    };
    public final AuthenticateGoogleVariables variables;

    /**
     * Both strings are required: a null one is rejected by Utils.checkNotNull before any variables
     * object is built.
     */
    public AuthenticateGoogleQuery(String emailId, String tokenId) {
        Utils.checkNotNull(emailId, "emailId == null");
        Utils.checkNotNull(tokenId, "tokenId == null");
        final AuthenticateGoogleVariables variables1 = new AuthenticateGoogleVariables(emailId, tokenId);
        variables = variables1;
    }

    @Override
    public String operationId() {
        // Returns the same constant on every call, whatever the email and token are.
        return "f1e1be80c25420b859bfac46c729e1fc706e4ffbe02c455edeb5e433271d9720";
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
      // Every other parse overload ends here, and the parser builds AuthenticateGoogleData through
      // responseFieldMapper.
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
    public ResponseFieldMapper<AuthenticateGoogleData> responseFieldMapper() {
        // A new mapper on each call, and with it a new GoogleAuthMapper and UserHandleMapper.
        final AuthenticateGoogleData.AuthenticateGoogleDataMapper authenticateGoogleDataMapper = new AuthenticateGoogleData.AuthenticateGoogleDataMapper();
        return authenticateGoogleDataMapper;
    }

    @Override
    public Operation.Variables variables() {
        final AuthenticateGoogleVariables variables = this.variables;
        return variables;
    }

    @Override
    public Object wrapData(final Operation.Data data) {
        // Only casts, so a Data object from another operation would raise ClassCastException here.
        return (AuthenticateGoogleData) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * There are no Input wrappers, so both values always appear, in valueMap and in the marshaller
     * alike, in the order emailId then tokenId.
     */
    public static final class AuthenticateGoogleVariables extends Operation.Variables {
        public final String emailId;

        public final String tokenId;

        public final transient Map<String, Object> valueMap;

        public AuthenticateGoogleVariables(String emailId, String tokenId) {
            valueMap = new LinkedHashMap<>();
            this.emailId = emailId;
            this.tokenId = tokenId;
            valueMap.put("emailId", emailId);
            valueMap.put("tokenId", tokenId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as plain strings under the variable names that OPERATION_DOCUMENT
                    // declares, unlike the ID values, which go through a custom type.
                    writer.writeString("emailId", emailId);
                    writer.writeString("tokenId", tokenId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Wraps the nullable googleAuth object. Equality and hash code follow it, and a null
     * googleAuth is equal only to another null.
     */
    public static class AuthenticateGoogleData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // The field's arguments refer to the operation variables by name.
            final ResponseField[] fields = new ResponseField[1];
            // The arguments mirror OPERATION_DOCUMENT. accessToken is the only argument whose name
            // differs from its variable, since it is fed by tokenId.
            final Map<String, Object> arguments = new LinkedHashMap<>(2);
            final Map<String, Object> emailIdVariable = new LinkedHashMap<>(2);
            emailIdVariable.put("kind", "Variable");
            emailIdVariable.put("variableName", "emailId");
            arguments.put("emailId", Collections.unmodifiableMap(emailIdVariable));
            final Map<String, Object> tokenIdVariable = new LinkedHashMap<>(2);
            tokenIdVariable.put("kind", "Variable");
            tokenIdVariable.put("variableName", "tokenId");
            arguments.put("accessToken", Collections.unmodifiableMap(tokenIdVariable));
            // An optional object field, so a missing or null googleAuth is accepted.
            fields[0] = ResponseField.forObject("googleAuth", "googleAuth", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public final GoogleAuth googleAuth;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public AuthenticateGoogleData(GoogleAuth googleAuth) {
            this.googleAuth = googleAuth;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null googleAuth is written as null. Otherwise a
                    // CompetitionRulesVariablesMarshaller built around it writes the nested value.
                    writer.writeObject(RESPONSE_FIELDS[0], googleAuth != null ? new CompetitionRulesVariablesMarshaller(googleAuth) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("googleAuth=").append(googleAuth);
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
            if (o instanceof AuthenticateGoogleData) {
                final AuthenticateGoogleData that = (AuthenticateGoogleData) o;
                return (this.googleAuth == null) ? (that.googleAuth == null) : this.googleAuth.equals(that.googleAuth);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                final int h = 1000003;

                // Multiplication binds before ^, so a null googleAuth gives 1000003 and any other
                // value gives 1000003 ^ googleAuth.hashCode().
                $hashCode = 1 * h ^((googleAuth == null) ? 0 : googleAuth.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AuthenticateGoogleDataMapper implements ResponseFieldMapper {
            /**
             * Created once per data mapper. map passes this mapper, and so this field, to
             * FeedDataReader.
             */
            public final GoogleAuth.GoogleAuthMapper googleAuthMapper = new GoogleAuth.GoogleAuthMapper();

            @Override
            public Object map(final ResponseReader reader) {
                // readObject hands the nested googleAuth object to a FeedDataReader built around
                // this mapper, and the result is cast to GoogleAuth.
                GoogleAuth googleAuth = (GoogleAuth) reader.readObject(RESPONSE_FIELDS[0], new FeedDataReader(this));
                final AuthenticateGoogleData authenticateGoogleData = new AuthenticateGoogleData(googleAuth);
                return authenticateGoogleData;
            }
        }
    }

    /**
     * One entry of userHandles. All three fields are non-optional, and the constructor enforces a
     * non-null typename and handleText. equals and hashCode rely on that and call methods on both
     * fields without null checks.
     */
    public static class UserHandle {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()),
                ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * A primitive int that matches the non-optional forInt entry in FIELDS[1], so it has no
         * null state.
         */
        public final int handleId;

        public final String handleText;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public UserHandle(String typename, int handleId, String handleText) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.handleId = handleId;
            Utils.checkNotNull(handleText, "handleText == null");
            this.handleText = handleText;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("UserHandle{");
                sb.append("__typename=").append(typename);
                sb.append(", handleId=").append(handleId);
                sb.append(", handleText=").append(handleText);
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
            if (o instanceof UserHandle) {
                final UserHandle that = (UserHandle) o;
                return this.typename.equals(that.typename) && this.handleId == that.handleId && this.handleText.equals(that.handleText);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                final int h = 1000003;

                // With * applied before ^, this is ((1000003 ^ hash(typename)) * 1000003 ^
                // handleId) * 1000003 ^ hash(handleText). The int products wrap on overflow, which
                // only mixes the bits further.
                $hashCode = ((1 * h ^ typename.hashCode()) * h ^ handleId) * h ^ handleText.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class UserHandleMapper implements ResponseFieldMapper<UserHandle> {
            @Override
            public UserHandle map(final ResponseReader reader) {
                // Reads the fields in FIELDS order. A null typename or handleText coming from the
                // reader makes the constructor throw.
                final String typename = reader.readString(FIELDS[0]);
                final int handleId = reader.readInt(FIELDS[1]);
                final String handleText = reader.readString(FIELDS[2]);
                final UserHandle userHandle = new UserHandle(typename, handleId, handleText);
                return userHandle;
            }
        }
    }

    /**
     * Holds the googleAuth selection. Only typename must be non-null; equals and hashCode treat a
     * null email or userHandles as equal only to null, and hash it as 0.
     */
    public static class GoogleAuth {
        /**
         * Index order here is the read order in GoogleAuthMapper: __typename is required, while
         * email and userHandles are optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("email", "email", null, true, Collections.emptyList()),
                ResponseField.forList("userHandles", "userHandles", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String email;

        /**
         * The constructor stores the list reference it receives, so this is the list that the
         * reader produced.
         */
        public final List<UserHandle> userHandles;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public GoogleAuth(String typename, String email, List<UserHandle> userHandles) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.email = email;
            this.userHandles = userHandles;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("GoogleAuth{");
                sb.append("__typename=").append(typename);
                sb.append(", email=").append(email);
                sb.append(", userHandles=").append(userHandles);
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
            if (o instanceof GoogleAuth) {
                final GoogleAuth that = (GoogleAuth) o;
                return this.typename.equals(that.typename) && ((this.email == null) ? (that.email == null) : this.email.equals(that.email)) && ((this.userHandles == null) ? (that.userHandles == null) : this.userHandles.equals(that.userHandles));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                final int h = 1000003;

                // Example: with email and userHandles both null, this reduces to ((1000003 ^
                // hash(typename)) * 1000003) * 1000003.
                $hashCode = ((1 * h ^ typename.hashCode()) * h ^ ((email == null) ? 0 : email.hashCode())) * h ^ ((userHandles == null) ? 0 : userHandles.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class GoogleAuthMapper implements ResponseFieldMapper<GoogleAuth> {
            /**
             * Shared by every list item and every map call on this GoogleAuthMapper.
             */
            public final UserHandle.UserHandleMapper userHandleMapper = new UserHandle.UserHandleMapper();

            @Override
            public GoogleAuth map(final ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String email = reader.readString(FIELDS[1]);
                // The ListReader runs once per element; each element is read as a nested object
                // and built by userHandleMapper. GoogleAuth accepts a null list, matching the
                // optional flag in FIELDS[2].
                final List userHandles = reader.readList(FIELDS[2], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return (UserHandle) listItemReader.readObject(new ResponseReader.ObjectReader<UserHandle>() { @Override public UserHandle read(ResponseReader reader) { return userHandleMapper.map(reader); } });
                    }
                });
                final GoogleAuth googleAuth = new GoogleAuth(typename, email, userHandles);
                return googleAuth;
            }
        }
    }
}
