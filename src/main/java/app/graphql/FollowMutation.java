package app.graphql;

import app.content.model.CustomType;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Follows or unfollows a user. The document declares me and toFollow as ID!, while yesNo is
 * optional.
 */
public final class FollowMutation implements i.a.a.a.m_2 {
    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a("mutation follow($me : ID!, $toFollow : ID!, $yesNo : Boolean) {\n  followUser(handleId: $me, toFollowHandleId: $toFollow, follow: $yesNo)\n}");
    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "follow";
        }
    };
    public final FollowVariables variables;

    public static class FollowData implements i.a.a.a.n_2.a {
        public static final i.a.a.a.r_2[] FIELDS = {i.a.a.a.r_2.a("followUser", "followUser", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(3) {
            {
                // Argument and variable names differ here. handleId takes me, toFollowHandleId
                // takes toFollow, and follow takes yesNo. A rename must touch both this map and
                // QUERY_DOCUMENT.
                Map<String, Object> handleId = new LinkedHashMap<>(2);
                handleId.put("kind", "Variable");
                handleId.put("variableName", "me");
                put("handleId", Collections.unmodifiableMap(handleId));
                Map<String, Object> toFollowHandleId = new LinkedHashMap<>(2);
                toFollowHandleId.put("kind", "Variable");
                toFollowHandleId.put("variableName", "toFollow");
                put("toFollowHandleId", Collections.unmodifiableMap(toFollowHandleId));
                Map<String, Object> follow = new LinkedHashMap<>(2);
                follow.put("kind", "Variable");
                follow.put("variableName", "yesNo");
                put("follow", Collections.unmodifiableMap(follow));
            }
        }), true, Collections.emptyList())};
        /**
         * May be null. equals and hashCode treat null as its own value.
         */
        public final Boolean followUser;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public FollowData(Boolean followUser2) {
            this.followUser = followUser2;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.d(FollowData.FIELDS[0], FollowData.this.followUser);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowData) {
                FollowData that = (FollowData) o;
                Boolean boolean_ = followUser;
                Boolean boolean_2 = that.followUser;
                boolean z = true;
                if (boolean_ == null) {
                    if (boolean_2 != null) {
                        z = false;
                    }
                    return z;
                }
                return boolean_.equals(boolean_2);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is cached with the same ordering as the other types: value first, then
            // flag. With followUser null the result is 1000003.
            if (!hashCodeComputed) {
                hashCodeValue = 1000003 ^ (this.followUser == null ? 0 : this.followUser.hashCode());
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("Data{followUser=").append(this.followUser).append("}").toString();
            }
            return toStringCache;
        }

        public static final class FollowDataMapper implements i.a.a.a.v.m_2 {
            @Override
            public Object a(i.a.a.a.v.o_2 responseReader) {
                return new FollowData(responseReader.g(FollowData.FIELDS[0]));
            }
        }
    }

    public static final class FollowVariables extends i.a.a.a.n_2.b {
        public final String me;
        public final String toFollow;
        public final i.a.a.a.k_2<Boolean> yesNo;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public FollowVariables(String me2, String toFollow2, i.a.a.a.k_2<Boolean> yesNo2) {
            this.me = me2;
            this.toFollow = toFollow2;
            this.yesNo = yesNo2;
            // me and toFollow always get an entry, in line with their ID! type. yesNo gets one
            // only when b is set.
            this.valueMap.put("me", me2);
            this.valueMap.put("toFollow", toFollow2);
            if (yesNo2.b) {
                this.valueMap.put("yesNo", yesNo2.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public i.a.a.a.v.f b() {
            return new i.a.a.a.v.f() {
                @Override
                public void a(i.a.a.a.v.g_2 writer) throws IOException {
                    // Both IDs are written unconditionally as CustomType.ID values, without
                    // checking b.
                    writer.d("me", CustomType.ID, FollowVariables.this.me);
                    writer.d("toFollow", CustomType.ID, FollowVariables.this.toFollow);
                    if (FollowVariables.this.yesNo.b) {
                        writer.f("yesNo", (Boolean) FollowVariables.this.yesNo.a);
                    }
                }
            };
        }
    }

    public FollowMutation(String me, String toFollow, i.a.a.a.k_2<Boolean> yesNo) {
        // These checks live only in this constructor. A FollowVariables built directly takes me
        // and toFollow as given, and reads b on yesNo.
        i.a.a.a.v.q_2.a(me, "me == null");
        i.a.a.a.v.q_2.a(toFollow, "toFollow == null");
        i.a.a.a.v.q_2.a(yesNo, "yesNo == null");
        this.variables = new FollowVariables(me, toFollow, yesNo);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "60e592e628216dafbd89377d9d626f615f82ef71d80ba7cac00c458dd46fcc50";
    }

    @Override
    public i.a.a.a.n_2.b f() {
        return this.variables;
    }

    @Override
    public i.a.a.a.v.m_2<FollowData> c() {
        return new FollowData.FollowDataMapper();
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public v.h a(boolean withErrorResponses, boolean useHttpCache, i.a.a.a.a dispatcher) {
        return i.a.a.a.v.h.a(this, withErrorResponses, useHttpCache, dispatcher);
    }

    @Override
    public Object e(i.a.a.a.n_2.a data) {
        return (FollowData) data;
    }
}
