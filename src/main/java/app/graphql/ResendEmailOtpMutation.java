/*
 * Sends the ResendEmailToken mutation with a user id and a handle id, and reads back an emailToken
 * object holding expiresOn, otpString, userId and handleId. The constructor stores both ids in
 * Variables, whose marshaller writes them into the body built by composeRequestBody. Parsing runs
 * through SimpleOperationResponseParser into Data.Mapper, which reads the resendEmailOtp object
 * with a UserHandleReaderCallback. ResendEmailOtp.Mapper then reads the nested emailToken with
 * EmailToken.Mapper. Each response class's fields array fixes the order in which its mapper reads
 * values and its constructor takes them, and each class caches its hash code and string form.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResendEmailOtpMutation implements Mutation {
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ResendEmailToken";
    }
  };
  /**
   * Minified at class load. The operation name in the text matches operationName, and the two Int!
   * variables are non-null, which the constructor's int parameters guarantee.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation ResendEmailToken($userId : Int!, $handleId : Int!) {\n"
      + "  resendEmailOtp(userId:  $userId, handleId: $handleId) {\n"
      + "    __typename\n"
      + "    emailToken {\n"
      + "      __typename\n"
      + "      expiresOn\n"
      + "      otpString\n"
      + "      userId\n"
      + "      handleId\n"
      + "    }\n"
      + "  }\n"
      + "}");
  public final Variables variables;

  /**
   * Both ids are primitives, so no null check is needed, and both are always sent.
   */
  public ResendEmailOtpMutation( int userId, int handleID) {
    this.variables = new Variables(userId, handleID);
  }

  // Operation id of this mutation.
  @Override
  public String operationId() {
    return "8d182a265a581df7a2e1b3fcfaa09aae3088b671bc5efc620b450f40adf8f0ca";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters){
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

  /**
   * Same defaults as the no-argument form, with the full query document and no automatic persisted
   * queries, but with caller-supplied scalar adapters.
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Both variables are required ints, so after construction this map holds exactly userId then
     * handleId, in insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();
    public final int userId;
    public final int handleId;

    public Variables(int userId, int handleId) {
      this.userId = userId;
      this.handleId = handleId;
      valueMap.put("userId", userId);
      valueMap.put("handleId", handleId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both ids unconditionally, mirroring valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("userId", userId);
          writer.writeInt("handleId", handleId);

        }
      };
    }
  }

  /**
   * Root of the response. resendEmailOtp is marked optional, so the constructor accepts null and
   * equals, hashCode and the marshaller each handle it.
   */
  public static class Data implements Operation.Data {

    public static final ResponseField[] fields;

    static {
      // Binds the field's userId and handleId arguments to the mutation variables of the same
      // names, so Apollo resolves them from this operation's variables.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> userIdArgument = new LinkedHashMap<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
      Map<String, Object> handleIdArgument = new LinkedHashMap<>(2);
      handleIdArgument.put("kind", "Variable");
      handleIdArgument.put("variableName", "handleId");
      arguments.put("handleId", Collections.unmodifiableMap(handleIdArgument));
      fields = new ResponseField[] {
          ResponseField.forObject("resendEmailOtp", "resendEmailOtp", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Lazy caches for toString and hashCode; $hashCodeComputed is needed because 0 is a valid hash
     * value.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeComputed;

    public final ResendEmailOtp resendEmailOtp;

    public Data(ResendEmailOtp resendEmailOtp) {
      this.resendEmailOtp = resendEmailOtp;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null resendEmailOtp is written as a null object rather than wrapped in a marshaller.
          writer.writeObject(fields[0], resendEmailOtp != null ? new UserProfileHolderMarshaller(resendEmailOtp) : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null equals only null; otherwise ResendEmailOtp.equals decides.
        return ((this.resendEmailOtp == null) ? (that.resendEmailOtp == null)
            : this.resendEmailOtp.equals(that.resendEmailOtp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeComputed) {
        // Starts from 1 and applies multiply-then-xor; with a null resendEmailOtp the result is 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (resendEmailOtp == null) ? 0 : resendEmailOtp.hashCode();
        $hashCode = h;
        $hashCodeComputed = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{");
        sb.append("resendEmailOtp=").append(resendEmailOtp);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ResendEmailOtp.Mapper resendEmailOtpMapper = new ResendEmailOtp.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested object to a callback built around this mapper, and the cast
        // restores the ResendEmailOtp type for the constructor.
        final UserHandleReaderCallback callback = new UserHandleReaderCallback(this);
        return new Data((ResendEmailOtp) reader.readObject(fields[0], callback));

      }
    }
  }

  /**
   * Payload of resendEmailOtp: typename is required and emailToken may be null.
   */
  public static class ResendEmailOtp {

    /**
     * Index 0 is the required __typename and index 1 the optional emailToken object; Mapper reads
     * by these indices.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("emailToken", "emailToken", null, true, Collections.emptyList())
    };

    public final String typename;
    public final EmailToken emailToken;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeComputed;

    public ResendEmailOtp(String typename, EmailToken emailToken) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.emailToken = emailToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResendEmailOtp) {
        ResendEmailOtp that = (ResendEmailOtp) o;
        // typename must match, and emailToken must be null on both sides or equal.
        return this.typename.equals(that.typename) && (this.emailToken == null ? that.emailToken == null
            : this.emailToken.equals(that.emailToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeComputed) {
        // Folds in typename and then emailToken as h = h * 1000003 ^ value, starting from 1; a
        // null emailToken contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (emailToken == null) ? 0 : emailToken.hashCode();
        $hashCode = h;
        $hashCodeComputed = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("ResendEmailOtp{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("emailToken=").append(emailToken);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ResendEmailOtp> {
      public final EmailToken.Mapper emailTokenMapper = new EmailToken.Mapper();

      @Override
      public ResendEmailOtp map(ResponseReader reader) {
        // Reads __typename first, then the nested emailToken, which readObject hands to the shared
        // EmailToken.Mapper.
        return new ResendEmailOtp(reader.readString(fields[0]), (EmailToken) reader.readObject(fields[1], new ResponseReader.ObjectReader() {
          @Override
          public EmailToken read(ResponseReader reader) {
            return emailTokenMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Token object returned by the mutation. expiresOn may be null, while otpString and the two ids
   * are required.
   */
  public static class EmailToken {

    /**
     * Five entries, in the order Mapper reads them and the constructor takes them; only expiresOn
     * is marked optional.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.emptyList()),
        ResponseField.forString("otpString", "otpString", null, false, Collections.emptyList()),
        ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()),
        ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList())
    };

    public final String typename;
    public final String expiresOn;
    public final String otpString;
    public final int userId;
    public final int handleId;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeComputed;

    /**
     * typename and otpString are null-checked, so a response missing either fails here; expiresOn
     * is stored as given.
     */
    public EmailToken(String typename, String expiresOn, String otpString, int userId, int handleId) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.expiresOn = expiresOn;
      this.otpString = (String) Utils.checkNotNull(otpString, "otpString == null");
      this.userId = userId;
      this.handleId = handleId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailToken) {
        EmailToken that = (EmailToken) o;
        // Compares all five fields, with expiresOn compared null-safely and the ids by value.
        return this.typename.equals(that.typename)
            && (this.expiresOn == null ? that.expiresOn == null : this.expiresOn.equals(that.expiresOn))
            && this.otpString.equals(that.otpString)
            && this.userId == that.userId && this.handleId == that.handleId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeComputed) {
        // Five rounds of h = h * 1000003 ^ value in field order. The ints are folded in directly
        // and a null expiresOn counts as 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (expiresOn == null) ? 0 : expiresOn.hashCode();
        h *= 1000003;
        h ^= otpString.hashCode();
        h *= 1000003;
        h ^= userId;
        h *= 1000003;
        h ^= handleId;
        $hashCode = h;
        $hashCodeComputed = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("EmailToken{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("expiresOn=").append(expiresOn).append(", ");
        sb.append("otpString=").append(otpString).append(", ");
        sb.append("userId=").append(userId).append(", ");
        sb.append("handleId=").append(handleId);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<EmailToken> {

      @Override
      public EmailToken map(ResponseReader reader) {
        // Reads the five fields in array order; the two ints are read with readInt and unboxed
        // into the int parameters.
        return new EmailToken(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]),
            reader.readInt(fields[3]), reader.readInt(fields[4]));
      }
    }
  }

}
