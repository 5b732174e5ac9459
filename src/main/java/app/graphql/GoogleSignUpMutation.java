/*
 * Defines the googleSignUp GraphQL mutation for the Apollo runtime: the query text and operation
 * name, the signUpInput variable, and typed response classes with mappers that read them. A caller
 * builds it with an Input<UserProfile>, and Variables keeps that input for the request body that
 * composeRequestBody builds through OperationRequestBodyComposer. On the way back, every parse
 * overload ends in SimpleOperationResponseParser, which drives DataMapper. DataMapper calls
 * GoogleSignUpMapper, which calls BasicUserMapper and UserToken.Mapper for the nested objects. The
 * response classes hold final fields and compute hashCode and toString once, on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.competition.fragment.EssentialBasicUser;
import app.content.model.ProfileWriter;
import app.content.model.UserProfile;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleSignUpMutation implements Mutation<GoogleSignUpMutation.Data, GoogleSignUpMutation.Data, GoogleSignUpMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal and is not computed from
   * QUERY_DOCUMENT, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "cea249393d802cc9776c40a0e8f48b83f82960e305312a871d255f354391db93";

  /**
   * Minified once, at class load. The three fragments that the mutation spreads are appended after
   * it. The mappers below look up the googleSignUp, basicUser and userToken selections by these
   * same names, so renaming one here needs the matching ResponseField change.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation googleSignUp($signUpInput : SignUpInput) {\n"
        + "  googleSignUp(input: $signUpInput) {\n"
        + "    __typename\n"
        + "    basicUser {\n"
        + "      __typename\n"
        + "      ... EssentialBasicUser\n"
        + "    }\n"
        + "    userToken {\n"
        + "      __typename\n"
        + "      expiresOn\n"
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
   * Matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "googleSignUp";
    }
  };

  public final Variables variables;

  /**
   * The Input wrapper itself must be non-null, or checkNotNull throws NullPointerException with
   * this message. An undefined Input is accepted and leaves the variable out of the request.
   */
  public GoogleSignUpMutation(@NotNull Input<UserProfile> signUpInput) {
    Utils.checkNotNull(signUpInput, "signUpInput == null");
    this.variables = new Variables(signUpInput);
  }

  /**
   * autoPersistQueries and withQueryDocument are passed through unchanged. The overloads without
   * flags fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Maps the whole body with this operation's responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT supplies only the built-in scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Never asks for a persisted query and always sends the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call makes a new DataMapper, with its own nested mappers.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the wrapped type, so it is returned as is.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static class GoogleSignUp {
    /**
     * The mappers read these by index: 0 is __typename, 1 is basicUser and 2 is userToken. The
     * fourth argument marks a field optional, so only __typename is required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("basicUser", "basicUser", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userToken", "userToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final BasicUser basicUser;

    @Nullable
    public final UserToken userToken;

    public GoogleSignUp(@NotNull String __typename, @Nullable BasicUser basicUser,
        @Nullable UserToken userToken) {
      // A null __typename fails here with NullPointerException. Either nested object may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.basicUser = basicUser;
      this.userToken = userToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoogleSignUp) {
        GoogleSignUp that = (GoogleSignUp) o;
        // Each nullable member counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && (this.basicUser == null ? that.basicUser == null : this.basicUser.equals(that.basicUser))
         && (this.userToken == null ? that.userToken == null : this.userToken.equals(that.userToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts h at 1; for each field it multiplies by 1000003 and then XORs in the field's
        // hash, with a null field adding 0. After the first step h is 1000003 ^
        // __typename.hashCode(), and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (basicUser == null) ? 0 : basicUser.hashCode();
        h *= 1000003;
        h ^= (userToken == null) ? 0 : userToken.hashCode();
        // $hashCode is stored before the volatile flag is set, so a thread that sees
        // $hashCodeMemoized as true also sees the finished hash. Swapping these two lines could
        // let a thread return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lazy text cache. Concurrent first calls may each build and store it.
     */
    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GoogleSignUp{"
          + "__typename=" + __typename + ", "
          + "basicUser=" + basicUser + ", "
          + "userToken=" + userToken
          + "}";
      }
      return $toString;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class GoogleSignUpMapper implements ResponseFieldMapper<GoogleSignUp> {
      /**
       * Each GoogleSignUpMapper creates its nested mappers once and reuses them for every response
       * it maps.
       */
      public final BasicUser.BasicUserMapper basicUserMapper = new BasicUser.BasicUserMapper();

      public final UserToken.Mapper userTokenMapper = new UserToken.Mapper();

      @Override
      public GoogleSignUp map(ResponseReader reader) {
        // Fields are read in FIELDS index order.
        final String __typename = reader.readString(FIELDS[0]);
        // A null basicUser in the response leaves this value null. Otherwise the ObjectReader maps
        // the nested object with basicUserMapper.
        final BasicUser basicUser = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BasicUser>() {
          @Override
          public BasicUser read(ResponseReader reader) {
            return basicUserMapper.map(reader);
          }
        });
        // userToken follows the same pattern, using userTokenMapper.
        final UserToken userToken = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<UserToken>() {
          @Override
          public UserToken read(ResponseReader reader) {
            return userTokenMapper.map(reader);
          }
        });
        return new GoogleSignUp(__typename, basicUser, userToken);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field takes one argument, input, described as a reference to the variable named
     * signUpInput. That name must equal the key Variables puts into valueMap.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("googleSignUp", "googleSignUp", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "signUpInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final GoogleSignUp googleSignUp;

    public Data(@Nullable GoogleSignUp googleSignUp) {
      // May be null. equals, hashCode and the marshaller all accept that.
      this.googleSignUp = googleSignUp;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null googleSignUp is written as a null object. ProfileInputMarshaller handles the
          // non-null case.
          writer.writeObject(FIELDS[0], googleSignUp != null ? new ProfileInputMarshaller(googleSignUp) : null);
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
        return (this.googleSignUp == null ? that.googleSignUp == null : this.googleSignUp.equals(that.googleSignUp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With googleSignUp null the result is 1 * 1000003 ^ 0, which is 1000003.
        h ^= (googleSignUp == null) ? 0 : googleSignUp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "googleSignUp=" + googleSignUp
          + "}";
      }
      return $toString;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Held as a field so that one GoogleSignUpMapper serves every map call of this DataMapper.
       */
      public final GoogleSignUp.GoogleSignUpMapper googleSignUpMapper = new GoogleSignUp.GoogleSignUpMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The top-level object is read through FIELDS[0], whose argument map ties it to the
        // signUpInput variable.
        final GoogleSignUp googleSignUp = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GoogleSignUp>() {
          @Override
          public GoogleSignUp read(ResponseReader reader) {
            return googleSignUpMapper.map(reader);
          }
        });
        return new Data(googleSignUp);
      }
    }
  }

  public static class UserToken {
    /**
     * Index 0 is the required __typename. expiresOn and token are optional strings, kept as text
     * without parsing.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final String expiresOn;

    @Nullable
    public final String token;

    public UserToken(@NotNull String __typename, @Nullable String expiresOn, @Nullable String token) {
      // Only __typename is checked. Either token string may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.expiresOn = expiresOn;
      this.token = token;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserToken) {
        UserToken that = (UserToken) o;
        return this.__typename.equals(that.__typename)
         && (this.expiresOn == null ? that.expiresOn == null : this.expiresOn.equals(that.expiresOn))
         && (this.token == null ? that.token == null : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null expiresOn contributes 0, in the same way as in the other hash codes here.
        h ^= (expiresOn == null) ? 0 : expiresOn.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserToken{"
          + "__typename=" + __typename + ", "
          + "expiresOn=" + expiresOn + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UserToken> {
      @Override
      public UserToken map(ResponseReader reader) {
        // Reads the three strings in FIELDS order and passes them straight to the constructor, so
        // a missing __typename throws there.
        final String __typename = reader.readString(FIELDS[0]);
        final String expiresOn = reader.readString(FIELDS[1]);
        final String token = reader.readString(FIELDS[2]);
        return new UserToken(__typename, expiresOn, token);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps insertion order, and
     * the map holds signUpInput only when the Input is defined.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<UserProfile> signUpInput;

    public Variables(Input<UserProfile> signUpInput) {
      this.signUpInput = signUpInput;
        // An undefined Input leaves the map empty. A defined Input whose value is null stores the
        // key with a null value.
        if (signUpInput.defined) {
          this.valueMap.put("signUpInput", signUpInput.value);
        }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of valueMap, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An undefined input writes no signUpInput key at all. A defined null value is written
          // as an explicit null object.
          if (signUpInput.defined) {
            writer.writeObject("signUpInput", signUpInput.value != null ? new ProfileWriter(signUpInput.value) : null);
          }
        }
      };
    }
  }

  public static class BasicUser {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final BasicUserFragments fragments;

    public BasicUser(@NotNull String __typename, @NotNull BasicUserFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both members are required. A null fragments value from the mapper throws
      // NullPointerException here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BasicUser) {
        BasicUser that = (BasicUser) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BasicUser{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class BasicUserMapper implements ResponseFieldMapper<BasicUser> {
      public final BasicUserFragments.BasicUserFragmentsMapper fragmentsMapper = new BasicUserFragments.BasicUserFragmentsMapper();

      @Override
      public BasicUser map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from this same reader, because the EssentialBasicUser fields sit
        // beside __typename in the basicUser object and not under a key of their own.
        final BasicUserFragments fragments = fragmentsMapper.map(reader);
        return new BasicUser(__typename, fragments);
      }
    }

    /**
     * Holds the EssentialBasicUser fragment spread into basicUser. Once constructed it is never
     * null.
     */
    public static class BasicUserFragments {
      @NotNull
      public final EssentialBasicUser essentialBasicUser;

      public BasicUserFragments(@NotNull EssentialBasicUser essentialBasicUser) {
        this.essentialBasicUser = Utils.checkNotNull(essentialBasicUser, "essentialBasicUser == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BasicUserFragments) {
          BasicUserFragments that = (BasicUserFragments) o;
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

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "essentialBasicUser=" + essentialBasicUser
            + "}";
        }
        return $toString;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public static final class BasicUserFragmentsMapper implements ResponseFieldMapper<BasicUserFragments> {
        /**
         * Fragment entry passed to readFragment, with no conditions attached.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final EssentialBasicUser.EssentialBasicUserMapper essentialBasicUserMapper = new EssentialBasicUser.EssentialBasicUserMapper();

        @Override
        public BasicUserFragments map(ResponseReader reader) {
          // The ObjectReader maps the same object with essentialBasicUserMapper. A null result is
          // then rejected by the BasicUserFragments constructor.
          EssentialBasicUser essentialBasicUser = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EssentialBasicUser>() {
            @Override
            public EssentialBasicUser read(ResponseReader reader) {
              return essentialBasicUserMapper.map(reader);
            }
          });
          return new BasicUserFragments(essentialBasicUser);
        }
      }
    }
  }
}
