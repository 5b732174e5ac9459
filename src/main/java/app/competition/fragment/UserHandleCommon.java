/*
 * Holds a user handle fragment: a required __typename, handleId and handleText, plus an optional
 * picture URL and an optional user role. The static fields array fixes the index order that
 * UserHandleCommonMapper reads in. The mapper converts the raw userType string to a UserRole only
 * when one is present. Instances are immutable; equals and hashCode use all five values, with
 * null-aware checks for the two optional ones, and hashCode and toString are computed once and
 * cached.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.content.model.UserRole;
import app.text.StringUtils;
import java.util.Collections;

public class UserHandleCommon {

    public static final ResponseField[] fields;

    static {
        // profilePicUrl and userType are the entries marked optional, which matches the
        // constructor checking only typename and handleText for null.
        fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()),
                ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()),
                ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()),
                ResponseField.forString("userType", "userType", null, true, Collections.emptyList())};
    }

    public final String typename;
    public final int handleId;
    public final String handleText;
    public final String profilePicUrl;
    public final UserRole userType;
    /**
     * Lazily filled caches; volatile publishes them to other threads, and final data fields make a
     * recomputation give the same value.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public UserHandleCommon(String typename, int handleId, String handleText, String profilePicUrl, UserRole userType) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.handleId = handleId;
        this.handleText = Utils.checkNotNull(handleText, "handleText == null");
        this.profilePicUrl = profilePicUrl;
        this.userType = userType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserHandleCommon) {
            UserHandleCommon userHandleCommon = (UserHandleCommon) obj;
            // The required fields are compared directly, since the constructor guarantees they are
            // non-null.
            if (this.typename.equals(userHandleCommon.typename) && this.handleId == userHandleCommon.handleId && this.handleText.equals(userHandleCommon.handleText)) {
                String str = this.profilePicUrl;
                // Two null profilePicUrl values count as equal.
                if (str == null ? userHandleCommon.profilePicUrl == null : str.equals(userHandleCommon.profilePicUrl)) {
                    UserRole userRole = this.userType;
                    UserRole userRole2 = userHandleCommon.userType;
                    // userType is compared the same way; UserRole.equals is called only when this
                    // side is non-null.
                    if (userRole == null ? userRole2 == null : userRole.equals(userRole2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Multiply-by-1000003-then-XOR chain over typename, handleId and handleText, with int
            // overflow wrapping.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.handleId) * 1000003) ^ this.handleText.hashCode()) * 1000003;
            String str = this.profilePicUrl;
            int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
            UserRole userRole = this.userType;
            // A null userType contributes 0, as a null profilePicUrl does one step earlier.
            this.cachedHashCode = hashCode2 ^ (userRole != null ? userRole.hashCode() : 0);
            // Written after cachedHashCode, so a thread that sees true also sees the hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            StringBuilder builder = StringUtils.newBuilderWithString("UserHandleCommon{__typename=");
            builder.append(this.typename);
            builder.append(", handleId=");
            builder.append(this.handleId);
            builder.append(", handleText=");
            builder.append(this.handleText);
            builder.append(", profilePicUrl=");
            builder.append(this.profilePicUrl);
            builder.append(", userType=");
            builder.append(this.userType);
            // The closing brace is appended directly here, and the builder's toString result is
            // cached.
            builder.append("}");
            this.cachedToString = builder.toString();
        }
        return this.cachedToString;
    }

    public static final class UserHandleCommonMapper implements ResponseFieldMapper<UserHandleCommon> {

        @Override
        public UserHandleCommon map(ResponseReader responseReader) {
            // Stays null when the response has no userType, so the optional field is stored as
            // null instead of being converted.
            UserRole userRole = null;
            String typename = responseReader.readString(UserHandleCommon.fields[0]);
            int handleId = responseReader.readInt(UserHandleCommon.fields[1]);
            String handleText = responseReader.readString(UserHandleCommon.fields[2]);
            String profilePicUrl = responseReader.readString(UserHandleCommon.fields[3]);
            String userTypeRaw = responseReader.readString(UserHandleCommon.fields[4]);
            if (userTypeRaw != null) {
                // safeValueOf is applied only to a non-null raw string.
                userRole = UserRole.safeValueOf(userTypeRaw);
            }
            return new UserHandleCommon(typename, handleId, handleText, profilePicUrl, userRole);
        }
    }
}
