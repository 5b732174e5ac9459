/*
 * Builds a GraphQL query that fetches one user's profile by a numeric handle id and an optional
 * public handle string, and turns the JSON reply into a tree of immutable value objects. The Query
 * object carries the minified document, a constant operation id and the Variables, and Apollo
 * calls composeRequestBody to serialize them and the parse overloads to read the reply. Parsing
 * runs from Data.DataMapper into GetUserProfileMapper, which hands userProfile to
 * UserProfileMapper, and through it to UserProfileFrag.Mapper, and hands userStats to
 * UserStatsMapper, which maps each list element with UserPointsPerTypeMapper. Each mapper reads
 * fields by index from its class's FIELDS array. Every value class caches its toString and
 * hashCode after the first call, which works because all of its data fields are final.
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

import app.competition.fragment.UserProfileFrag;
import app.content.model.UserRole;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Apollo's Query with Data as both the parsed and the wrapped type, so callers get Data
 * back unchanged, and exposes its Variables through the base Operation.Variables type.
 */
public final class GetUserProfileQuery implements Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables> {

  /**
   * The operation text plus the two fragment definitions it spreads, UserProfileFrag and
   * KeywordFrag, joined into one document and minified once when the class initializes. The
   * selection names here must stay in step with the FIELDS arrays and mappers below, which read
   * the reply by these names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query getUserProfile($handleId : Int!, $publidHandleId : String) {\n" +
      "  getUserProfile(handleId: $handleId, handlePublic : $publidHandleId) {\n" +
      "    __typename\n" +
      "    handleId\n" +
      "    handleText\n" +
      "    profilePicUrl\n" +
      "    userProfile {\n" +
      "      __typename\n" +
      "      ... UserProfileFrag\n" +
      "    }\n" +
      "    userType\n" +
      "    publicHandleId\n" +
      "    userStats {\n" +
      "      __typename\n" +
      "      userPointsPerType {\n" +
      "        __typename\n" +
      "        userType\n" +
      "        totalPoints\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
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
   * Operation name returned by name(); it matches the name in the query text, and one shared
   * anonymous instance serves every query object.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "getUserProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() and the request body always
   * reflect the arguments given at construction.
   */
  public final GetUserProfileQuery.Variables variables;

  /**
   * handleId is required. publidHandleId must be a non-null Input wrapper, because
   * Utils.checkNotNull throws NullPointerException otherwise, but the value inside it may be
   * absent. For example, new GetUserProfileQuery(7, Input.absent()) sends only handleId=7.
   */
  public GetUserProfileQuery(int handleId, Input<String> publidHandleId) {
    Utils.checkNotNull(publidHandleId, "publidHandleId == null");
    variables = new GetUserProfileQuery.Variables(handleId, publidHandleId);
  }

  @Override
  public String operationId() {
    return "75b06a594927eaf5c280c391bbc8551004291db4826d84d696d8948db8b20d21";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, since Data is both the parsed and the wrapped type and nothing needs converting.
   */
  @Override
  public GetUserProfileQuery.Data wrapData(GetUserProfileQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call, and that mapper builds its own chain of child
    // mappers, which it reuses for every nested read.
    return new Data.DataMapper();
  }

  /**
   * Full-control variant: both flags and the adapter set go straight to
   * OperationRequestBodyComposer, unlike the shorter overloads below, which fix them.
   */
  @Override
  public ByteString composeRequestBody(boolean withCustomScalarAdapters, boolean rootField,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this,
        withCustomScalarAdapters, rootField, scalarTypeAdapters);
  }

  /**
   * Core parser that the other three parse overloads end in; it passes this operation and the
   * adapters to SimpleOperationResponseParser.
   */
  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the overload above can read them as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters;
    // the ByteString overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes withCustomScalarAdapters to false and rootField to true; composeRequestBody() below
    // does the same and also uses ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Holds the two variables in two views: as public fields for direct access and in valueMap for
   * the library. Both views are filled only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so handleId comes before publidHandleId whenever both
     * are present; transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int handleId;

