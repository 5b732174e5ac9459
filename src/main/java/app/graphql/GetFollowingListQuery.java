/*
 * Defines the getFollowingList GraphQL query for the Apollo client. A caller wraps the optional
 * lastLoadedTimeStamp and pageSize values in Input objects, the constructor turns them into
 * Variables, and composeRequestBody sends the minified query text with those variables. A response
 * is parsed through SimpleOperationResponseParser, which uses responseFieldMapper:
 * Data.ResponseMapper reads userStats, UserStats.Mapper reads its following list, and
 * Following.Mapper builds one Following per list item. In each response class the static fields
 * array sets the order in which its mapper reads values and its constructor receives them. The
 * response objects are immutable and cache their hash code and string form after first use.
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

public final class GetFollowingListQuery implements Query {
  public static final OperationName operationName = new OperationName() {
    public String name() {
      return "getFollowingList";
    }
  };
  /**
   * Minified once when the class loads. The operation name inside the text matches the one
   * returned by operationName, and the following field's two arguments are bound to the
   * $lastLoadedTimeStamp and $pageSize variables.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query getFollowingList($lastLoadedTimeStamp : String, $pageSize : Int) {\n" +
      "  userStats {\n" +
      "    __typename\n" +
      "    following(lastLoadedTimeStamp: $lastLoadedTimeStamp, pageSize: $pageSize) {\n" +
      "      __typename\n" +
      "      handleId\n" +
      "      handleText\n" +
      "      profilePicUrl\n" +
      "      dateAdded\n" +
      "      fullName\n" +
      "    }\n" +
      "  }\n" +
      "}");
  public final Variables variables;

  /**
   * Both wrappers must be non-null. To leave a variable out, a caller passes an absent Input
   * rather than null, and the Variables constructor then drops it from the request.
   */
  public GetFollowingListQuery(Input<String> lastLoadedTimeStamp, Input<Integer> pageSize) {
    Utils.checkNotNull(lastLoadedTimeStamp, "lastLoadedTimeStamp == null");
    Utils.checkNotNull(pageSize, "pageSize == null");
    this.variables = new Variables(lastLoadedTimeStamp, pageSize);
  }

  // Operation id of this query.
  public String operationId() {
    return "74fc2cf562aec1452f7c6b29d774316d83000e4e339898d8c0a5ab0b2d1d09ba";
  }

  public String queryDocument() {
    return queryDocument;
  }

  public Variables variables() {
    return this.variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.ResponseMapper();
  }

  public OperationName name() {
    return operationName;
  }

  /**
   * Expects the Data built by this query's mapper; any other Operation.Data type would make the
   * cast throw.
   */
  public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they take the same parsing path as a stream.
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
    // Sends the full query document without automatic persisted queries, so the request carries
    // the query text rather than relying on the operation id alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Wrapper for the userStats field. typename is required, while following may be null because the
   * field is marked optional.
   */
  public static class UserStats {
    public static final ResponseField[] fields;
    /**
     * Lazy caches for toString and hashCode; transient keeps them out of Java serialization and
     * volatile makes a written value visible to other threads. $hashCodeComputed is needed because
     * 0 is a valid hash and cannot mean "not yet computed".
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeComputed;
    public final List<Following> following;
    public final String typename;

    static {
      // Each argument entry records that its value comes from the operation variable of the same
      // name rather than a literal, so Apollo resolves the following field's arguments from this
      // query's variables.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> lastLoadedTimeStampArgument = new LinkedHashMap<>(2);
      lastLoadedTimeStampArgument.put("kind", "Variable");
      lastLoadedTimeStampArgument.put("variableName", "lastLoadedTimeStamp");
      arguments.put("lastLoadedTimeStamp", Collections.unmodifiableMap(lastLoadedTimeStampArgument));
      Map<String, Object> pageSizeArgument = new LinkedHashMap<>(2);
      pageSizeArgument.put("kind", "Variable");
      pageSizeArgument.put("variableName", "pageSize");
      arguments.put("pageSize", Collections.unmodifiableMap(pageSizeArgument));
      // Index 0 is the required __typename and index 1 the optional following list. Mapper reads
      // by these indices, so reordering the array would shift which value each read returns.
      fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("following", "following", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }

    public static final class Mapper implements ResponseFieldMapper<UserStats> {
      public final Following.Mapper followingMapper = new Following.Mapper();
      public UserStats map(ResponseReader reader) {
        // readList calls the ListReader once per element, and readObject hands each element object
        // to the shared Following.Mapper. The resulting list goes straight into the constructor.
        return new UserStats(reader.readString(UserStats.fields[0]), reader.readList(UserStats.fields[1], new ResponseReader.ListReader() {
          public Following read(ResponseReader.ListItemReader item) {
            return (Following) item.readObject(new ResponseReader.ObjectReader() {
              public Following read(ResponseReader itemReader) {
                return Mapper.this.followingMapper.map(itemReader);
              }
            });
          }
        }));
      }
    }

    /**
     * typename is null-checked because __typename is non-optional; the list is stored as given.
     */
    public UserStats(String typename, List<Following> list) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.following = list;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof UserStats)) {
        return false;
      }
      UserStats userStats = (UserStats) obj;
      if (!this.typename.equals(userStats.typename)) {
        return false;
      }
      List<Following> list = this.following;
      List<Following> otherList = userStats.following;
      // A null list equals only another null list; otherwise List.equals compares the Following
      // elements in order.
      return list == null ? otherList == null : list.equals(otherList);
    }

    public int hashCode() {
      if (!this.$hashCodeComputed) {
        // Folds each field in as (h ^ value) * 1000003, with a null list contributing 0. It uses
        // the same fields that equals compares, so equal objects hash alike.
        int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
        List<Following> list = this.following;
        this.$hashCode = hashCode ^ (list == null ? 0 : list.hashCode());
        this.$hashCodeComputed = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      // Built once and reused afterwards; a null following list prints as "null".
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("UserStats{__typename=");
        sb.append(this.typename);
        sb.append(", following=");
        this.$toString = sb.append(this.following).append("}").toString();
      }
      return this.$toString;
    }
  }

  /**
   * One entry of the following list. handleText and dateAdded are required, while profilePicUrl
   * and fullName may be null, matching the optional flags in fields.
   */
  public static class Following {
    /**
     * Mapper reads these six entries in index order, which matches the constructor's parameter
     * order. The fourth factory argument marks a field as optional, and it is true only for
     * profilePicUrl and fullName.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()), ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()), ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()), ResponseField.forString("dateAdded", "dateAdded", null, false, Collections.emptyList()), ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList())};
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeComputed;
    public final String dateAdded;
    public final int handleId;
    public final String handleText;
    public final String profilePicUrl;
    public final String typename;
    public final String fullName;

    public static final class Mapper implements ResponseFieldMapper<Following> {
      public Following map(ResponseReader reader) {
        // Reads typename, handleId, handleText, profilePicUrl, dateAdded and fullName in that
        // order. handleId comes back boxed and is unboxed into the int parameter.
        return new Following(reader.readString(Following.fields[0]), reader.readInt(Following.fields[1]), reader.readString(Following.fields[2]), reader.readString(Following.fields[3]), reader.readString(Following.fields[4]), reader.readString(Following.fields[5]));
      }
    }

    /**
     * The required strings are null-checked here, so a response missing one fails at construction;
     * the two optional strings may be null.
     */
    public Following(String typename, int handleId, String handleText, String profilePicUrl, String dateAdded, String fullName) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.handleId = handleId;
      this.handleText = (String) Utils.checkNotNull(handleText, "handleText == null");
      this.profilePicUrl = profilePicUrl;
      this.dateAdded = (String) Utils.checkNotNull(dateAdded, "dateAdded == null");
      this.fullName = fullName;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Following)) {
        return false;
      }
      Following following = (Following) obj;
      // All six fields must match, and the two nullable strings are compared so that null equals
      // only null.
      if (this.typename.equals(following.typename) && this.handleId == following.handleId && this.handleText.equals(following.handleText)) {
        String picUrl = this.profilePicUrl;
        if ((picUrl == null ? following.profilePicUrl == null : picUrl.equals(following.profilePicUrl)) && this.dateAdded.equals(following.dateAdded)) {
          String name = this.fullName;
          String otherName = following.fullName;
          if (name == null ? otherName == null : name.equals(otherName)) {
            return true;
          }
        }
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeComputed) {
        // Uses the same (h ^ value) * 1000003 fold in declaration order: typename, handleId,
        // handleText, then profilePicUrl, dateAdded and fullName, with each null counted as 0.
        int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.handleId) * 1000003 ^ this.handleText.hashCode()) * 1000003;
        String picUrl = this.profilePicUrl;
        int result = ((hashCode ^ (picUrl == null ? 0 : picUrl.hashCode())) * 1000003 ^ this.dateAdded.hashCode()) * 1000003;
        String name = this.fullName;
        this.$hashCode = result ^ (name != null ? name.hashCode() : 0);
        this.$hashCodeComputed = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Following{__typename=");
        sb.append(this.typename);
        sb.append(", handleId=");
        sb.append(this.handleId);
        sb.append(", handleText=");
        sb.append(this.handleText);
        sb.append(", profilePicUrl=");
        sb.append(this.profilePicUrl);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", fullName=");
        sb.append(this.fullName);
        this.$toString = sb.append("}").toString();
      }
      return this.$toString;
    }
  }

  /**
   * Keeps the raw Input wrappers for the marshaller and a map holding only the defined values for
   * valueMap.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> lastLoadedTimeStamp;
    public final Input<Integer> pageSize;
    /**
     * LinkedHashMap keeps insertion order, so lastLoadedTimeStamp, when present, comes before
     * pageSize.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(Input<String> lastLoadedTimeStamp, Input<Integer> pageSize) {
      this.lastLoadedTimeStamp = lastLoadedTimeStamp;
      this.pageSize = pageSize;
      // An absent Input is left out of the map entirely, while a defined one is put in even when
      // its value is null. For example, an absent pageSize yields a map holding only
      // lastLoadedTimeStamp.
      if (lastLoadedTimeStamp.defined) {
        this.valueMap.put("lastLoadedTimeStamp", lastLoadedTimeStamp.value);
      }
      if (pageSize.defined) {
        this.valueMap.put("pageSize", pageSize.value);
      }
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }

    public InputFieldMarshaller marshaller() {
      // Writes the same defined-only variables as valueMap, in the same order, into the request's
      // variables.
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          if (Variables.this.lastLoadedTimeStamp.defined) {
            writer.writeString("lastLoadedTimeStamp", (String) Variables.this.lastLoadedTimeStamp.value);
          }
          if (Variables.this.pageSize.defined) {
            writer.writeInt("pageSize", (Integer) Variables.this.pageSize.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. userStats is marked required in fields, and the constructor rejects
   * null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] fields = {ResponseField.forObject("userStats", "userStats", null, false, Collections.emptyList())};
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeComputed;
    public final UserStats userStats;

    public static final class ResponseMapper implements ResponseFieldMapper<Data> {
      public final UserStats.Mapper userStatsMapper = new UserStats.Mapper();
      public Data map(ResponseReader reader) {
        // readObject passes the nested userStats object to the shared UserStats.Mapper, and the
        // cast restores the type lost through the Object-returning reader.
        return new Data((UserStats) reader.readObject(Data.fields[0], new ResponseReader.ObjectReader() {
          public UserStats read(ResponseReader objectReader) {
            return ResponseMapper.this.userStatsMapper.map(objectReader);
          }
        }));
      }
    }

    public Data(UserStats userStats) {
      this.userStats = (UserStats) Utils.checkNotNull(userStats, "userStats == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Serializes userStats back into the writer through a UserBasicListMarshaller built
          // around it.
          writer.writeObject(Data.fields[0], new UserBasicListMarshaller(Data.this.userStats));
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Data)) {
        return false;
      }
      return this.userStats.equals(((Data) obj).userStats);
    }

    public int hashCode() {
      if (!this.$hashCodeComputed) {
        // With a single field the fold reduces to 1000003 ^ userStats.hashCode(); for example, a
        // userStats hash of 0 gives 1000003.
        this.$hashCode = 1000003 ^ this.userStats.hashCode();
        this.$hashCodeComputed = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{userStats=");
        sb.append(this.userStats);
        this.$toString = sb.append("}").toString();
      }
      return this.$toString;
    }
  }
}
