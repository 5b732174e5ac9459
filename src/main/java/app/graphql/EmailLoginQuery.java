package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Email login query. It takes two required variables, and its response is read into
 * EmailLoginData.
 */
public final class EmailLoginQuery implements i.a.a.a.p_2 {
  /**
   * The field names in this document must match the FIELDS arrays below. authType is fixed to
   * EMAIL here and again in the login arguments.
   */
  public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a("query EmailLogin($emailAddress : String!, $handleName : String!) {\n" +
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

  public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
    @Override
    public String name() {
      return "EmailLogin";
    }
  };

  public final EmailLoginQuery.EmailLoginVariables variables;

  /**
   * The document declares both variables as String!, so neither may be null.
   */
  public EmailLoginQuery(String emailAddress, String handleName) {
    i.a.a.a.v.q_2.a(emailAddress, "emailAddress == null");
    i.a.a.a.v.q_2.a(handleName, "handleName == null");
    this.variables = new EmailLoginVariables(emailAddress, handleName);
  }

  @Override
  public String b() {
    return "2b755d6e811178ca01289fc440a93b5ecde91660f1cfc42646df9fbba4a423c8";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public i.a.a.a.n_2.b f() {
    return variables;
  }

  @Override
  public i.a.a.a.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public i.a.a.a.v.m_2<EmailLoginQuery.EmailLoginData> c() {
    return new EmailLoginQuery.EmailLoginData.EmailLoginDataMapper();
  }

  @Override
  public Object e(i.a.a.a.n_2.a data) {
    // The cast fails with ClassCastException if data is not an EmailLoginData.
    return (EmailLoginQuery.EmailLoginData) data;
  }

  @Override
  public v.h a(boolean withWrappers, boolean responseFieldMapperHolder, i.a.a.a.a scalarTypeAdapters) {
    return i.a.a.a.v.h.a(this, withWrappers, responseFieldMapperHolder, scalarTypeAdapters);
  }

  /**
   * Holds the two query variables. valueMap keeps them in insertion order, emailAddress first and
   * then handleName.
   */
  public static final class EmailLoginVariables extends i.a.a.a.n_2.b {
    public final String emailAddress;

    public final String handleName;

    /**
     * This map is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public EmailLoginVariables(String emailAddress, String handleName) {
      this.emailAddress = emailAddress;
      this.handleName = handleName;
      this.valueMap.put("emailAddress", emailAddress);
      this.valueMap.put("handleName", handleName);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and later changes to valueMap still show through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public i.a.a.a.v.f b() {
      return new i.a.a.a.v.f() {
        @Override
        public void a(i.a.a.a.v.g_2 writer) throws IOException {
          // These keys must equal the $emailAddress and $handleName names in QUERY_DOCUMENT.
          writer.e("emailAddress", emailAddress);
          writer.e("handleName", handleName);
        }
      };
    }
  }

  /**
   * Root of the response, with the single field login, which may be null. The marshaller, equals
   * and hashCode all allow for that.
   */
  public static class EmailLoginData implements i.a.a.a.n_2.a {
    public static final i.a.a.a.r_2[] FIELDS;

    static {
      // Arguments of the login field, bound to the query variables
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Each variable reference is a two-entry map holding kind "Variable" and variableName.
      // quillName is bound to handleName, as in the document.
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
      FIELDS = new i.a.a.a.r_2[] {
        i.a.a.a.r_2.f("login", "login", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Login login;

    /**
     * Computed once on first use. volatile makes a finished value visible to other threads; a race
     * only builds the same string twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public EmailLoginData(Login login) {
      this.login = login;
    }

    @Override
    public i.a.a.a.v.n_2 a() {
      return new i.a.a.a.v.n_2() {
        @Override
        public void a(final i.a.a.a.v.p_2 writer) {
          writer.c(FIELDS[0], login != null ? new LoginMarshaller(login) : null);
        }
      };
    }

    @Override
    public String toString() {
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
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with login null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        // The hash is written before the flag, so a thread that sees the flag as true also sees
        // the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EmailLoginDataMapper implements i.a.a.a.v.m_2 {
      public final EmailLoginQuery.Login.LoginMapper loginMapper = new Login.LoginMapper();

      @Override
      public Object a(i.a.a.a.v.o_2 reader) {
        // login is read through a callback that hands the nested object to loginMapper.
        Login login =  reader.f(FIELDS[0], new EmailLoginDataCallback(this));
        return new EmailLoginData(login);
      }
    }
  }

  public static class Login {
    /**
     * LoginMapper reads these by index, so the order here is fixed.
     */
    public static final i.a.a.a.r_2[] FIELDS = new i.a.a.a.r_2[] {
      i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      i.a.a.a.r_2.f("emailToken", "emailToken", null, true, Collections.emptyList())
    };

    public final String typename;

    public final EmailToken emailToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Login(String typename, EmailToken emailToken) {
      // __typename is required, while emailToken may be null.
      i.a.a.a.v.q_2.a(typename, "__typename == null");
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
        // The constructor rejects a null typename, so it can be dereferenced here without a check.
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (emailToken == null) ? 0 : emailToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LoginMapper implements i.a.a.a.v.m_2<Login> {
      public final EmailToken.EmailTokenMapper emailTokenMapper = new EmailToken.EmailTokenMapper();

      @Override
      public Login a(i.a.a.a.v.o_2 reader) {
        String typename = reader.d(FIELDS[0]);
        // The nested emailToken is read with an inline callback to emailTokenMapper.
        EmailToken emailToken = reader.f(FIELDS[1], new i.a.a.a.v.o_2.c() {
          @Override
          public Object a(i.a.a.a.v.o_2 tokenReader) {
            return emailTokenMapper.a(tokenReader);
          }
        });
        return new Login(typename, emailToken);
      }
    }
  }

  public static class EmailToken {
    public static final i.a.a.a.r_2[] FIELDS = new i.a.a.a.r_2[] {
      i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      i.a.a.a.r_2.g("otpString", "otpString", null, false, Collections.emptyList()),
      i.a.a.a.r_2.d("userId", "userId", null, false, Collections.emptyList()),
      i.a.a.a.r_2.g("expiresOn", "expiresOn", null, true, Collections.emptyList()),
      i.a.a.a.r_2.d("handleId", "handleId", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String otpString;

    /**
     * userId and handleId are ints with no null state. expiresOn is the only field here that can
     * be null.
     */
    public final int userId;

    public final String expiresOn;

    public final int handleId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EmailToken(String typename, String otpString, int userId,
                      String expiresOn, int handleId) {
      i.a.a.a.v.q_2.a(typename, "__typename == null");
      this.typename = typename;
      i.a.a.a.v.q_2.a(otpString, "otpString == null");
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

    public static final class EmailTokenMapper implements i.a.a.a.v.m_2<EmailToken> {
      @Override
      public EmailToken a(i.a.a.a.v.o_2 reader) {
        // Arguments follow both FIELDS order and the constructor's parameter order; the two must
        // stay in step.
        return new EmailToken(reader.d(FIELDS[0]), reader.d(FIELDS[1]), reader.c(FIELDS[2]),
          reader.d(FIELDS[3]), reader.c(FIELDS[4]));
      }
    }
  }
}