    public final Input<String> publidHandleId;

    public Variables(int handleId, Input<String> publidHandleId) {
      this.handleId = handleId;
      this.publidHandleId = publidHandleId;
      this.valueMap.put("handleId", handleId);
      // An absent Input leaves the key out entirely instead of storing null, so no value is sent
      // for it. A defined Input stores its value even when that value is null. With handleId 7 and
      // Input.fromNullable("abc") the map is {handleId=7, publidHandleId=abc}.
      if (publidHandleId.defined) {
        this.valueMap.put("publidHandleId", publidHandleId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same entries as valueMap, in the same order and with the same defined check, so
      // the serialized variables and valueMap() agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("handleId", handleId);
          if (publidHandleId.defined) {
            writer.writeString("publidHandleId", publidHandleId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding the single top-level getUserProfile selection, which may
   * be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      {
        // Arguments of getUserProfile, bound to the query variables
        Map<String, Object> $arguments = new LinkedHashMap<>(2);
        // Each argument value is a map of kind Variable plus a variable name, which marks the
        // argument as a reference to that query variable rather than a literal value.
        Map<String, Object> $handleIdArgs = new LinkedHashMap<>(2);
        $handleIdArgs.put("kind", "Variable");
        $handleIdArgs.put("variableName", "handleId");
        $arguments.put("handleId", Collections.unmodifiableMap($handleIdArgs));
        // The GraphQL argument key is handlePublic, while the variable it references is
        // publidHandleId, as in the query text; both spellings must match that text exactly.
        Map<String, Object> $handlePublicArgs = new LinkedHashMap<>(2);
        $handlePublicArgs.put("kind", "Variable");
        $handlePublicArgs.put("variableName", "publidHandleId");
        $arguments.put("handlePublic", Collections.unmodifiableMap($handlePublicArgs));
        // The fourth argument marks the field optional, so a null getUserProfile in the reply is
        // accepted and yields a Data with a null field.
        FIELDS = new ResponseField[] { ResponseField.forObject("getUserProfile", "getUserProfile", Collections.unmodifiableMap($arguments), true, Collections
            .emptyList()) };

      }
    }

    public final GetUserProfileQuery.GetUserProfile getUserProfile;

    /**
     * Built lazily by toString() and then reused. It is volatile so a value written by one thread
     * is visible to others, and because the fields are final, any thread that builds it builds the
     * same string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot itself mean "not
     * computed yet".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserProfileQuery.GetUserProfile getUserProfile) {
      this.getUserProfile = getUserProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object to ContentEngagementMarshaller when it is present and
          // writes an explicit null otherwise.
          writer.writeObject(FIELDS[0], getUserProfile != null ? new ContentEngagementMarshaller(getUserProfile) : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserProfile=" + getUserProfile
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
        Data that = (Data) o;
        // Two Data objects are equal when both fields are null or when the fields are equal.
        return (this.getUserProfile == null) ? (that.getUserProfile == null) : this.getUserProfile.equals(that.getUserProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null getUserProfile the result is 1 * 1000003 ^ 0 = 1000003; otherwise the nested
        // hash is XORed in after the multiply.
        int h = 1;
        h *= 1000003;
        h ^= (getUserProfile == null) ? 0 : getUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map() call; its only state is its own
       * child mappers.
       */
      public final GetUserProfileQuery.GetUserProfile.GetUserProfileMapper getUserProfileFieldMapper = new GetUserProfileQuery.GetUserProfile.GetUserProfileMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested object by handing its reader to the child mapper through this callback.
        // Data is built from whatever comes back, null included.
        final GetUserProfileQuery.GetUserProfile getUserProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetUserProfileQuery.GetUserProfile>() {
          @Override
          public GetUserProfileQuery.GetUserProfile read(ResponseReader reader) {
            return getUserProfileFieldMapper.map(reader);
          }
        });
        return new Data(getUserProfile);
      }
    }
  }

