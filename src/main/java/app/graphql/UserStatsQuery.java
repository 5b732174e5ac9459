/*
 * Defines the getUserTopLevelStats GraphQL query for the Apollo runtime and turns its response
 * into immutable value objects. The constructor checks three variables, which are exposed as a map
 * and through an InputFieldMarshaller. isPatron also drives the @skip directives, so five
 * published counts may be absent. Parsing goes through SimpleOperationResponseParser with
 * DataMapper, which reads the userStats object with UserStatsMapper. That mapper reads eleven
 * fields in FIELDS order and passes numAppreciations to NumAppreciationsMapper, which reads
 * __typename and then gives the same reader to FragmentsMapper for the Appreciation fragment. Each
 * value class caches its toString and hashCode after first use.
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

import app.competition.fragment.Appreciation;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserStatsQuery implements Query {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getUserTopLevelStats($isPatron : Boolean!, $myHandleId : Int!, $handleId : Int) {\n  userStats(otherHandleId: $handleId) {\n    __typename\n    numAppreciations {\n      __typename\n      ...Appreciation\n    }\n    numComments\n    numNanoTalesPublished @skip(if: $isPatron)\n    numPoemsPublished @skip(if: $isPatron)\n    numThoughtsPublished @skip(if: $isPatron)\n    numImosPublished @skip(if: $isPatron)\n    numStoriesPublished @skip(if: $isPatron)\n    numFollowersCount\n    numFollowingCount\n    amFollowing(myHandleId: $myHandleId)\n  }\n}\nfragment Appreciation on AppreciationSummary {\n  __typename\n  agree\n  creativity\n  idea\n  inspiration\n  likes\n  mesmerizing\n}");

  /**
   * A single shared instance, returned by name() on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUserTopLevelStats";
    }
  };

  public final UserStatsQuery.Variables variables;

  /**
   * Holds isPatron and myHandleId as primitives, which are always sent, and handleId as an Input,
   * which is sent only when defined.
   */
  public static final class Variables extends Operation.Variables {
    public final boolean isPatron;

    public final int myHandleId;

    public final Input<Integer> handleId;

    /**
     * Insertion-ordered, so the keys are isPatron, myHandleId, then handleId when defined. Being
     * transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(boolean isPatron, int myHandleId, Input<Integer> handleId) {
      this.isPatron = isPatron;
      this.myHandleId = myHandleId;
      this.handleId = handleId;
      this.valueMap.put("isPatron", isPatron);
      this.valueMap.put("myHandleId", myHandleId);
      // Example: Input.absent() yields a two-entry map, while a defined Input holding 42 adds
      // handleId mapped to 42 as the third entry.
      if (handleId.defined) {
        this.valueMap.put("handleId", handleId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be changed through it after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
       // Mirrors valueMap field by field, including the defined check, so the request never
       // carries a handleId that the map lacks.
       return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("isPatron", isPatron);
          writer.writeInt("myHandleId", myHandleId);
          if (handleId.defined) {
            writer.writeInt("handleId", handleId.value);
          }
        }
      };
    }
  }

  public UserStatsQuery(boolean isPatron, int myHandleId, Input<Integer> handleId) {
    // handleId is the only parameter that can be null. The check must run before Variables reads
    // handleId.defined.
    Utils.checkNotNull(handleId, "handleId == null");
    variables = new Variables(isPatron, myHandleId, handleId);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, returned unchanged on every call.
    return "2148a6f85b3006bfd5828828d3336c5786640691d248bfe8b1508e5a60200c1e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Only casts the value, so Data of any other class raises ClassCastException.
    return (Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserStatsQuery.Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call, and that mapper creates its own UserStatsMapper.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withDataFieldSet, boolean withRequiredFieldSet, ScalarTypeAdapters scalarTypeAdapters) {
    // The flags pass straight through. The overloads further down fix them to false and true and
    // fill in default adapters.
    return OperationRequestBodyComposer.compose(this, withDataFieldSet, withRequiredFieldSet, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing goes through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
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
   * The top-level result, which holds only the required userStats object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // userStats takes one argument, otherHandleId, bound to the handleId variable through a map
      // with kind Variable and variableName. The false argument marks the field non-optional.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> handleIdVariable = new LinkedHashMap<>(2);
      handleIdVariable.put("kind", "Variable");
      handleIdVariable.put("variableName", "handleId");
      arguments.put("otherHandleId", Collections.unmodifiableMap(handleIdVariable));
      fields[0] = ResponseField.forObject("userStats", "userStats", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList());
      FIELDS = fields;
    }

    public final UserStatsQuery.UserStats userStats;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(UserStatsQuery.UserStats userStats) {
      // Rejects null, so a missing userStats stops construction here with the message userStats ==
      // null.
      this.userStats = Utils.checkNotNull(userStats, "userStats == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes userStats as a nested object and leaves its fields to
          // UserTopLevelStatsMarshaller.
          writer.writeObject(Data.FIELDS[0], new UserTopLevelStatsMarshaller(userStats));
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that; because userStats is final, the cached text
      // stays accurate.
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("userStats=")
          .append(userStats)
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
      if (o instanceof UserStatsQuery.Data) {
        UserStatsQuery.Data that = (UserStatsQuery.Data) o;
        // userStats is never null after construction, so it is compared without a null guard.
        return this.userStats.equals(that.userStats);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        // Example: if userStats hashes to h, the result is 1000003 ^ h. The cached value holds
        // because userStats is final.
        $hashCode ^= userStats.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<UserStatsQuery.Data> {
      /**
       * Created once per DataMapper and reused for every call to map.
       */
      public final UserStatsQuery.UserStats.UserStatsMapper userStatsFieldMapper = new UserStatsQuery.UserStats.UserStatsMapper();

      @Override
      public UserStatsQuery.Data map(ResponseReader reader) {
        // readObject hands the anonymous ObjectReader a reader positioned on the nested userStats
        // object.
        final UserStatsQuery.UserStats userStats = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserStatsQuery.UserStats>() {
          @Override
          public UserStatsQuery.UserStats read(ResponseReader reader) {
            return userStatsFieldMapper.map(reader);
          }
        });
        return new UserStatsQuery.Data(userStats);
      }
    }
  }

  /**
   * Flat statistics for one user. The order of the fields matches FIELDS and the order in which
   * the mapper reads them.
   */
  public static class UserStats {
    public static final ResponseField[] FIELDS;

    static {
      // Eleven descriptors, indexed 0 to 10. The mapper reads them by index, so adding a field
      // means shifting every later index both here and in the mapper.
      ResponseField[] fields = new ResponseField[11];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[1] = ResponseField.forObject("numAppreciations", "numAppreciations", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[2] = ResponseField.forInt("numComments", "numComments", null, false, Collections.<ResponseField.Condition>emptyList());
      // Fields 3 to 7 are optional and carry a BooleanCondition on isPatron with the inverted flag
      // set, mirroring @skip(if: $isPatron), so they come back null when isPatron is true.
      fields[3] = ResponseField.forInt("numNanoTalesPublished", "numNanoTalesPublished", null, true, Arrays.asList(new ResponseField.Condition[]{new ResponseField.BooleanCondition("isPatron", true)}));
      fields[4] = ResponseField.forInt("numPoemsPublished", "numPoemsPublished", null, true, Arrays.asList(new ResponseField.Condition[]{new ResponseField.BooleanCondition("isPatron", true)}));
      fields[5] = ResponseField.forInt("numThoughtsPublished", "numThoughtsPublished", null, true, Arrays.asList(new ResponseField.Condition[]{new ResponseField.BooleanCondition("isPatron", true)}));
      fields[6] = ResponseField.forInt("numImosPublished", "numImosPublished", null, true, Arrays.asList(new ResponseField.Condition[]{new ResponseField.BooleanCondition("isPatron", true)}));
      fields[7] = ResponseField.forInt("numStoriesPublished", "numStoriesPublished", null, true, Arrays.asList(new ResponseField.Condition[]{new ResponseField.BooleanCondition("isPatron", true)}));
      fields[8] = ResponseField.forInt("numFollowersCount", "numFollowersCount", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[9] = ResponseField.forInt("numFollowingCount", "numFollowingCount", null, false, Collections.<ResponseField.Condition>emptyList());
      // amFollowing takes myHandleId as its argument, bound to the variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> myHandleIdVariable = new LinkedHashMap<>(2);
      myHandleIdVariable.put("kind", "Variable");
      myHandleIdVariable.put("variableName", "myHandleId");
      arguments.put("myHandleId", Collections.unmodifiableMap(myHandleIdVariable));
      fields[10] = ResponseField.forBoolean("amFollowing", "amFollowing", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList());
      FIELDS = fields;
    }

    public final String __typename;

    public final UserStatsQuery.NumAppreciations numAppreciations;

    public final int numComments;

    // The published counts below are null when skipped for patrons
    public final Integer numNanoTalesPublished;

    public final Integer numPoemsPublished;

    public final Integer numThoughtsPublished;

    public final Integer numImosPublished;

    public final Integer numStoriesPublished;

    public final int numFollowersCount;

    public final int numFollowingCount;

    public final boolean amFollowing;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and numAppreciations are null-checked. The five published counts accept
     * null, and the rest are primitives.
     */
    public UserStats(String __typename, UserStatsQuery.NumAppreciations numAppreciations, int numComments, Integer numNanoTalesPublished, Integer numPoemsPublished, Integer numThoughtsPublished, Integer numImosPublished, Integer numStoriesPublished, int numFollowersCount, int numFollowingCount, boolean amFollowing) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.numAppreciations = Utils.checkNotNull(numAppreciations, "numAppreciations == null");
      this.numComments = numComments;
      this.numNanoTalesPublished = numNanoTalesPublished;
      this.numPoemsPublished = numPoemsPublished;
      this.numThoughtsPublished = numThoughtsPublished;
      this.numImosPublished = numImosPublished;
      this.numStoriesPublished = numStoriesPublished;
      this.numFollowersCount = numFollowersCount;
      this.numFollowingCount = numFollowingCount;
      this.amFollowing = amFollowing;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused after that. Null counts print as the text null.
        $toString = new StringBuilder("UserStats{")
          .append("__typename=")
          .append(__typename)
          .append(", ")
          .append("numAppreciations=")
          .append(numAppreciations)
          .append(", ")
          .append("numComments=")
          .append(numComments)
          .append(", ")
          .append("numNanoTalesPublished=")
          .append(numNanoTalesPublished)
          .append(", ")
          .append("numPoemsPublished=")
          .append(numPoemsPublished)
          .append(", ")
          .append("numThoughtsPublished=")
          .append(numThoughtsPublished)
          .append(", ")
          .append("numImosPublished=")
          .append(numImosPublished)
          .append(", ")
          .append("numStoriesPublished=")
          .append(numStoriesPublished)
          .append(", ")
          .append("numFollowersCount=")
          .append(numFollowersCount)
          .append(", ")
          .append("numFollowingCount=")
          .append(numFollowingCount)
          .append(", ")
          .append("amFollowing=")
          .append(amFollowing)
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
      if (o instanceof UserStatsQuery.UserStats) {
        UserStatsQuery.UserStats that = (UserStatsQuery.UserStats) o;
        // Primitive counts are compared with ==. Nullable counts match when both are null or when
        // they are equal by value.
        return this.__typename.equals(that.__typename)
         && this.numAppreciations.equals(that.numAppreciations)
         && this.numComments == that.numComments
         && ((this.numNanoTalesPublished == null) ? (that.numNanoTalesPublished == null) : this.numNanoTalesPublished.equals(that.numNanoTalesPublished))
         && ((this.numPoemsPublished == null) ? (that.numPoemsPublished == null) : this.numPoemsPublished.equals(that.numPoemsPublished))
         && ((this.numThoughtsPublished == null) ? (that.numThoughtsPublished == null) : this.numThoughtsPublished.equals(that.numThoughtsPublished))
         && ((this.numImosPublished == null) ? (that.numImosPublished == null) : this.numImosPublished.equals(that.numImosPublished))
         && ((this.numStoriesPublished == null) ? (that.numStoriesPublished == null) : this.numStoriesPublished.equals(that.numStoriesPublished))
         && this.numFollowersCount == that.numFollowersCount
         && this.numFollowingCount == that.numFollowingCount
         && this.amFollowing == that.amFollowing;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        // Each step multiplies the running value by 1000003 and XORs in the next field, and int
        // overflow simply wraps. Example: if v is the value after the numAppreciations step,
        // numComments 7 gives (v * 1000003) ^ 7. Skipped counts contribute 0.
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= numAppreciations.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= numComments;
        $hashCode *= 1000003;
        $hashCode ^= (numNanoTalesPublished == null) ? 0 : numNanoTalesPublished.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (numPoemsPublished == null) ? 0 : numPoemsPublished.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (numThoughtsPublished == null) ? 0 : numThoughtsPublished.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (numImosPublished == null) ? 0 : numImosPublished.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (numStoriesPublished == null) ? 0 : numStoriesPublished.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= numFollowersCount;
        $hashCode *= 1000003;
        $hashCode ^= numFollowingCount;
        $hashCode *= 1000003;
        // The boolean is boxed for its hash: true gives 1231 and false gives 1237.
        $hashCode ^= Boolean.valueOf(amFollowing).hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserStatsMapper implements ResponseFieldMapper<UserStatsQuery.UserStats> {
      /**
       * One NumAppreciationsMapper per UserStatsMapper, reused for each response.
       */
      public final UserStatsQuery.NumAppreciations.NumAppreciationsMapper numAppreciationsFieldMapper = new UserStatsQuery.NumAppreciations.NumAppreciationsMapper();

      @Override
      public UserStatsQuery.UserStats map(ResponseReader reader) {
        // Fields are read in FIELDS index order, one index per constructor argument.
        final String __typename = reader.readString(FIELDS[0]);
        final UserStatsQuery.NumAppreciations numAppreciations = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UserStatsQuery.NumAppreciations>() {
          @Override
          public UserStatsQuery.NumAppreciations read(ResponseReader reader) {
            return numAppreciationsFieldMapper.map(reader);
          }
        });
        // numComments, numFollowersCount and numFollowingCount are declared non-optional, so their
        // Integer results are unboxed directly into ints.
        final int numComments = reader.readInt(FIELDS[2]);
        // The skippable counts stay boxed so that a skipped field can be carried as null.
        final Integer numNanoTalesPublished = reader.readInt(FIELDS[3]);
        final Integer numPoemsPublished = reader.readInt(FIELDS[4]);
        final Integer numThoughtsPublished = reader.readInt(FIELDS[5]);
        final Integer numImosPublished = reader.readInt(FIELDS[6]);
        final Integer numStoriesPublished = reader.readInt(FIELDS[7]);
        final int numFollowersCount = reader.readInt(FIELDS[8]);
        final int numFollowingCount = reader.readInt(FIELDS[9]);
        final boolean amFollowing = reader.readBoolean(FIELDS[10]);
        return new UserStatsQuery.UserStats(__typename, numAppreciations, numComments, numNanoTalesPublished, numPoemsPublished, numThoughtsPublished, numImosPublished, numStoriesPublished, numFollowersCount, numFollowingCount, amFollowing);
      }
    }
  }

  /**
   * Wraps the numAppreciations object: its __typename plus the Appreciation fragment, which is
   * read from that same object.
   */
  public static class NumAppreciations {
    /**
     * The mapper reads only index 0 of this array.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final UserStatsQuery.NumAppreciations.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a missing __typename or fragment stops construction here.
     */
    public NumAppreciations(String __typename, UserStatsQuery.NumAppreciations.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and then reused; both fields are final, so the text cannot go
        // stale.
        $toString = new StringBuilder("NumAppreciations{")
          .append("__typename=")
          .append(__typename)
          .append(", ")
          .append("fragments=")
          .append(fragments)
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
      if (o instanceof UserStatsQuery.NumAppreciations) {
        UserStatsQuery.NumAppreciations that = (UserStatsQuery.NumAppreciations) o;
        // Two wrappers are equal only when both their type name and their fragment data match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        // Example: with __typename hashing to t and fragments hashing to f, the result is
        // ((1000003 ^ t) * 1000003) ^ f.
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= fragments.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment data that was spread into numAppreciations; the Appreciation is required.
     */
    public static class Fragments {
      public final Appreciation appreciation;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Appreciation appreciation) {
        this.appreciation = Utils.checkNotNull(appreciation, "appreciation == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Built on the first call and then reused, since appreciation is final.
          $toString = new StringBuilder("Fragments{")
            .append("appreciation=")
            .append(appreciation)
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
        if (o instanceof UserStatsQuery.NumAppreciations.Fragments) {
          UserStatsQuery.NumAppreciations.Fragments that = (UserStatsQuery.NumAppreciations.Fragments) o;
          // Equality depends only on the Appreciation value.
          return this.appreciation.equals(that.appreciation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          $hashCode = 1000003;
          // Example: an Appreciation hashing to a gives 1000003 ^ a.
          $hashCode ^= appreciation.hashCode();
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<UserStatsQuery.NumAppreciations.Fragments> {
        /**
         * A fragment descriptor keyed on __typename, with an empty condition list.
         */
        public static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for each read.
         */
        public final Appreciation.AppreciationMapper appreciationFieldMapper = new Appreciation.AppreciationMapper();

        @Override
        public UserStatsQuery.NumAppreciations.Fragments map(ResponseReader reader) {
          // readFragment gives the anonymous reader the current object, so Appreciation maps its
          // fields from numAppreciations itself rather than from a nested object.
          Appreciation appreciation = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<Appreciation>() {
            @Override
            public Appreciation read(ResponseReader reader) {
              return appreciationFieldMapper.map(reader);
            }
          });
          return new UserStatsQuery.NumAppreciations.Fragments(appreciation);
        }
      }
    }

    public static final class NumAppreciationsMapper implements ResponseFieldMapper<UserStatsQuery.NumAppreciations> {
      /**
       * Created once per NumAppreciationsMapper and reused for each object read.
       */
      public final UserStatsQuery.NumAppreciations.Fragments.FragmentsMapper fragmentsFieldMapper = new UserStatsQuery.NumAppreciations.Fragments.FragmentsMapper();

      @Override
      public UserStatsQuery.NumAppreciations map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to FragmentsMapper, so both values
        // come from the same numAppreciations object.
        final String __typename = reader.readString(FIELDS[0]);
        final UserStatsQuery.NumAppreciations.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserStatsQuery.NumAppreciations(__typename, fragments);
      }
    }
  }
}
