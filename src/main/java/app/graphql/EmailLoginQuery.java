/*
 * Describes one GraphQL query that logs a user in by email address and turns the JSON reply back
 * into typed objects. The constructor stores two required strings as EmailLoginVariables, which
 * feed both the variable map and the request body. When a reply is parsed, responseFieldMapper()
 * supplies an EmailLoginDataMapper. It reads the login field, its LoginMapper reads the typename
 * and emailToken, and EmailTokenMapper reads the five token fields. Each level's FIELDS array
 * fixes the names, types and read order used by the mappers and by the marshallers. The query
 * text, the FIELDS entries and these readers therefore have to change together.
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
import java.util.Map;

public final class EmailLoginQuery implements Query {
  /**
   * queryDocument() returns this minified text. The login arguments written here must match the
   * map built in EmailLoginData's static block: emailId and quillName are bound to the variables
   * emailAddress and handleName, and authType is the literal EMAIL.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query EmailLogin($emailAddress : String!, $handleName : String!) {\n" +
    "  login(loginInput: {emailId: $emailAddress, quillName: $handleName, authType: EMAIL}) {\n" +
    "    __typename\n" +
    "    emailToken {\n" +
    "      __typename\n" +
    "      otpString\n" +
    "      userId\n" +
    "      expiresOn\n" +
    "      handleId\n" +
    "    }\n" +
    "  }\n" +
    "}");

  /**
   * One shared instance; its name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EmailLogin";
    }
  };

  public final EmailLoginQuery.EmailLoginVariables variables;

  /**
   * Both strings are checked with Utils.checkNotNull before the variables are built, so a null
   * argument fails here with the given message and this query never holds null variables.
   */
  public EmailLoginQuery(String emailAddress, String handleName) {
    Utils.checkNotNull(emailAddress, "emailAddress == null");
    Utils.checkNotNull(handleName, "handleName == null");
    this.variables = new EmailLoginVariables(emailAddress, handleName);
  }

  @Override
  public String operationId() {
    return "2b755d6e811178ca01289fc440a93b5ecde91660f1cfc42646df9fbba4a423c8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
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
  public ResponseFieldMapper<EmailLoginQuery.EmailLoginData> responseFieldMapper() {
    return new EmailLoginQuery.EmailLoginData.EmailLoginDataMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Returns the same object typed as EmailLoginData; a Data of any other class throws
    // ClassCastException.
    return (EmailLoginQuery.EmailLoginData) data;
  }

  @Override
  public ByteString composeRequestBody(boolean withWrappers, boolean responseFieldMapperHolder, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withWrappers, responseFieldMapperHolder, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Both parse overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; the
    // ByteString one then goes through the Buffer wrap above.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads fix the two flags to false and true, and the no-argument one below
    // also uses ScalarTypeAdapters.DEFAULT, so all of them share one body-building path.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Keeps the two variables twice: as fields, which marshaller() writes into the request body, and
   * in valueMap, keyed by the names declared in QUERY_DOCUMENT without the dollar sign.
   */
  public static final class EmailLoginVariables extends Operation.Variables {
    public final String emailAddress;

    public final String handleName;

    /**
     * LinkedHashMap keeps insertion order, so emailAddress comes before handleName; transient
     * leaves the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public EmailLoginVariables(String emailAddress, String handleName) {
      this.emailAddress = emailAddress;
      this.handleName = handleName;
      this.valueMap.put("emailAddress", emailAddress);
      this.valueMap.put("handleName", handleName);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy, so callers cannot add or
      // remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes from the fields, not from valueMap, in the same order the map uses.
          writer.writeString("emailAddress", emailAddress);
          writer.writeString("handleName", handleName);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding one nullable login object. Its only field is final and set
   * once, which lets toString and hashCode cache their results in the dollar-prefixed fields.
   */
  public static class EmailLoginData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Arguments of the login field, bound to the query variables
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Each variable reference is a two-entry map of kind Variable plus variableName. authType is
      // stored as the plain string EMAIL because the query writes it as a literal. Every map is
      // wrapped unmodifiable, so the shared FIELDS entry cannot change after class initialisation.
      Map<String, Object> loginInput = new LinkedHashMap<>(3);
      Map<String, Object> emailId = new LinkedHashMap<>(2);
      emailId.put("kind", "Variable");
      emailId.put("variableName", "emailAddress");
      loginInput.put("emailId", Collections.unmodifiableMap(emailId));
      Map<String, Object> quillName = new LinkedHashMap<>(2);
      quillName.put("kind", "Variable");
      quillName.put("variableName", "handleName");
      loginInput.put("quillName", Collections.unmodifiableMap(quillName));
      loginInput.put("authType", "EMAIL");
      arguments.put("loginInput", Collections.unmodifiableMap(loginInput));
      // The true flag marks login as optional; index 0 is how marshaller() and
      // EmailLoginDataMapper reach this entry.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("login", "login", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Login login;

    /**
     * These three fields are lazy caches. volatile lets another thread see a finished value, and
     * transient keeps them out of serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EmailLoginData(Login login) {
      this.login = login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null login passes null instead of a LoginMarshaller, so no nested object is
          // marshalled for it.
          writer.writeObject(FIELDS[0], login != null ? new LoginMarshaller(login) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only; if two threads race, both build the same string, so either write
      // can win.
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("login=").append(login)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailLoginData) {
        EmailLoginData that = (EmailLoginData) o;
        // Null-safe: two instances that both have a null login are equal, which matches hashCode
        // folding null to 0.
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null login, h = 1 * 1000003 ^ 0 = 1000003. $hashCode is written before the
      // volatile flag, so a thread that sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EmailLoginDataMapper implements ResponseFieldMapper {
      /**
       * Created once per mapper so that the callback built in map() can reach it through this
       * mapper.
       */
      public final EmailLoginQuery.Login.LoginMapper loginMapper = new Login.LoginMapper();

      @Override
      public Object map(ResponseReader reader) {
        // EmailLoginDataCallback calls loginMapper on the reader scoped to the login object. The
        // cast is needed because the callback is a raw ObjectReader. A null login still yields an
        // EmailLoginData.
        Login login = (Login) reader.readObject(FIELDS[0], new EmailLoginDataCallback(this));
        return new EmailLoginData(login);
      }
    }
  }

  /**
   * The login object: a required typename string and an optional emailToken.
   */
  public static class Login {
    /**
     * Index order is the read order in LoginMapper: 0 is the non-optional typename and 1 is the
     * optional emailToken.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("emailToken", "emailToken", null, true, Collections.emptyList())
    };

    public final String typename;

    public final EmailToken emailToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Login(String typename, EmailToken emailToken) {
      // A null typename is rejected here, which is why equals and hashCode call typename's methods
      // without a null check.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.emailToken = emailToken;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Login{")
          .append("__typename=").append(typename).append(", ")
          .append("emailToken=").append(emailToken)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login) {
        Login that = (Login) o;
        return this.typename.equals(that.typename)
          && ((this.emailToken == null) ? (that.emailToken == null) : this.emailToken.equals(that.emailToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in as h = h * 1000003 ^ fieldHash, so swapping the field order
        // changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (emailToken == null) ? 0 : emailToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LoginMapper implements ResponseFieldMapper<Login> {
      public final EmailToken.EmailTokenMapper emailTokenMapper = new EmailToken.EmailTokenMapper();

      @Override
      public Login map(ResponseReader reader) {
        // Reads the typename before emailToken, following FIELDS order. The anonymous ObjectReader
        // gets a reader scoped to the emailToken object and passes it to emailTokenMapper.
        String typename = reader.readString(FIELDS[0]);
        EmailToken emailToken = (EmailToken) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader tokenReader) {
            return emailTokenMapper.map(tokenReader);
          }
        });
        return new Login(typename, emailToken);
      }
    }
  }

  /**
   * Token returned inside login. FIELDS marks every entry as required except expiresOn, which may
   * be null.
   */
  public static class EmailToken {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("otpString", "otpString", null, false, Collections.emptyList()),
      ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.emptyList()),
      ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String otpString;

    public final int userId;

    public final String expiresOn;

    public final int handleId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename and otpString are null-checked. userId and handleId are primitives, and a null
     * expiresOn is accepted.
     */
    public EmailToken(String typename, String otpString, int userId,
                      String expiresOn, int handleId) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(otpString, "otpString == null");
      this.otpString = otpString;
      this.userId = userId;
      this.expiresOn = expiresOn;
      this.handleId = handleId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("EmailToken{")
          .append("__typename=").append(typename).append(", ")
          .append("otpString=").append(otpString).append(", ")
          .append("userId=").append(userId).append(", ")
          .append("expiresOn=").append(expiresOn).append(", ")
          .append("handleId=").append(handleId)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailToken) {
        EmailToken that = (EmailToken) o;
        return this.typename.equals(that.typename)
          && this.otpString.equals(that.otpString)
          && this.userId == that.userId
          && ((this.expiresOn == null) ? (that.expiresOn == null) : this.expiresOn.equals(that.expiresOn))
          && this.handleId == that.handleId;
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
        h ^= otpString.hashCode();
        h *= 1000003;
        h ^= userId;
        h *= 1000003;
        h ^= (expiresOn == null) ? 0 : expiresOn.hashCode();
        h *= 1000003;
        h ^= handleId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EmailTokenMapper implements ResponseFieldMapper<EmailToken> {
      @Override
      public EmailToken map(ResponseReader reader) {
        // Java evaluates arguments left to right, so the fields are read in FIELDS order 0 to 4.
        // readInt returns an Integer, so a null userId or handleId throws NullPointerException
        // when it is unboxed into the int parameters.
        return new EmailToken(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readInt(FIELDS[2]),
          reader.readString(FIELDS[3]), reader.readInt(FIELDS[4]));
      }
    }
  }
}
