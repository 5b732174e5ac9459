package app.graphql;

import app.content.model.UserRole;
import app.text.StringUtils;
import i.a.a.a.k_2;
import i.a.a.a.r_2;
import i.a.a.a.v.f;
import i.a.a.a.v.g_2;
import i.a.a.a.v.m_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.o_2;
import i.a.a.a.v.p_2;
import i.a.a.a.v.q_2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Query for the point summary under userStats, optionally narrowed by userType. The response holds
 * one userStats object.
 */
public final class PointSummaryQuery implements i.a.a.a.p_2 {

    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2
            .a(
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
    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "getPointSummary";
        }
    };
    /**
     * Built once in the constructor and returned unchanged by f().
     */
    public final PointSummaryVariables variables;

    public PointSummaryQuery(k_2<UserRole> userType) {
        q_2.a(userType, "userType == null");
        this.variables = new PointSummaryVariables(userType);
    }

    @Override
    public String b() {
        return "1d250d44ed4ee8c6eb3376a277ceb4f147ee8847f143aaff9587b7eed999bc79";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override public Object e(i.a.a.a.n_2.a data) {
        return (PointSummaryData) data;
    }

    @Override
    public v.h a(boolean autoPersist, boolean withDocument, i.a.a.a.a adapters) {
        return i.a.a.a.v.h.a(this, autoPersist, withDocument, adapters);
    }

    @Override
    public m_2<PointSummaryData> c() {
        return new PointSummaryData.PointSummaryDataMapper();
    }

    @Override public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override public i.a.a.a.n_2.b f() {
        return variables;
    }

    public static class PointSummaryData implements i.a.a.a.n_2.a {
        public static final r_2[] RESPONSE_FIELDS;

        static {
            // The single argument binds the userType argument of userStats to the $userType
            // variable of the document.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> userTypeArgument = new LinkedHashMap<>(2);
            userTypeArgument.put("kind", "Variable");
            userTypeArgument.put("variableName", "userType");
            arguments.put("userType", Collections.unmodifiableMap(userTypeArgument));

            RESPONSE_FIELDS = new r_2[]{
                    r_2.f("userStats", "userStats", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        /**
         * equals and hashCode dereference this without a check, so it must not be null.
         */
        public final UserStats userStats;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public PointSummaryData(UserStats userStats) {
            q_2.a(userStats, "userStats == null");
            this.userStats = userStats;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 responseWriter) {
                    // Writes the nested object through CompetitionsInputMarshaller. A null
                    // userStats would throw NullPointerException here.
                    responseWriter.c(RESPONSE_FIELDS[0], new CompetitionsInputMarshaller(Objects.requireNonNull(userStats)));
                }
            };
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PointSummaryData) {
                PointSummaryData that = (PointSummaryData) o;
                return this.userStats.equals(that.userStats);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With only one field, the hash is 1_000_003 XOR userStats.hashCode(). It is computed
            // once and cached.
            if (!hashCodeComputed) {
                hashCodeCache = 1_000_003;
                hashCodeCache ^= userStats.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("Data{")
                        .append("userStats=").append(userStats)
                        .append("}").toString();
            }
            return toStringCache;
        }

        public static final class PointSummaryDataMapper implements m_2 {

            /**
             * Created once per data mapper and reused for every userStats read.
             */
            public final UserStatsMapper userStatsMapper = new UserStatsMapper();

            @Override
            public Object a(o_2 reader) {
                // RESPONSE_FIELDS[0] must stay the userStats field, because the writer above uses
                // the same index.
                return new PointSummaryData(reader.f(RESPONSE_FIELDS[0], new o_2.c<UserStats>() {
                    @Override
                    public UserStats a(o_2 reader) {
                        return userStatsMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class UserStats {

        public static final r_2[] RESPONSE_FIELDS;

        static {
            // The mapper reads these by index: 0 is __typename and 1 is the pointsSummary list.
            // Keep the order.
            RESPONSE_FIELDS = new r_2[]{
                    r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                    r_2.e("pointsSummary", "pointsSummary", null, true, Collections.emptyList())
            };
        }

        public final String typename;

        /**
         * May be null. An empty list is not equal to null, and null hashes as 0 while an empty
         * list hashes as 1.
         */
        public final List<PointsSummary> pointsSummary;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public UserStats(String typename, List<PointsSummary> pointsSummary) {
            q_2.a(typename, "__typename == null");
            this.typename = typename;
            this.pointsSummary = pointsSummary;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserStats) {
                UserStats that = (UserStats) o;
                return this.typename.equals(that.typename)
                        && ((this.pointsSummary == null)?(that.pointsSummary == null):this.pointsSummary.equals(that.pointsSummary));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1_000_003 before the next XOR, so field order changes the
            // result and int overflow wraps. For typename "A" (hash 65) and a null list: 1_000_003
            // ^ 65 = 999_938, and times 1_000_003 wraps to -786_380_154, which XOR 0 keeps.
            if (!hashCodeComputed) {
                hashCodeCache = 1_000_003;
                hashCodeCache ^= typename.hashCode();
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

        public static final class UserStatsMapper implements m_2<UserStats> {
            public final PointsSummaryMapper pointsSummaryMapper = new PointsSummaryMapper();


            @Override
            public UserStats a(o_2 reader) {
                // Reads __typename, then the list, mapping each element through the shared
                // pointsSummaryMapper. The argument order matches the constructor.
                return new PointSummaryQuery.UserStats(reader.d(RESPONSE_FIELDS[0]), reader.a(RESPONSE_FIELDS[1], new o_2.b<PointSummaryQuery.PointsSummary>() {
                    @Override
                    public PointsSummary a(o_2.a reader) {
                        return reader.c(new o_2.c<PointSummaryQuery.PointsSummary>() {
                            @Override
                            public PointSummaryQuery.PointsSummary a(o_2 reader) {
                                return pointsSummaryMapper.a(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class PointsSummary {

        public static final r_2[] RESPONSE_FIELDS;

        static {
            // The mapper reads these four by index 0 to 3. The three int fields share a type, so
            // reordering the array swaps their values without any error.
            RESPONSE_FIELDS = new r_2[]{
                    r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                    r_2.d("eventTypeId", "eventTypeId", null, false, Collections.emptyList()),
                    r_2.d("totalPoints", "totalPoints", null, false, Collections.emptyList()),
                    r_2.d("userType", "userType", null, false, Collections.emptyList())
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
            q_2.a(typename, "__typename == null");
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
                return this.typename.equals(that.typename)
                        && this.eventTypeId == that.eventTypeId
                        && this.totalPoints == that.totalPoints
                        && this.userType == that.userType;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four rounds of XOR, each followed by a multiply. Swapping two ints, such as
            // eventTypeId and totalPoints, normally changes the hash.
            if (!hashCodeComputed) {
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

        public static final class PointsSummaryMapper implements m_2<PointsSummary> {
            @Override
            public PointsSummary a(o_2 reader) {
                return new PointSummaryQuery.PointsSummary(reader.d(RESPONSE_FIELDS[0]), reader.c(RESPONSE_FIELDS[1]), reader.c(RESPONSE_FIELDS[2]), reader.c(RESPONSE_FIELDS[3]));
            }
        }
    }

    public static final class PointSummaryVariables extends i.a.a.a.n_2.b {

        /**
         * Transient. It holds userType only when userType.b is set, so otherwise the map stays
         * empty.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final k_2<UserRole> userType;

        public PointSummaryVariables(k_2<UserRole> userType) {
            this.userType = userType;
            // Only a defined input is sent as a variable.
            if (userType.b) {
                this.valueMap.put("userType", userType.a);
            }
        }

        @Override
        public f b() {
            return new f() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Same userType.b check as the constructor, so the writer and valueMap agree.
                    // With b set and userType.a null, an explicit null is written.
                    if (userType.b) {
                        writer.e("userType", userType.a != null ? userType.a.rawValue() : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
