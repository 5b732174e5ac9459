/*
 * Defines a GraphQL login query that sends an email, an optional access token and a handle name,
 * and maps the reply into immutable Data, Login, BasicUser and UserToken objects. The constructor
 * checks its arguments and packs them into Variables, which both build the variable map and write
 * the values into the request body. Parsing starts at Data.DataMapper and passes the same reader
 * down through LoginMapper, BasicUserMapper with its FragmentsMapper, and UserTokenMapper, each
 * reading fields by position in its RESPONSE_FIELDS. Each value class caches its toString and hash
 * code lazily, which stays correct because its data fields are final.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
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

import app.competition.fragment.EssentialBasicUser;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleLoginQuery implements Query {
  /**
   * The fragment definitions must stay in this one string because the operation spreads
   * EssentialBasicUser, which spreads UserProfileFrag, which spreads KeywordFrag. The handle name
   * is sent as quillName and authType is fixed to GOOGLE inside the document itself, so it is not
   * a variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GoogleLogin($email : String!, $accessToken : String, $handleName : String!) {\n"
      + "  login(loginInput: {emailId: $email, accessToken: $accessToken, quillName: $handleName, authType: GOOGLE}) {\n"
      + "    __typename\n"
      + "    basicUser {\n"
      + "      __typename\n"
      + "      ... EssentialBasicUser\n"
      + "    }\n"
      + "    userToken {\n"
      + "      __typename\n"
      + "      expiresOn\n"
      + "      isActive\n"
      + "      token\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment EssentialBasicUser on UserBasic {\n"
      + "  __typename\n"
      + "  isLinked\n"
      + "  signupMode\n"
      + "  emailId\n"
      + "  signUpTimestamp\n"
      + "  userHandle {\n"
      + "    __typename\n"
      + "    handleText\n"
      + "    handleId\n"
      + "    userType\n"
      + "    profilePicUrl\n"
      + "    publicHandleId\n"
      + "    userProfile {\n"
      + "      __typename\n"
      + "      ... UserProfileFrag\n"
      + "    }\n"
      + "  }\n"
      + "  userId\n"
      + "  gender\n"
      + "  dob\n"
      + "}\n"
      + "fragment UserProfileFrag on UserHandleProfile {\n"
      + "  __typename\n"
      + "  aboutYou\n"
      + "  fullname\n"
      + "  handleId\n"
      + "  phone\n"
      + "  website\n"
      + "  website\n"
      + "  instaHandle\n"
      + "  userKeywords {\n"
      + "    __typename\n"
      + "    ...KeywordFrag\n"
      + "  }\n"
      + "}\n"
      + "fragment KeywordFrag on Keyword {\n"
      + "  __typename\n"
      + "  keywordId\n"
      + "  keywordText\n"
      + "  keywordType\n"
      + "}");

  /**
   * The name returned here matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GoogleLogin";
    }
  };

  public final GoogleLoginQuery.Variables variables;

  /**
   * email and handleName must be non-null strings. accessToken must be a non-null Input, but that
   * Input may be undefined, in which case the token is left out of the request. Utils.checkNotNull
   * throws on the first null it meets.
   */
  public GoogleLoginQuery(String email, Input<String> accessToken,
      String handleName) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(accessToken, "accessToken == null");
    Utils.checkNotNull(handleName, "handleName == null");
    variables = new GoogleLoginQuery.Variables(email, accessToken, handleName);
  }

  @Override
  public String operationId() {
    // A fixed identifier string; it is not computed from QUERY_DOCUMENT at run time.
    return "f7bc5ec56b346f0b224b7f8e4bbb8597fae885ace1a7f516692e8e8419a83c5e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * withFields and withArguments are passed to OperationRequestBodyComposer unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean withFields, boolean withArguments,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withFields, withArguments, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer, so both input forms are parsed by the
   * BufferedSource overload.
   */
  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The shorter forms always pass withFields=false and withArguments=true to the composer.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GoogleLoginQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new DataMapper, which creates its own chain of nested mappers.
   */
  @Override
  public ResponseFieldMapper<GoogleLoginQuery.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Plain cast; it throws ClassCastException if the data did not come from this query's
   * DataMapper.
   */
  @Override
  public Data wrapData(final Operation.Data data) {
    return (Data) data;
  }

  /**
   * Holds the three inputs. valueMap and marshaller apply the same rule for the optional token, so
   * both forms of the variables agree.
   */
  public static final class Variables extends Operation.Variables {
    public final String email;

    public final Input<String> accessToken;

    public final String handleName;

    /**
     * Insertion-ordered and filled once in the constructor: email, then accessToken if defined,
     * then handleName. For example, with an absent token the map has two entries, email and
     * handleName.
     */
    public final transient Map<String, Object> variableValues;

    public Variables(String email, Input<String> accessToken, String handleName) {
      this.email = email;
      this.accessToken = accessToken;
      this.handleName = handleName;
      variableValues = new LinkedHashMap<>();
      variableValues.put("email", email);
      // An absent optional input is left out of the variables
      if (accessToken.defined) {
        variableValues.put("accessToken", accessToken.value);
      }
      variableValues.put("handleName", handleName);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the shared map; each call wraps the same backing map
      // again.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the fields in the same order as variableValues. A defined Input whose value is null
      // is still written, as null; only an undefined Input is skipped.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          if (accessToken.defined) {
            writer.writeString("accessToken", accessToken.value );
          }
          writer.writeString("handleName", handleName);
        }
      };
    }
  }

  /**
   * Root of the response, with a single login field that may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Builds the argument description of the login field to match loginInput in QUERY_DOCUMENT.
      // Each variable reference is a two-entry map with kind "Variable" and the variable's name,
      // and each map is wrapped read-only before being stored. The initial capacities 1, 4 and 2
      // equal the number of entries put into each map.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> loginInput = new LinkedHashMap<>(4);
      Map<String, Object> emailArgument = new LinkedHashMap<>(2);
      emailArgument.put("kind", "Variable");
      emailArgument.put("variableName", "email");
      loginInput.put("emailId", Collections.unmodifiableMap(emailArgument));
      Map<String, Object> accessTokenArgument = new LinkedHashMap<>(2);
      accessTokenArgument.put("kind", "Variable");
      accessTokenArgument.put("variableName", "accessToken");
      loginInput.put("accessToken", Collections.unmodifiableMap(accessTokenArgument));
      Map<String, Object> handleNameArgument = new LinkedHashMap<>(2);
      handleNameArgument.put("kind", "Variable");
      handleNameArgument.put("variableName", "handleName");
      loginInput.put("quillName", Collections.unmodifiableMap(handleNameArgument));
      // A literal value, not a variable reference, matching authType: GOOGLE in the document.
      loginInput.put("authType", "GOOGLE");
      arguments.put("loginInput", Collections.unmodifiableMap(loginInput));
      // login is declared nullable with no conditions, so the mapper and marshaller both accept a
      // null login.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.forObject("login", "login", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    public final Login login;

    /**
     * Built on the first toString call. Concurrent callers may each build it, but they produce
     * equal strings because login is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is kept so that a computed hash of 0 is still treated as cached.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GoogleLoginQuery.Login login) {
      this.login = login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null login is written as null; otherwise GoogleSignUpMarshaller writes the login
          // object.
          writer.writeObject(RESPONSE_FIELDS[0], login != null ? new GoogleSignUpMarshaller(login) : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        GoogleLoginQuery.Data that = (GoogleLoginQuery.Data) o;
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in each field's hash, with null counting as 0.
      // For example, with login null the result is 1 × 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<GoogleLoginQuery.Data> {
      public final Login.LoginMapper loginMapper = new Login.LoginMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested login object to the loginMapper field, which is created once per
        // DataMapper and reused.
        Login login = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Login>() {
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
   * Login object of the response: __typename is required, while basicUser and userToken may be
   * null.
   */
  public static class Login {
    /**
     * LoginMapper reads these entries by index 0, 1 and 2, so their order must match the reads
     * there and the constructor's argument order.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forObject("basicUser", "basicUser", null, true, Collections.emptyList()),

        ResponseField.forObject("userToken", "userToken", null, true, Collections.emptyList())
    };

    public final String typename;

    public final BasicUser basicUser;

    public final UserToken userToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; basicUser and userToken may be null, and equals and hashCode
     * handle that.
     */
    public Login(String typename, GoogleLoginQuery.BasicUser basicUser,
        GoogleLoginQuery.UserToken userToken) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.basicUser = basicUser;
      this.userToken = userToken;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + typename + ", "
          + "basicUser=" + basicUser + ", "
          + "userToken=" + userToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login) {
        GoogleLoginQuery.Login that = (GoogleLoginQuery.Login) o;
        // typename is compared without a null test because the constructor rejects a null
        // typename.
        return this.typename.equals(that.typename)
         && ((this.basicUser == null) ? (that.basicUser == null) : this.basicUser.equals(that.basicUser))
         && ((this.userToken == null) ? (that.userToken == null) : this.userToken.equals(that.userToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes typename, basicUser and userToken in that order using the same multiply-and-XOR step
      // as Data, with null fields counting as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (basicUser == null) ? 0 : basicUser.hashCode();
        h *= 1000003;
        h ^= (userToken == null) ? 0 : userToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LoginMapper implements ResponseFieldMapper<GoogleLoginQuery.Login> {
      public final BasicUser.BasicUserMapper basicUserMapper = new BasicUser.BasicUserMapper();

      public final UserToken.UserTokenMapper userTokenMapper = new UserToken.UserTokenMapper();

      @Override
      public Login map(ResponseReader reader) {
        // Java evaluates the arguments left to right, so the fields are read as typename,
        // basicUser and userToken, each from its RESPONSE_FIELDS index.
        return new Login(reader.readString(RESPONSE_FIELDS[0]),
          reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<BasicUser>() {
            @Override
            public BasicUser read(ResponseReader reader) {
              return basicUserMapper.map(reader);
            }
          }),
          reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<UserToken>() {
            @Override
            public UserToken read(ResponseReader reader) {
              return userTokenMapper.map(reader);
            }
          }));
      }
    }
  }

  /**
   * Basic-user object: a required typename plus the required fragment holder, both read from the
   * same response object.
   */
  public static class BasicUser {
    /**
     * BasicUserMapper reads only the first entry, for __typename.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null, so equals and hashCode dereference them directly.
     */
    public BasicUser(String typename, GoogleLoginQuery.BasicUser.Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BasicUser{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BasicUser) {
        GoogleLoginQuery.BasicUser that = (GoogleLoginQuery.BasicUser) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BasicUserMapper implements ResponseFieldMapper<GoogleLoginQuery.BasicUser> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public BasicUser map(ResponseReader reader) {
        // The same reader is passed to fragmentsMapper, so the fragment's fields come from the
        // same object as the typename.
        return new BasicUser(reader.readString(RESPONSE_FIELDS[0]),
          fragmentsMapper.map(reader));
      }
    }

    /**
     * Wraps the EssentialBasicUser fragment read from the basic-user object; it is required and
     * never null.
     */
    public static class Fragments {
      public final EssentialBasicUser essentialBasicUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(EssentialBasicUser essentialBasicUser) {
        Utils.checkNotNull(essentialBasicUser, "essentialBasicUser == null");
        this.essentialBasicUser = essentialBasicUser;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "essentialBasicUser=" + essentialBasicUser
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          GoogleLoginQuery.BasicUser.Fragments that = (GoogleLoginQuery.BasicUser.Fragments) o;
          return this.essentialBasicUser.equals(that.essentialBasicUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= essentialBasicUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<GoogleLoginQuery.BasicUser.Fragments> {
        /**
         * A single fragment field keyed on __typename, with no conditions attached.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final EssentialBasicUser.EssentialBasicUserMapper essentialBasicUserFieldMapper = new EssentialBasicUser.EssentialBasicUserMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current object to the EssentialBasicUser mapper. If that
          // yields null, the Fragments constructor throws.
          final EssentialBasicUser essentialBasicUser = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<EssentialBasicUser>() {
            @Override
            public EssentialBasicUser read(ResponseReader reader) {
              return essentialBasicUserFieldMapper.map(reader);
            }
          });
          return new Fragments(essentialBasicUser);
        }
      }
    }
  }

  /**
   * Token object of the login response: __typename is required, while expiresOn, isActive and
   * token may each be null.
   */
  public static class UserToken {
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.emptyList()),

        ResponseField.forBoolean("isActive", "isActive", null, true, Collections.emptyList()),

        ResponseField.forString("token", "token", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String expiresOn;

    /**
     * Boxed, so a missing or null value stays null instead of becoming false.
     */
    public final Boolean isActive;

    public final String token;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserToken(String typename, String expiresOn,
        Boolean isActive, String token) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.expiresOn = expiresOn;
      this.isActive = isActive;
      this.token = token;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserToken{"
          + "__typename=" + typename + ", "
          + "expiresOn=" + expiresOn + ", "
          + "isActive=" + isActive + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserToken) {
        GoogleLoginQuery.UserToken that = (GoogleLoginQuery.UserToken) o;
        return this.typename.equals(that.typename)
         && ((this.expiresOn == null) ? (that.expiresOn == null) : this.expiresOn.equals(that.expiresOn))
         && ((this.isActive == null) ? (that.isActive == null) : this.isActive.equals(that.isActive))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (expiresOn == null) ? 0 : expiresOn.hashCode();
        h *= 1000003;
        h ^= (isActive == null) ? 0 : isActive.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserTokenMapper implements ResponseFieldMapper<GoogleLoginQuery.UserToken> {
      @Override
      public UserToken map(ResponseReader reader) {
        // Reads indexes 0 to 3 in order as typename, expiresOn, isActive and token, matching the
        // constructor's parameters.
        return new UserToken(reader.readString(RESPONSE_FIELDS[0]),
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]));
      }
    }
  }
}
