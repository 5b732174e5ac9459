package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The getFollowerList operation: a page of followers under userStats.
 */
public final class FollowerListQuery implements i.a.a.a.p_2 {
  public static final String OPERATION_ID = "a0fab849fcfd17eafce4b3154edfbb149891524849d9c2831b4d38435e562538";

  /**
   * Both variables are nullable here (no "!"), matching the optional wrappers the constructor
   * takes.
   */
  public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a(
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

  public static final i.a.a.a.o_2 operation = new i.a.a.a.o_2() {
    @Override
    public String name() {
      return "getFollowerList";
    }
  };

  public final Variables variables;

  /**
   * The wrappers themselves are required, because Variables reads their b field without a null
   * test. Whether a value is sent depends on b.
   */
  public FollowerListQuery(i.a.a.a.k_2<String> lastLoadedTimeStamp, i.a.a.a.k_2<Integer> pageSize) {
    i.a.a.a.v.q_2.a(lastLoadedTimeStamp, "lastLoadedTimeStamp == null");
    i.a.a.a.v.q_2.a(pageSize, "pageSize == null");
    variables = new Variables(lastLoadedTimeStamp, pageSize);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(i.a.a.a.n_2.a operationData) {
    return (Data) operationData;
  }

  @Override
  public i.a.a.a.v.m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public i.a.a.a.n_2.b f() {
    return variables;
  }

  @Override
  public i.a.a.a.o_2 name() {
    return operation;
  }

  @Override
  public v.h a(boolean includeGlobalFragments, boolean withQueryDocument, i.a.a.a.a scalarTypeAdapters) {
    return i.a.a.a.v.h.a(this, includeGlobalFragments, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends i.a.a.a.n_2.b {
    public final i.a.a.a.k_2<String> lastLoadedTimeStamp;

    public final i.a.a.a.k_2<Integer> pageSize;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(i.a.a.a.k_2<String> lastLoadedTimeStamp, i.a.a.a.k_2<Integer> pageSize) {
      this.lastLoadedTimeStamp = lastLoadedTimeStamp;
      this.pageSize = pageSize;
      // Each variable enters the map only when its b flag is set. With neither flag set, the map
      // and the written variables are both empty.
      if (lastLoadedTimeStamp.b) {
        this.valueMap.put("lastLoadedTimeStamp", lastLoadedTimeStamp.a);
      }
      if (pageSize.b) {
        this.valueMap.put("pageSize", pageSize.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public i.a.a.a.v.f b() {
      return new i.a.a.a.v.f() {
        @Override
        public void a(i.a.a.a.v.g_2 writer) throws IOException {
          // This mirrors the constructor's conditions so that the written variables match
          // valueMap.
          if (lastLoadedTimeStamp.b) {
            writer.e("lastLoadedTimeStamp", lastLoadedTimeStamp.a);
          }
          if (pageSize.b) {
            writer.a("pageSize", pageSize.a);
          }
        }
      };
    }
  }

  public static class Data implements i.a.a.a.n_2.a {
    public static final i.a.a.a.r_2[] fields = {
        i.a.a.a.r_2.f("userStats", "userStats", null, false, Collections.emptyList())
    };

    public final UserStats userStats;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Data(UserStats userStats) {
      i.a.a.a.v.q_2.a(userStats, "userStats == null");
      this.userStats = userStats;
    }

    @Override
    public i.a.a.a.v.n_2 a() {
      return new i.a.a.a.v.n_2() {
        @Override
        public void a(i.a.a.a.v.p_2 writer) {
          writer.c(fields[0], new RecordListMarshaller(Objects.requireNonNull(userStats)));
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

    public static final class DataMapper implements i.a.a.a.v.m_2<Data> {
      public final UserStats.UserStatsMapper userStatsMapper = new UserStats.UserStatsMapper();

      @Override
      public Data a(i.a.a.a.v.o_2 reader) {
        final UserStats userStats = reader.f(fields[0],
            new RecordListDataCallback(this));
        return new Data(userStats);
      }
    }
  }

  public static class UserStats {
    public static final i.a.a.a.r_2[] fields;

    public final String typename;

    public final List<Follower> followers;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    static {
      // The followers field takes both arguments from the query variables of the same name.
      Map<String, Object> lastLoadedTimeStamp = new LinkedHashMap<>(2);
      lastLoadedTimeStamp.put("kind", "Variable");
      lastLoadedTimeStamp.put("variableName", "lastLoadedTimeStamp");

      Map<String, Object> pageSize = new LinkedHashMap<>(2);
      pageSize.put("kind", "Variable");
      pageSize.put("variableName", "pageSize");

      Map<String, Object> arguments = new LinkedHashMap<>(2);
      arguments.put("lastLoadedTimeStamp", Collections.unmodifiableMap(lastLoadedTimeStamp));
      arguments.put("pageSize", Collections.unmodifiableMap(pageSize));

      // Index order matters: UserStatsMapper reads fields[0] as the typename and fields[1] as the
      // follower list.
      fields = new i.a.a.a.r_2[] {
          i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          i.a.a.a.r_2.e("followers", "followers", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public UserStats(String typename, List<Follower> followers) {
      i.a.a.a.v.q_2.a(typename, "__typename == null");
      this.typename = typename;
      // followers is not required and may be null. equals, hashCode and toString each handle that
      // case.
      this.followers = followers;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserStats) {
        UserStats that = (UserStats) o;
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
        // A null list contributes 0, while an empty list contributes 1 (the List hash of no
        // elements). So null and empty hash differently, just as equals tells them apart.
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

    public static final class UserStatsMapper implements i.a.a.a.v.m_2<UserStats> {
      public final Follower.FollowerMapper followerMapper = new Follower.FollowerMapper();

      @Override
      public UserStats a(i.a.a.a.v.o_2 reader) {
        final String typename = reader.d(fields[0]);
        final List<Follower> followers = reader.a(fields[1],
            new i.a.a.a.v.o_2.b() {
              @Override
              public Object a(i.a.a.a.v.o_2.a listItemReader) {
                return (Follower) listItemReader.c(new FollowerObjectReader(this));
              }
            });

        return new UserStats(typename, followers);
      }
    }
  }

  public static class Follower {
    /**
     * There are six entries, in the order FollowerMapper reads them. Only handleId is an int, and
     * the rest are strings.
     */
    public static final i.a.a.a.r_2[] fields = {
        i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        i.a.a.a.r_2.d("handleId", "handleId", null, false, Collections.emptyList()),
        i.a.a.a.r_2.g("handleText", "handleText", null, false, Collections.emptyList()),
        i.a.a.a.r_2.g("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()),
        i.a.a.a.r_2.g("dateAdded", "dateAdded", null, false, Collections.emptyList()),
        i.a.a.a.r_2.g("fullName", "fullName", null, true, Collections.emptyList())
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
     * profilePicUrl and fullName may be null. typename, handleText and dateAdded are required.
     */
    public Follower(String typename, int handleId, String handleText, String profilePicUrl,
                    String dateAdded, String fullName) {
      i.a.a.a.v.q_2.a(typename, "__typename == null");
      this.typename = typename;
      this.handleId = handleId;
      i.a.a.a.v.q_2.a(handleText, "handleText == null");
      this.handleText = handleText;
      this.profilePicUrl = profilePicUrl;
      i.a.a.a.v.q_2.a(dateAdded, "dateAdded == null");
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
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The int is mixed in directly. This equals using Integer.hashCode, which returns the
        // value itself.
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
        cachedString =
            new StringBuilder("Follower{").append("__typename=").append(typename)
                .append(", ").append("handleId=").append(handleId).append(", ").append("handleText=").append(handleText).append(", ")
                .append("profilePicUrl=").append(profilePicUrl).append(", ").append("dateAdded=").append(dateAdded).append(", ")
                .append("fullName=").append(fullName).append("}").toString();
      }
      return cachedString;
    }

    public static final class FollowerMapper implements i.a.a.a.v.m_2<Follower> {
      @Override
      public Follower a(i.a.a.a.v.o_2 reader) {
        // The reads must follow the fields indices. Swapping two string reads would silently swap
        // their values without any error.
        final String typename = reader.d(fields[0]);
        final int handleId = reader.c(fields[1]);
        final String handleText = reader.d(fields[2]);
        final String profilePicUrl = reader.d(fields[3]);
        final String dateAdded = reader.d(fields[4]);
        final String fullName = reader.d(fields[5]);
        return new Follower(typename, handleId, handleText, profilePicUrl, dateAdded, fullName);
      }
    }
  }
}
