/*
 * Describes a PIN-based login as a GraphQL query for the Apollo client runtime: the query text
 * with its fragments, the two input variables, and typed response classes that mirror the selected
 * fields. The client composes a request body from the document and the Variables map, then parses
 * the reply. Parsing runs Data.DataMapper, which hands each nested object to LoginMapper,
 * BasicUserMapper with its FragmentsMapper, and UserTokenMapper in turn, each reading through its
 * class's static FIELDS array by index. Data.marshaller walks the same tree back out to a
 * ResponseWriter in the same order. Apart from lazily cached hash and string values, the response
 * objects do not change after construction.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.competition.fragment.EssentialBasicUser;
import app.competition.fragment.ContentInfoMarshaller;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class PinLoginQuery implements Query {
    /**
     * Minified once at class load. The variable names declared here must match the keys put in
     * Variables.valueMap and the variableName entries built in Data.FIELDS, or the login arguments
     * will not bind to the values sent; note that $handleName feeds the quillName argument.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PinLogin($pin : String!, $handleName : String!) {\n" +
            "  login(loginInput: {pin: $pin, quillName: $handleName, authType: PIN}) {\n" +
            "    __typename\n" +
            "    basicUser {\n" +
            "      __typename\n" +
            "      ... EssentialBasicUser\n" +
            "    }\n" +
            "    userToken {\n" +
            "      __typename\n" +
            "      expiresOn\n" +
            "      isActive\n" +
            "      token\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment EssentialBasicUser on UserBasic {\n" +
            "  __typename\n" +
            "  isLinked\n" +
            "  signupMode\n" +
            "  emailId\n" +
            "  signUpTimestamp\n" +
            "  userHandle {\n" +
            "    __typename\n" +
            "    handleText\n" +
            "    handleId\n" +
            "    userType\n" +
            "    profilePicUrl\n" +
            "    publicHandleId\n" +
            "    userProfile {\n" +
            "      __typename\n" +
            "      ... UserProfileFrag\n" +
            "    }\n" +
            "  }\n" +
            "  userId\n" +
            "  gender\n" +
            "  dob\n" +
            "}\n" +
            "fragment UserProfileFrag on UserHandleProfile {\n" +
            "  __typename\n" +
            "  aboutYou\n" +
            "  fullname\n" +
            "  handleId\n" +
            "  phone\n" +
            "  website\n" +
            "  website\n" +
            "  instaHandle\n" +
            "  userKeywords {\n" +
            "    __typename\n" +
            "    ...KeywordFrag\n" +
            "  }\n" +
            "}\n" +
            "fragment KeywordFrag on Keyword {\n" +
            "  __typename\n" +
            "  keywordId\n" +
            "  keywordText\n" +
            "  keywordType\n" +
            "}");
    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PinLogin";
        }
    };
    /**
     * Built once in the constructor and returned as is by variables(), so the query's inputs
     * cannot be swapped after construction.
     */
    public final Variables variables;

    public PinLoginQuery(String pin, String handleName) {
        // Both variables are declared String! in the document, so null is rejected here, before
        // Variables is built; the Variables constructor itself does not check.
        Utils.checkNotNull(pin, "pin == null");
        Utils.checkNotNull(handleName, "handleName == null");
        variables = new Variables(pin, handleName);
    }

    @Override
    public ByteString composeRequestBody(boolean bodyData, boolean headerData,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates body building to the shared composer, passing the two flags through unchanged
        // together with the adapters used to serialize variables.
        return OperationRequestBodyComposer.compose(this, bodyData, headerData, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here; the parser reads the reply and builds Data through
      // responseFieldMapper().
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the overload
      // above.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Fixes the two flags at false and true; the no-argument overload below uses the same pair
      // with default adapters, so both give the same body when the adapters are the same.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a fresh DataMapper, which creates its own chain of nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if data is not this query's Data.
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier for the operation; it is not computed from QUERY_DOCUMENT at
        // runtime, so editing the document leaves this value unchanged.
        return "e3454747d3ff890b98c93ed41ac9d0ec842f57d78820b59d9a8d94b9e9c578fd";
    }

    /**
     * Typed view of the login object. typename is required, while basicUser and userToken may be
     * null, matching the optional flag (fourth argument) given to each entry in FIELDS.
     */
    public static class Login {
        public static final ResponseField[] FIELDS;

        static {
            // Order matters: LoginMapper and the marshaller in Data address these entries by index
            // 0, 1 and 2.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("basicUser", "basicUser", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("userToken", "userToken", null, true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final String typename;
        public final BasicUser basicUser;
        public final UserToken userToken;
        /**
         * The three cache fields are filled on first use; transient keeps them out of Java
         * serialization, and volatile makes a stored value visible to other threads.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Login(String typename, BasicUser basicUser, UserToken userToken) {
            // typename is the one required member, so equals and hashCode can call methods on it
            // without a null check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.basicUser = basicUser;
            this.userToken = userToken;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Login) {
                Login other = (Login) o;
                // Nullable members are compared with explicit null checks so two logins that both
                // lack a user or token still compare equal.
                return this.typename.equals(other.typename) && (this.basicUser == null ? other.basicUser == null : this.basicUser.equals(other.basicUser)) && (this.userToken == null ? other.userToken == null : this.userToken.equals(other.userToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked order: with basicUser and userToken null and t the typename hash, h becomes
            // 1000003 ^ t, then 1000003 * h, then 1000003 * h again; * binds tighter than ^, and
            // int overflow simply wraps.
            if (!this.hashCodeComputed) {
                int h = 1;
                h = 1000003 * h ^ this.typename.hashCode();
                h = 1000003 * h ^ (this.basicUser == null ? 0 : this.basicUser.hashCode());
                h = 1000003 * h ^ (this.userToken == null ? 0 : this.userToken.hashCode());
                // The hash is written before the flag, so a thread that reads hashCodeComputed as
                // true also sees the stored hash; two threads racing here compute and store the
                // same value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once and reused; the nested objects' toString results are captured at that
            // first call.
            if (this.cachedToString == null) {
                this.cachedToString = "Login{" +
                        "__typename=" + typename + ", " +
                        "basicUser=" + basicUser + ", " +
                        "userToken=" + userToken +
                        "}";
            }
            return this.cachedToString;
        }

        public static final class LoginMapper implements ResponseFieldMapper<Login> {
            /**
             * Child mappers are created once per LoginMapper and reused for every login it maps.
             */
            public final BasicUser.BasicUserMapper basicUserMapper = new BasicUser.BasicUserMapper();
            public final UserToken.UserTokenMapper userTokenMapper = new UserToken.UserTokenMapper();

            @Override
            public Login map(ResponseReader reader) {
                // Reads the three fields in FIELDS order; for a null child object readObject
                // returns null without calling the nested mapper, which the nullable basicUser and
                // userToken allow.
                return new Login(reader.readString(FIELDS[0]), reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BasicUser>() {
                    @Override
                    public BasicUser read(ResponseReader reader) {
                        return basicUserMapper.map(reader);
                    }
                }), reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<UserToken>() {
                    @Override
                    public UserToken read(ResponseReader reader) {
                        return userTokenMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // login(loginInput: {pin: $pin, quillName: $handleName, authType: PIN})
            Map arguments = new LinkedHashMap(1);
            // Builds the argument tree for login. pin and quillName are Variable references that
            // the runtime resolves by variableName against the query's variables, while authType
            // carries the literal PIN.
            Map loginInput = new LinkedHashMap(3);
            Map variable = new LinkedHashMap(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "pin");
            loginInput.put("pin", Collections.unmodifiableMap(variable));
            // A new map is made rather than clearing the first one, because the first map is still
            // referenced through its unmodifiable wrapper inside loginInput.
            variable = new LinkedHashMap(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "handleName");
            loginInput.put("quillName", Collections.unmodifiableMap(variable));
            loginInput.put("authType", "PIN");
            arguments.put("loginInput", Collections.unmodifiableMap(loginInput));

            // One root field; login is marked optional, so a reply with a null login yields Data
            // whose login is null.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("login", "login", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final Login login;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Data(Login login) {
            // No null check: a null login is a valid result, and equals, hashCode and the
            // marshaller each handle it.
            this.login = login;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the tree back in the same field order the mappers read it; each null object
            // is written as null instead of recursing, so a reply without a user or token still
            // marshals.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    final Login login = Data.this.login;
                    writer.writeObject(FIELDS[0], login != null ? new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            writer.writeString(Login.FIELDS[0], login.typename);
                            final BasicUser basicUser = login.basicUser;
                            writer.writeObject(Login.FIELDS[1], basicUser != null ? new ResponseFieldMarshaller() {
                                @Override
                                public void marshal(ResponseWriter writer) {
                                    writer.writeString(BasicUser.FIELDS[0], basicUser.typename);
                                    // The fragment's fields are written by ContentInfoMarshaller
                                    // into the same writer as basicUser's __typename, mirroring
                                    // how FragmentsMapper reads them from the same reader.
                                    new ContentInfoMarshaller(basicUser.fragments.essentialBasicUser).marshal(writer);
                                }
                            } : null);
                            final UserToken userToken = login.userToken;
                            writer.writeObject(Login.FIELDS[2], userToken != null ? new ResponseFieldMarshaller() {
                                @Override
                                public void marshal(ResponseWriter writer) {
                                    writer.writeString(UserToken.FIELDS[0], userToken.typename);
                                    writer.writeString(UserToken.FIELDS[1], userToken.expiresOn);
                                    // isActive is a boxed Boolean and may be null; it is passed
                                    // through unchanged.
                                    writer.writeBoolean(UserToken.FIELDS[2], userToken.isActive);
                                    writer.writeString(UserToken.FIELDS[3], userToken.token);
                                }
                            } : null);
                        }
                    } : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data other = (Data) o;
                // Two Data objects are equal when both logins are null or the logins are equal
                // field by field.
                return this.login == null ? other.login == null : this.login.equals(other.login);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Worked example: for a null login, h = 1 * 1000003 = 1000003, and 1000003 ^ 0
                // leaves 1000003, so every Data without a login hashes to 1000003.
                h *= 1000003;
                h ^= this.login == null ? 0 : this.login.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" +
                        "login=" + login +
                        "}";
            }
            return this.cachedToString;
        }

        /**
         * Declared with the raw ResponseFieldMapper type, so map returns Object;
         * responseFieldMapper() exposes it as ResponseFieldMapper<Data>.
         */
        public static final class DataMapper implements ResponseFieldMapper {
            public final Login.LoginMapper loginMapper = new Login.LoginMapper();

            @Override
            public Object map(ResponseReader reader) {
                // The ObjectReader is only invoked when the reply holds a login object; otherwise
                // login stays null and Data is still built.
                Login login = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Login>() {
                    @Override
                    public Login read(ResponseReader reader) {
                        return loginMapper.map(reader);
                    }
                });
                return new Data(login);
            }
        }
    }

    /**
     * Carries the two input values; valueMap keeps insertion order, pin then handleName, through
     * its LinkedHashMap.
     */
    public static final class Variables extends Operation.Variables {
        public final String pin;
        public final String handleName;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(String pin, String handleName) {
            this.pin = pin;
            this.handleName = handleName;
            this.valueMap.put("pin", pin);
            this.valueMap.put("handleName", handleName);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; the backing map is filled only in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes both values as strings under the names used in QUERY_DOCUMENT's
                    // variable list, pin first, matching valueMap's order.
                    writer.writeString("pin", pin);
                    writer.writeString("handleName", handleName);
                }
            };
        }
    }

    /**
     * Holds only __typename directly; every user field comes through the EssentialBasicUser
     * fragment in fragments, which must be present.
     */
    public static class BasicUser {
        public static final ResponseField[] FIELDS;

        static {
            // BasicUserMapper reads __typename through index 0 before handing the same reader on
            // to FragmentsMapper.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final String typename;
        public final Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public BasicUser(String typename, Fragments fragments) {
            // Both members are required, so construction fails when the reply lacks the type name
            // or the fragment.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BasicUser) {
                BasicUser other = (BasicUser) o;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same multiply-then-xor scheme as Login, written as separate steps: h = (1000003
                // ^ typenameHash) * 1000003 ^ fragmentsHash.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "BasicUser{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return this.cachedToString;
        }

        public static final class BasicUserMapper implements ResponseFieldMapper<BasicUser> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public BasicUser map(ResponseReader reader) {
                // The same reader goes to the fragments mapper, so fragment fields are read from
                // this basicUser object itself, not from a nested one.
                return new BasicUser(reader.readString(FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Groups the fragment data spread into basicUser; equality and hashing depend only on
         * essentialBasicUser.
         */
        public static class Fragments {
            public final EssentialBasicUser essentialBasicUser;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(EssentialBasicUser essentialBasicUser) {
                // The fragment is required; a null from readFragment makes construction fail here.
                this.essentialBasicUser = Utils.checkNotNull(essentialBasicUser, "essentialBasicUser == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.essentialBasicUser.equals(that.essentialBasicUser);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.essentialBasicUser.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" +
                            "essentialBasicUser=" + essentialBasicUser +
                            "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Describes the fragment spread for readFragment; its empty condition list adds no
                 * type condition of its own.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused for every object it maps.
                 */
                public final EssentialBasicUser.EssentialBasicUserMapper essentialBasicUserMapper = new EssentialBasicUser.EssentialBasicUserMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    EssentialBasicUser essentialBasicUser = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EssentialBasicUser>() {
                        @Override
                        public EssentialBasicUser read(ResponseReader reader) {
                            return essentialBasicUserMapper.map(reader);
                        }
                    });
                    return new Fragments(essentialBasicUser);
                }
            }
        }
    }

    /**
     * Token details from the reply; every field but typename is optional and may be null,
     * including the boxed isActive.
     */
    public static class UserToken {
        public static final ResponseField[] FIELDS;

        static {
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forBoolean("isActive", "isActive", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final String typename;
        public final String expiresOn;
        public final Boolean isActive;
        public final String token;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public UserToken(String typename, String expiresOn, Boolean isActive, String token) {
            // Only typename is checked; expiresOn, isActive and token are stored as read, nulls
            // included.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.expiresOn = expiresOn;
            this.isActive = isActive;
            this.token = token;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserToken) {
                UserToken other = (UserToken) o;
                // Each nullable field is compared null-safely, so two tokens with the same missing
                // fields compare equal.
                return this.typename.equals(other.typename) && (this.expiresOn == null ? other.expiresOn == null : this.expiresOn.equals(other.expiresOn)) && (this.isActive == null ? other.isActive == null : this.isActive.equals(other.isActive)) && (this.token == null ? other.token == null : this.token.equals(other.token));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Same scheme as Login over four fields, in FIELDS order; a null field contributes
                // 0 before the next multiply.
                h = 1000003 * h ^ this.typename.hashCode();
                h = 1000003 * h ^ (this.expiresOn == null ? 0 : this.expiresOn.hashCode());
                h = 1000003 * h ^ (this.isActive == null ? 0 : this.isActive.hashCode());
                h = 1000003 * h ^ (this.token == null ? 0 : this.token.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // token is part of this cached string, so it appears wherever a UserToken is printed.
            if (this.cachedToString == null) {
                this.cachedToString = "UserToken{" +
                        "__typename=" + typename + ", " +
                        "expiresOn=" + expiresOn + ", " +
                        "isActive=" + isActive + ", " +
                        "token=" + token +
                        "}";
            }
            return this.cachedToString;
        }

        public static final class UserTokenMapper implements ResponseFieldMapper<UserToken> {
            @Override
            public UserToken map(ResponseReader reader) {
                // Reads the four fields in FIELDS order; readBoolean gives a Boolean that stays
                // null when the reply holds null for isActive.
                return new UserToken(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readBoolean(FIELDS[2]), reader.readString(FIELDS[3]));
            }
        }
    }
}
