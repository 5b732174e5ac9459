/*
 * Defines the getFollowerList GraphQL query for the Apollo runtime. Both of its arguments are
 * optional Input values, and only the defined ones reach the variable map and the request body.
 * Composing the request and parsing the response are handed to Apollo helpers with this operation.
 * Parsing builds Data → UserStats → a nullable list of Follower, where each mapper reads its
 * class's fields table by index. The value classes compute their hash code and string form once
 * and cache them.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FollowerListQuery implements Query {
  /**
   * Opaque identifier returned by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a0fab849fcfd17eafce4b3154edfbb149891524849d9c2831b4d38435e562538";

  /**
   * Minified at class load. Both variables lack "!", so both may be omitted. Their names must
   * match the keys used in Variables and the variableName entries built in UserStats' static
   * block.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query getFollowerList($lastLoadedTimeStamp : String, $pageSize : Int) {\n"
      + "  userStats {\n"
      + "    __typename\n"
      + "    followers(lastLoadedTimeStamp: $lastLoadedTimeStamp, pageSize: $pageSize) {\n"
      + "      __typename\n"
      + "      handleId\n"
      + "      handleText\n"
      + "      profilePicUrl\n"
      + "      dateAdded\n"
      + "      fullName\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "getFollowerList";
    }
  };

  public final Variables variables;

  /**
   * The Input wrappers themselves must be non-null, but either may be undefined. The value inside
   * a defined wrapper is not checked here.
   */
  public FollowerListQuery(Input<String> lastLoadedTimeStamp, Input<Integer> pageSize) {
    Utils.checkNotNull(lastLoadedTimeStamp, "lastLoadedTimeStamp == null");
    Utils.checkNotNull(pageSize, "pageSize == null");
    variables = new Variables(lastLoadedTimeStamp, pageSize);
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
  public Object wrapData(Operation.Data operationData) {
    // Plain cast. Any other operation's Data throws ClassCastException.
    return (Data) operationData;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public ByteString composeRequestBody(boolean includeGlobalFragments, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The overloads that take fewer arguments fix includeGlobalFragments=false and
    // withQueryDocument=true. The zero-argument form also uses ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, includeGlobalFragments, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer. All parse overloads end in
    // SimpleOperationResponseParser.parse, and the overloads without an adapter argument use
    // DEFAULT.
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

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the two optional arguments, both as wrappers and as a map that lists only the defined
   * ones.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> lastLoadedTimeStamp;

    public final Input<Integer> pageSize;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> lastLoadedTimeStamp, Input<Integer> pageSize) {
      this.lastLoadedTimeStamp = lastLoadedTimeStamp;
      this.pageSize = pageSize;
      // An undefined wrapper adds no key, so calling it with neither argument defined yields an
      // empty map. A defined wrapper holding null adds an explicit null entry.
      if (lastLoadedTimeStamp.defined) {
        this.valueMap.put("lastLoadedTimeStamp", lastLoadedTimeStamp.value);
      }
      if (pageSize.defined) {
        this.valueMap.put("pageSize", pageSize.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The same rule applies as in the map: each variable is written only when its wrapper is
          // defined, in the order lastLoadedTimeStamp, then pageSize.
          if (lastLoadedTimeStamp.defined) {
            writer.writeString("lastLoadedTimeStamp", lastLoadedTimeStamp.value);
          }
          if (pageSize.defined) {
            writer.writeInt("pageSize", pageSize.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Root field, marked non-nullable. The constructor enforces this with checkNotNull.
     */
    public static final ResponseField[] fields = {
        ResponseField.forObject("userStats", "userStats", null, false, Collections.emptyList())
    };

    public final UserStats userStats;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Data(UserStats userStats) {
      Utils.checkNotNull(userStats, "userStats == null");
      this.userStats = userStats;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writing the nested object is handed to RecordListMarshaller, which is given this
          // instance's userStats.
          writer.writeObject(fields[0], new RecordListMarshaller(Objects.requireNonNull(userStats)));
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
        return this.userStats.equals(that.userStats);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: 1 * 1000003 ^ userStats.hashCode(). The hash is stored before the volatile
      // flag is set, so a reader that sees the flag also sees the value.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= userStats.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = new StringBuilder("Data{").append("userStats=").append(userStats).append("}").toString();
      }
      return cachedString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final UserStats.UserStatsMapper userStatsMapper = new UserStats.UserStatsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads fields[0] through a RecordListDataCallback constructed with this mapper, then
        // casts the result. A null result fails in the Data constructor.
        final UserStats userStats = (UserStats) reader.readObject(fields[0],
            new RecordListDataCallback(this));
        return new Data(userStats);
      }
    }
  }

  public static class UserStats {
    /**
     * Assigned in the static block, because the followers entry needs an argument map first.
     */
    public static final ResponseField[] fields;

    public final String typename;

    public final List<Follower> followers;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    static {
      // Both arguments are bound to query variables of the same name, using the {kind: Variable,
      // variableName: ...} form.
      Map<String, Object> lastLoadedTimeStamp = new LinkedHashMap<>(2);
      lastLoadedTimeStamp.put("kind", "Variable");
      lastLoadedTimeStamp.put("variableName", "lastLoadedTimeStamp");

      Map<String, Object> pageSize = new LinkedHashMap<>(2);
      pageSize.put("kind", "Variable");
      pageSize.put("variableName", "pageSize");

      Map<String, Object> arguments = new LinkedHashMap<>(2);
      arguments.put("lastLoadedTimeStamp", Collections.unmodifiableMap(lastLoadedTimeStamp));
      arguments.put("pageSize", Collections.unmodifiableMap(pageSize));

      // followers is marked nullable (true), while __typename is required. The mapper below reads
      // these by index 0 and 1.
      fields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forList("followers", "followers", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public UserStats(String typename, List<Follower> followers) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // followers is left unchecked, so a null list from the response is kept as null.
      this.followers = followers;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserStats) {
        UserStats that = (UserStats) o;
        // Two null lists compare equal. A null list and an empty list compare unequal.
        return this.typename.equals(that.typename)
            && (this.followers == null ? that.followers == null : this.followers.equals(that.followers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null list contributes 0, so for a given typename the null case hashes the same as a
        // list whose hashCode is 0.
        h ^= (followers == null) ? 0 : followers.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString =
            new StringBuilder("UserStats{").append("__typename=").append(typename).append(", ").append("followers=").append(followers)
                .append("}").toString();
      }
      return cachedString;
    }

    public static final class UserStatsMapper implements ResponseFieldMapper<UserStats> {
      public final Follower.FollowerMapper followerMapper = new Follower.FollowerMapper();

      @Override
      public UserStats map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The ListReader maps each element through the shared followerMapper.
        final List<Follower> followers = reader.readList(fields[1],
            new ResponseReader.ListReader() {
              @Override
              public Object read(ResponseReader.ListItemReader listItemReader) {
                return (Follower) listItemReader.readObject(new ResponseReader.ObjectReader<Follower>() { @Override public Follower read(ResponseReader reader) { return followerMapper.map(reader); } });
              }
            });

        return new UserStats(typename, followers);
      }
    }
  }

  public static class Follower {
    /**
     * The order of entries is significant, because FollowerMapper reads them as fields[0] to
     * fields[5]. profilePicUrl and fullName are the only nullable entries, and they are the fields
     * the constructor leaves unchecked.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()),
        ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()),
        ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()),
        ResponseField.forString("dateAdded", "dateAdded", null, false, Collections.emptyList()),
        ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList())
    };

    public final String typename;

    public final int handleId;

    public final String handleText;

    public final String profilePicUrl;

    public final String dateAdded;

    public final String fullName;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    /**
     * typename, handleText and dateAdded must be non-null, and checkNotNull throws otherwise.
     * handleId is a primitive, and the other two strings may be null.
     */
    public Follower(String typename, int handleId, String handleText, String profilePicUrl,
                    String dateAdded, String fullName) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.handleId = handleId;
      Utils.checkNotNull(handleText, "handleText == null");
      this.handleText = handleText;
      this.profilePicUrl = profilePicUrl;
      Utils.checkNotNull(dateAdded, "dateAdded == null");
      this.dateAdded = dateAdded;
      this.fullName = fullName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Follower) {
        Follower that = (Follower) o;
        // All six fields must match. The two nullable strings count as equal when both are null.
        return this.typename.equals(that.typename)
            && this.handleId == that.handleId
            && this.handleText.equals(that.handleText)
            && (this.profilePicUrl == null ? that.profilePicUrl == null : this.profilePicUrl.equals(that.profilePicUrl))
            && this.dateAdded.equals(that.dateAdded)
            && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        // Each field is folded in as h = h * 1000003 ^ value. handleId is XORed in directly as an
        // int, and the nullable strings contribute 0 when they are null.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= handleId;
        h *= 1000003;
        h ^= handleText.hashCode();
        h *= 1000003;
        h ^= (profilePicUrl == null) ? 0 : profilePicUrl.hashCode();
        h *= 1000003;
        h ^= dateAdded.hashCode();
        h *= 1000003;
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Built on first use. Null fields appear as the text "null".
        cachedString =
            new StringBuilder("Follower{").append("__typename=").append(typename)
                .append(", ").append("handleId=").append(handleId).append(", ").append("handleText=").append(handleText).append(", ")
                .append("profilePicUrl=").append(profilePicUrl).append(", ").append("dateAdded=").append(dateAdded).append(", ")
                .append("fullName=").append(fullName).append("}").toString();
      }
      return cachedString;
    }

    public static final class FollowerMapper implements ResponseFieldMapper<Follower> {
      @Override
      public Follower map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // handleId is declared non-nullable, so it is read and stored directly in an int.
        final int handleId = reader.readInt(fields[1]);
        final String handleText = reader.readString(fields[2]);
        final String profilePicUrl = reader.readString(fields[3]);
        final String dateAdded = reader.readString(fields[4]);
        final String fullName = reader.readString(fields[5]);
        return new Follower(typename, handleId, handleText, profilePicUrl, dateAdded, fullName);
      }
    }
  }
}