  /**
   * Top-level profile object. The reply must supply __typename, handleId and handleText; every
   * other field is optional and may be null here.
   */
  public static class GetUserProfile {
    /**
     * GetUserProfileMapper addresses these entries by index, so their order fixes the meaning of
     * FIELDS[0] through FIELDS[7]. Each entry's optional flag agrees with the constructor's null
     * checks.
     */
    public static final ResponseField[] FIELDS =
        new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()
        ), ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()
        ), ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()
        ), ResponseField.forObject("userProfile", "userProfile", null, true, Collections.emptyList()
        ), ResponseField.forString("userType", "userType", null, true, Collections.emptyList()
        ), ResponseField.forString("publicHandleId", "publicHandleId", null, true, Collections.emptyList()
        ), ResponseField.forObject("userStats", "userStats", null, true, Collections.emptyList()
        )};

    public final String typename;

    public final int handleId;

    public final String handleText;

    public final String profilePicUrl;

    public final GetUserProfileQuery.UserProfile userProfile;

    /**
     * Converted from the raw response string by the mapper; null when the reply has no userType.
     */
    public final UserRole userType;

    public final String publicHandleId;

    public final GetUserProfileQuery.UserStats userStats;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetUserProfile(String typename, int handleId, String handleText,
        String profilePicUrl, GetUserProfileQuery.UserProfile userProfile, UserRole userType,
        String publicHandleId, GetUserProfileQuery.UserStats userStats) {
      // Only __typename and handleText are checked, matching their non-optional FIELDS entries. A
      // null in either throws NullPointerException with the given message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.handleId = handleId;
      this.handleText = Utils.checkNotNull(handleText, "handleText == null");
      this.profilePicUrl = profilePicUrl;
      this.userProfile = userProfile;
      this.userType = userType;
      this.publicHandleId = publicHandleId;
      this.userStats = userStats;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserProfile{"
          + "__typename=" + typename + ", "
          + "handleId=" + handleId + ", "
          + "handleText=" + handleText + ", "
          + "profilePicUrl=" + profilePicUrl + ", "
          + "userProfile=" + userProfile + ", "
          + "userType=" + userType + ", "
          + "publicHandleId=" + publicHandleId + ", "
          + "userStats=" + userStats
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserProfile) {
        GetUserProfile that = (GetUserProfile) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; optional ones use a null-safe comparison, and handleId is compared by value.
        return this.typename.equals(that.typename)
         && this.handleId == that.handleId
         && this.handleText.equals(that.handleText)
         && ((this.profilePicUrl == null) ? (that.profilePicUrl == null) : this.profilePicUrl.equals(that.profilePicUrl))
         && ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile))
         && ((this.userType == null) ? (that.userType == null) : this.userType.equals(that.userType))
         && ((this.publicHandleId == null) ? (that.publicHandleId == null) : this.publicHandleId.equals(that.publicHandleId))
         && ((this.userStats == null) ? (that.userStats == null) : this.userStats.equals(that.userStats));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Mixes in each field, in declaration order, by multiplying by 1000003 and XOR-ing the
        // field's hash. The result stays consistent with equals only as long as every compared
        // field is mixed in.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= handleId;
        h *= 1000003;
        h ^= handleText.hashCode();
        h *= 1000003;
        h ^= (profilePicUrl == null) ? 0 : profilePicUrl.hashCode();
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : userProfile.hashCode();
        h *= 1000003;
        h ^= (userType == null) ? 0 : userType.hashCode();
        h *= 1000003;
        h ^= (publicHandleId == null) ? 0 : publicHandleId.hashCode();
        h *= 1000003;
        h ^= (userStats == null) ? 0 : userStats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetUserProfileMapper implements ResponseFieldMapper<GetUserProfileQuery.GetUserProfile> {
      public final GetUserProfileQuery.UserProfile.UserProfileMapper userProfileFieldMapper = new GetUserProfileQuery.UserProfile.UserProfileMapper();

      public final GetUserProfileQuery.UserStats.UserStatsMapper userStatsFieldMapper = new GetUserProfileQuery.UserStats.UserStatsMapper();

      @Override
      public GetUserProfileQuery.GetUserProfile map(ResponseReader reader) {
        // Each read uses the FIELDS entry at a fixed index, so adding a field to FIELDS means
        // adjusting these indices too.
        final String typename = reader.readString(FIELDS[0]);
        final int handleId = reader.readInt(FIELDS[1]);
        final String handleText = reader.readString(FIELDS[2]);
        final String profilePicUrl = reader.readString(FIELDS[3]);
        // The nested userProfile object reaches UserProfileMapper only through this callback. The
        // result, possibly null, goes straight into the constructor, which accepts null for this
        // field.
        final GetUserProfileQuery.UserProfile userProfile = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GetUserProfileQuery.UserProfile>() {
          @Override
          public GetUserProfileQuery.UserProfile read(ResponseReader reader) {
            return userProfileFieldMapper.map(reader);
          }
        });
        final String userTypeRaw = reader.readString(FIELDS[5]);
        // UserRole.safeValueOf is called only for a non-null string; a missing userType leaves the
        // field null instead of passing null to the lookup.
        final UserRole userType = userTypeRaw != null ? UserRole.safeValueOf(userTypeRaw) : null;
        final String publicHandleId = reader.readString(FIELDS[6]);
        final GetUserProfileQuery.UserStats userStats = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<GetUserProfileQuery.UserStats>() {
          @Override
          public GetUserProfileQuery.UserStats read(ResponseReader reader) {
            return userStatsFieldMapper.map(reader);
          }
        });
        // Throws NullPointerException here if the reply lacked __typename or handleText.
        return new GetUserProfileQuery.GetUserProfile(typename, handleId, handleText, profilePicUrl, userProfile, userType, publicHandleId, userStats);
      }
    }
  }

  /**
   * Wrapper for userProfile. The reply object carries only __typename and the spread
   * UserProfileFrag fields, so the fragment data is kept in Fragments.
   */
  public static class UserProfile {
    public static final ResponseField[] FIELDS =
        new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

    public final String typename;

    public final GetUserProfileQuery.UserProfile.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserProfile(String typename, GetUserProfileQuery.UserProfile.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserProfile{"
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
      if (o instanceof UserProfile) {
        GetUserProfileQuery.UserProfile that = (GetUserProfileQuery.UserProfile) o;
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

    public static final class UserProfileMapper implements ResponseFieldMapper<GetUserProfileQuery.UserProfile> {
      public final GetUserProfileQuery.UserProfile.Fragments.FragmentsMapper fragmentsFieldMapper = new GetUserProfileQuery.UserProfile.Fragments.FragmentsMapper();

      @Override
      public GetUserProfileQuery.UserProfile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper gets the same reader because the spread fields sit directly in the
        // userProfile object, beside __typename, not under a nested key.
        final GetUserProfileQuery.UserProfile.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetUserProfileQuery.UserProfile(typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on this selection. It is required, so every UserProfile has a
     * non-null UserProfileFrag.
     */
    public static class Fragments {
      public final UserProfileFrag userProfileFrag;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserProfileFrag userProfileFrag) {
        this.userProfileFrag = Utils.checkNotNull(userProfileFrag, "userProfileFrag == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userProfileFrag=" + userProfileFrag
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
          GetUserProfileQuery.UserProfile.Fragments that = (GetUserProfileQuery.UserProfile.Fragments) o;
          return this.userProfileFrag.equals(that.userProfileFrag);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileFrag.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<GetUserProfileQuery.UserProfile.Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list; map() passes it to
         * readFragment to read the fragment from the current object.
         */
        public static final ResponseField[] FIELDS =
            new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
            };

        public final UserProfileFrag.Mapper userProfileFragFieldMapper = new UserProfileFrag.Mapper();

        @Override
        public GetUserProfileQuery.UserProfile.Fragments map(ResponseReader reader) {
          // The result is handed straight to the Fragments constructor, which passes it through
          // Utils.a with the message userProfileFrag == null.
          UserProfileFrag userProfileFrag = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserProfileFrag>() {
            @Override
            public UserProfileFrag read(ResponseReader reader) {
              return userProfileFragFieldMapper.map(reader);
            }
          });
          return new GetUserProfileQuery.UserProfile.Fragments(userProfileFrag);
        }
      }
    }
  }

  /**
   * Statistics object; only __typename is required, and userPointsPerType may be null as a whole.
   */
  public static class UserStats {
    public static final ResponseField[] FIELDS =
        new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forList("userPointsPerType", "userPointsPerType", null, true, Collections.emptyList()
        )};

    public final String typename;

    /**
     * Null when the reply has no list; otherwise it holds one UserPointsPerType per array element,
     * in array order.
     */
    public final List<UserPointsPerType> userPointsPerType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserStats(String typename, List<UserPointsPerType> userPointsPerType) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userPointsPerType = userPointsPerType;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserStats{"
          + "__typename=" + typename + ", "
          + "userPointsPerType=" + userPointsPerType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserStats) {
        GetUserProfileQuery.UserStats that = (GetUserProfileQuery.UserStats) o;
        return this.typename.equals(that.typename)
         && ((this.userPointsPerType == null) ? (that.userPointsPerType == null) : this.userPointsPerType.equals(that.userPointsPerType));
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
        h ^= (userPointsPerType == null) ? 0 : userPointsPerType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserStatsMapper implements ResponseFieldMapper<GetUserProfileQuery.UserStats> {
      public final GetUserProfileQuery.UserPointsPerType.UserPointsPerTypeMapper userPointsPerTypeFieldMapper = new GetUserProfileQuery.UserPointsPerType.UserPointsPerTypeMapper();

      @Override
      public GetUserProfileQuery.UserStats map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Two-level callback: the ListReader runs once per array element and reads that element as
        // an object through UserPointsPerTypeMapper, so a two-element array yields a two-entry
        // list in the same order.
        final List<UserPointsPerType> userPointsPerType = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserPointsPerType>() {
          @Override
          public UserPointsPerType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserPointsPerType>() {
              @Override
              public UserPointsPerType read(ResponseReader reader) {
                return userPointsPerTypeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetUserProfileQuery.UserStats(typename, userPointsPerType);
      }
    }
  }

  /**
   * One per-type entry of userStats. All three fields are required, and userType is kept as the
   * int read from the reply rather than converted to UserRole.
   */
  public static class UserPointsPerType {
    public static final ResponseField[] FIELDS =
        new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forInt("userType", "userType", null, false, Collections.emptyList()
        ), ResponseField.forInt("totalPoints", "totalPoints", null, false, Collections.emptyList()
        )};

    public final String typename;

    public final int userType;

    public final int totalPoints;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserPointsPerType(String typename, int userType, int totalPoints) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userType = userType;
      this.totalPoints = totalPoints;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserPointsPerType{"
          + "__typename=" + typename + ", "
          + "userType=" + userType + ", "
          + "totalPoints=" + totalPoints
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPointsPerType) {
        GetUserProfileQuery.UserPointsPerType that = (GetUserProfileQuery.UserPointsPerType) o;
        return this.typename.equals(that.typename)
         && this.userType == that.userType
         && this.totalPoints == that.totalPoints;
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
        // Primitive ints are XOR-ed in directly, acting as their own hash.
        h ^= userType;
        h *= 1000003;
        h ^= totalPoints;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserPointsPerTypeMapper implements ResponseFieldMapper<GetUserProfileQuery.UserPointsPerType> {
      @Override
      public GetUserProfileQuery.UserPointsPerType map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int userType = reader.readInt(FIELDS[1]);
        final int totalPoints = reader.readInt(FIELDS[2]);
        return new GetUserProfileQuery.UserPointsPerType(typename, userType, totalPoints);
      }
    }
  }
}
