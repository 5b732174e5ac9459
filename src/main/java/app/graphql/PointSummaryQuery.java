/*
 * Defines the getPointSummary GraphQL query and converts between it and typed Java objects. A
 * caller builds it with an Input<UserRole>, which becomes PointSummaryVariables. The request body
 * is composed from the minified document plus those variables. A response is parsed through
 * responseFieldMapper, whose mappers nest PointSummaryData, UserStats and a list of PointsSummary
 * in the same shape as the document. Each data class keeps a RESPONSE_FIELDS array that its mapper
 * reads by index, and it caches its hash code and string form after the first call.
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

import app.content.model.UserRole;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PointSummaryQuery implements Query {

    /**
     * The whitespace and line breaks are only for reading; minify turns them into the text
     * returned by queryDocument. The field names must match the RESPONSE_FIELDS arrays below,
     * because the mappers read the response by those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier
            .minify(
                    "query getPointSummary($userType : UserType) {\n" +
                            "  userStats(userType: $userType) {\n" +
                            "    __typename\n" +
                            "    pointsSummary {\n" +
                            "      __typename\n" +
                            "      eventTypeId\n" +
                            "      totalPoints\n" +
                            "      userType\n" +
                            "    }\n" +
                            "  }\n" +
                            "}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getPointSummary";
        }
    };
    /**
     * Built once in the constructor and returned unchanged by variables().
     */
    public final PointSummaryVariables variables;

    public PointSummaryQuery(Input<UserRole> userType) {
        // Rejects a null Input object, not a null value inside it; an absent Input is allowed and
        // leaves userType out of the variables.
        Utils.checkNotNull(userType, "userType == null");
        this.variables = new PointSummaryVariables(userType);
    }

    @Override
    public String operationId() {
        return "1d250d44ed4ee8c6eb3376a277ceb4f147ee8847f143aaff9587b7eed999bc79";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override public Object wrapData(Operation.Data data) {
        // Unchecked cast: any Data that is not a PointSummaryData throws ClassCastException here.
        return (PointSummaryData) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
        // All encoding is left to the library; the shorter composeRequestBody overloads call the
        // same composer with autoPersist false and withDocument true.
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the ByteString
      // overload below does the same.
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

    @Override
    public ResponseFieldMapper<PointSummaryData> responseFieldMapper() {
        // A fresh mapper per call; it creates its own UserStatsMapper, which in turn creates one
        // PointsSummaryMapper that is reused for every list item.
        return new PointSummaryData.PointSummaryDataMapper();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public Operation.Variables variables() {
        return variables;
    }

    public static class PointSummaryData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // The argument map tells the library that userStats takes its userType argument from
            // the query variable named userType, as in userStats(userType: $userType) in the
            // document. Both maps are wrapped as unmodifiable before they are shared through the
            // static field.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> userTypeArgument = new LinkedHashMap<>(2);
            userTypeArgument.put("kind", "Variable");
            userTypeArgument.put("variableName", "userType");
            arguments.put("userType", Collections.unmodifiableMap(userTypeArgument));

            // userStats is declared non-optional (the false flag), which matches the constructor's
            // rejection of a null userStats.
            RESPONSE_FIELDS = new ResponseField[]{
                    ResponseField.forObject("userStats", "userStats", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final UserStats userStats;

        /**
         * Filled on the first toString call; transient keeps it out of Java serialization, and
         * volatile makes a value written by one thread visible to the others.
         */
        public transient volatile String toStringCache;

        /**
         * hashCodeComputed marks hashCodeCache as filled, so a real hash of 0 is not mistaken for
         * a missing one and recomputed on every call.
         */
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public PointSummaryData(UserStats userStats) {
            Utils.checkNotNull(userStats, "userStats == null");
            this.userStats = userStats;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes userStats at index 0 of RESPONSE_FIELDS through a
                    // CompetitionsInputMarshaller; requireNonNull repeats the constructor's
                    // non-null rule.
                    responseWriter.writeObject(RESPONSE_FIELDS[0], new CompetitionsInputMarshaller(Objects.requireNonNull(userStats)));
                }
            };
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PointSummaryData) {
                PointSummaryData that = (PointSummaryData) o;
                // Equality rests on userStats alone, so two separately built instances that hold
                // equal UserStats are equal.
                return this.userStats.equals(that.userStats);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then cached. With one field the result is 1_000_003 XOR
            // userStats.hashCode(), so a userStats hash of 0 gives 1000003.
            if (!hashCodeComputed) {
                hashCodeCache = 1_000_003;
                hashCodeCache ^= userStats.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Built once on the first call and reused afterwards; every field it reads is final.
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("Data{")
                        .append("userStats=").append(userStats)
                        .append("}").toString();
            }
            return toStringCache;
        }

        public static final class PointSummaryDataMapper implements ResponseFieldMapper {

            public final UserStats.UserStatsMapper userStatsMapper = new UserStats.UserStatsMapper();

            @Override
            public Object map(ResponseReader reader) {
                // Reads the single userStats object at RESPONSE_FIELDS[0] and hands its nested
                // reader to the shared userStatsMapper. The result goes straight into the
                // constructor, which throws if the object came back null.
                return new PointSummaryData(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserStats>() {
                    @Override
                    public UserStats read(ResponseReader reader) {
                        return userStatsMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class UserStats {

        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Index order matters: UserStatsMapper reads index 0 as the type name and index 1 as
            // the list, and pointsSummary is the only field here marked optional (true).
            RESPONSE_FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forList("pointsSummary", "pointsSummary", null, true, Collections.emptyList())
            };
        }

        public final String typename;

        public final List<PointsSummary> pointsSummary;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public UserStats(String typename, List<PointsSummary> pointsSummary) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // pointsSummary may be null because the response field is optional; equals, hashCode
            // and toString each handle that case.
            this.pointsSummary = pointsSummary;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserStats) {
                UserStats that = (UserStats) o;
                // Two null lists compare equal; a null list against a non-null one does not.
                return this.typename.equals(that.typename)
                        && ((this.pointsSummary == null)?(that.pointsSummary == null):this.pointsSummary.equals(that.pointsSummary));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCodeCache = 1_000_003;
                hashCodeCache ^= typename.hashCode();
                // Each step multiplies by 1_000_003, with int overflow wrapping, and then XORs in
                // the next field. A null pointsSummary contributes 0, so the last XOR leaves the
                // product unchanged.
                hashCodeCache *= 1_000_003;
                hashCodeCache ^= (pointsSummary == null) ? 0 : pointsSummary.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("UserStats{")
                        .append("__typename=").append(typename).append(", ")
                        .append("pointsSummary=").append(pointsSummary)
                        .append("}").toString();
            }
            return toStringCache;
        }

        public static final class UserStatsMapper implements ResponseFieldMapper<UserStats> {
            /**
             * One PointsSummaryMapper per UserStatsMapper, reused for every list item.
             */
            public final PointsSummary.PointsSummaryMapper pointsSummaryMapper = new PointsSummary.PointsSummaryMapper();


            @Override
            public UserStats map(ResponseReader reader) {
                // The list reader is called once per element, and each element is read as a nested
                // object and built by pointsSummaryMapper. A two-element pointsSummary array
                // therefore yields two PointsSummary instances in response order.
                return new PointSummaryQuery.UserStats(reader.readString(RESPONSE_FIELDS[0]), reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<PointSummaryQuery.PointsSummary>() {
                    @Override
                    public PointsSummary read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<PointSummaryQuery.PointsSummary>() {
                            @Override
                            public PointSummaryQuery.PointsSummary read(ResponseReader reader) {
                                return pointsSummaryMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class PointsSummary {

        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // PointsSummaryMapper reads these four fields in this exact index order; all four are
            // non-optional, and the last three are read as ints.
            RESPONSE_FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("eventTypeId", "eventTypeId", null, false, Collections.emptyList()),
                    ResponseField.forInt("totalPoints", "totalPoints", null, false, Collections.emptyList()),
                    ResponseField.forInt("userType", "userType", null, false, Collections.emptyList())
            };
        }

        public final String typename;

        public final int eventTypeId;

        public final int totalPoints;

        public final int userType;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public PointsSummary(String typename, int eventTypeId, int totalPoints, int userType) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.eventTypeId = eventTypeId;
            this.totalPoints = totalPoints;
            this.userType = userType;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PointsSummary) {
                PointsSummary that = (PointsSummary) o;
                // Equal only when the type name and all three int fields match.
                return this.typename.equals(that.typename)
                        && this.eventTypeId == that.eventTypeId
                        && this.totalPoints == that.totalPoints
                        && this.userType == that.userType;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Folds the four fields in declaration order, multiplying by 1_000_003 between
                // XORs. Each value is mixed in at a different step, so swapping the values of
                // eventTypeId and totalPoints usually changes the hash.
                hashCodeCache = 1_000_003;
                hashCodeCache ^= typename.hashCode();
                hashCodeCache *= 1_000_003;
                hashCodeCache ^= eventTypeId;
                hashCodeCache *= 1_000_003;
                hashCodeCache ^= totalPoints;
                hashCodeCache *= 1_000_003;
                hashCodeCache ^= userType;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("PointsSummary{")
                        .append("__typename=").append(typename).append(", ")
                        .append("eventTypeId=").append(eventTypeId).append(", ")
                        .append("totalPoints=").append(totalPoints).append(", ")
                        .append("userType=").append(userType)
                        .append("}").toString();
            }
            return toStringCache;
        }

        public static final class PointsSummaryMapper implements ResponseFieldMapper<PointsSummary> {
            @Override
            public PointsSummary map(ResponseReader reader) {
                // Values are read in RESPONSE_FIELDS index order and passed by position, so index
                // 1 becomes eventTypeId, index 2 totalPoints and index 3 userType.
                return new PointSummaryQuery.PointsSummary(reader.readString(RESPONSE_FIELDS[0]), reader.readInt(RESPONSE_FIELDS[1]), reader.readInt(RESPONSE_FIELDS[2]), reader.readInt(RESPONSE_FIELDS[3]));
            }
        }
    }

    public static final class PointSummaryVariables extends Operation.Variables {

        /**
         * Holds only defined inputs; transient keeps it out of Java serialization, and valueMap()
         * hands out an unmodifiable view of it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final Input<UserRole> userType;

        /**
         * An absent Input leaves valueMap empty, while a defined Input with a null value stores a
         * null entry under userType.
         */
        public PointSummaryVariables(Input<UserRole> userType) {
            this.userType = userType;
            // Only a defined input is sent as a variable.
            if (userType.defined) {
                this.valueMap.put("userType", userType.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same rule as the constructor: nothing is written for an absent
                    // input, and a defined null is written as a null string. Otherwise the enum's
                    // rawValue is sent.
                    if (userType.defined) {
                        writer.writeString("userType", userType.value != null ? userType.value.rawValue() : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map, which is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
