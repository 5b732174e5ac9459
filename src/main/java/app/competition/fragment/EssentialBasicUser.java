/*
 * Holds one user record from a GraphQL response as immutable values, with a nested user handle, an
 * optional profile under it, and a profile fragment under that. Each level pairs a FIELDS array of
 * response keys with a mapper that reads those keys from a ResponseReader and builds the object.
 * The outer mapper calls the handle mapper, which calls the profile mapper, which calls the
 * fragments mapper. Constructors reject null for required fields. equals compares every field, and
 * hashCode and toString are built on first use and then cached.
 */
package app.competition.fragment;

import app.content.model.AuthMethod;
import app.content.model.CustomType;
import app.content.model.UserRole;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class EssentialBasicUser {

    /**
     * Lists each response key in the order the mapper reads them. A false fourth argument marks a
     * key as required, matching the fields the constructor checks for null. The mapper refers to
     * entries by index, so inserting or reordering entries here moves FIELDS[n] to a different
     * key.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("isLinked", "isLinked", null, false, Collections.emptyList()),
            ResponseField.forString("signupMode", "signupMode", null, true, Collections.emptyList()),
            ResponseField.forString("emailId", "emailId", null, false, Collections.emptyList()),
            ResponseField.forString("signUpTimestamp", "signUpTimestamp", null, true, Collections.emptyList()),
            ResponseField.forObject("userHandle", "userHandle", null, false, Collections.emptyList()),
            ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forInt("gender", "gender", null, true, Collections.emptyList()),
            ResponseField.forString("dob", "dob", null, true, Collections.emptyList())
    };

    public final String typename;

    public final boolean isLinked;

    /**
     * Null when the response has no signupMode; otherwise the enum the mapper converted from the
     * raw string.
     */
    public final AuthMethod signupMode;

    public final String emailId;

    public final String signUpTimestamp;

    /**
     * Always present: both the key and the constructor treat it as required.
     */
    public final UserHandle userHandle;

    public final String userId;

    public final Integer gender;

    public final String dob;

    /**
     * Text of toString, built lazily. It is transient so it is not serialized, and volatile so a
     * value one thread writes is visible to others. Once set it stays correct because every data
     * field is final.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been stored, so a thread that reads true through this
     * volatile flag also sees the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * The required values (typename, emailId, userHandle, userId) go through Utils.checkNotNull,
     * which throws with the given message on null. Nullable values are stored as given. isLinked
     * is a primitive, so it can't be null here.
     */
    public EssentialBasicUser(String typename, boolean isLinked, AuthMethod signupMode, String emailId, String signUpTimestamp, UserHandle userHandle, String userId, Integer gender, String dob) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.isLinked = isLinked;
        this.signupMode = signupMode;
        this.emailId = Utils.checkNotNull(emailId, "emailId == null");
        this.signUpTimestamp = signUpTimestamp;
        this.userHandle = Utils.checkNotNull(userHandle, "userHandle == null");
        this.userId = Utils.checkNotNull(userId, "userId == null");
        this.gender = gender;
        this.dob = dob;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EssentialBasicUser) {
            EssentialBasicUser that = (EssentialBasicUser) o;
            // Nullable fields count as equal only when both are null or both hold equal values, so
            // a null dob against any dob value makes the two unequal. userHandle comparison
            // recurses into UserHandle.equals.
            return this.typename.equals(that.typename) && this.isLinked == that.isLinked
                    && (this.signupMode == null ? that.signupMode == null : this.signupMode.equals(that.signupMode))
                    && this.emailId.equals(that.emailId)
                    && (this.signUpTimestamp == null ? that.signUpTimestamp == null : this.signUpTimestamp.equals(that.signUpTimestamp))
                    && this.userHandle.equals(that.userHandle)
                    && this.userId.equals(that.userId)
                    && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
                    && (this.dob == null ? that.dob == null : this.dob.equals(that.dob));
        }
        return false;
    }

    public int hashCode() {
        // Computed once and reused, since all fields are final. Each step multiplies by 1000003
        // and then XORs one field's hash, using 0 for a null field. After the first field, for
        // example, h is 1000003 XOR typename.hashCode(). Two threads racing here compute the same
        // value. Adding, removing or reordering steps changes every hash.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so isLinked still mixes
            // into the hash.
            h ^= Boolean.valueOf(this.isLinked).hashCode();
            h *= 1000003;
            h ^= (this.signupMode == null) ? 0 : this.signupMode.hashCode();
            h *= 1000003;
            h ^= this.emailId.hashCode();
            h *= 1000003;
            h ^= (this.signUpTimestamp == null) ? 0 : this.signUpTimestamp.hashCode();
            h *= 1000003;
            h ^= this.userHandle.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            h *= 1000003;
            h ^= (this.gender == null) ? 0 : this.gender.hashCode();
            h *= 1000003;
            h ^= (this.dob == null) ? 0 : this.dob.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        // Built on the first call only. StringBuilder.append prints a null field as the text null.
        if (this.cachedToString == null) {
            StringBuilder appendable = new StringBuilder();
            appendable.append("EssentialBasicUser{");
            appendable.append("__typename=").append(this.typename).append(", ");
            appendable.append("isLinked=").append(this.isLinked).append(", ");
            appendable.append("signupMode=").append(this.signupMode).append(", ");
            appendable.append("emailId=").append(this.emailId).append(", ");
            appendable.append("signUpTimestamp=").append(this.signUpTimestamp).append(", ");
            appendable.append("userHandle=").append(this.userHandle).append(", ");
            appendable.append("userId=").append(this.userId).append(", ");
            appendable.append("gender=").append(this.gender).append(", ");
            appendable.append("dob=").append(this.dob);
            appendable.append("}");
            this.cachedToString = appendable.toString();
        }
        return this.cachedToString;
    }

    /**
     * Reads scalar fields directly and reads the userHandle object through a UserHandleMapper that
     * is held in a field and reused across calls.
     */
    public static final class EssentialBasicUserMapper implements ResponseFieldMapper<EssentialBasicUser> {
        public final UserHandle.UserHandleMapper userHandleMapper = new UserHandle.UserHandleMapper();

        @Override
        public EssentialBasicUser map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            // readBoolean yields a boxed Boolean, and assigning it to a primitive unboxes it, so a
            // missing value here would throw NullPointerException.
            final boolean isLinked = reader.readBoolean(FIELDS[1]);
            final String signupMode = reader.readString(FIELDS[2]);
            final String emailId = reader.readString(FIELDS[3]);
            final String signUpTimestamp = reader.readString(FIELDS[4]);
            // The anonymous ObjectReader receives a reader for the nested userHandle object and
            // hands it to userHandleMapper.
            final UserHandle userHandle = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<UserHandle>() {
                @Override
                public UserHandle read(ResponseReader reader) {
                    return userHandleMapper.map(reader);
                }
            });
            // The cast holds because FIELDS[6] was built with forCustomType. Pointing this at any
            // other entry would throw ClassCastException. The ID custom type is read as a String.
            final String userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
            final Integer gender = reader.readInt(FIELDS[7]);
            final String dob = reader.readString(FIELDS[8]);
            // signupMode is converted only when present. A null string stays null and never
            // reaches AuthMethod.safeValueOf.
            return new EssentialBasicUser(__typename, isLinked, signupMode != null ? AuthMethod.safeValueOf(signupMode) : null
                    , emailId, signUpTimestamp, userHandle, userId, gender, dob);
        }
    }

    /**
     * Nested handle object. typename and handleText are required, handleId is a primitive int, and
     * userType, profilePicUrl, publicHandleId and userProfile may be null.
     */
    public static class UserHandle {
        /**
         * Follows the same index-to-key rule as the outer FIELDS: UserHandleMapper and
         * UserHandleMarshaller2 both refer to these entries by position.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()),
                ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()),
                ResponseField.forString("userType", "userType", null, true, Collections.emptyList()),
                ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()),
                ResponseField.forString("publicHandleId", "publicHandleId", null, true, Collections.emptyList()),
                ResponseField.forObject("userProfile", "userProfile", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String handleText;

        public final int handleId;

        public final UserRole userType;

        public final String profilePicUrl;

        public final String publicHandleId;

        public final UserProfile userProfile;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename and handleText are null-checked. userProfile stays null when the response
         * has no profile.
         */
        public UserHandle(String typename, String handleText, int handleId, UserRole userType, String profilePicUrl, String publicHandleId, UserProfile userProfile) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.handleText = Utils.checkNotNull(handleText, "handleText == null");
            this.handleId = handleId;
            this.userType = userType;
            this.profilePicUrl = profilePicUrl;
            this.publicHandleId = publicHandleId;
            this.userProfile = userProfile;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserHandle) {
                UserHandle that = (UserHandle) o;
                // Each nullable field is compared null-safely, and handleId is compared as a plain
                // int.
                return this.typename.equals(that.typename)
                        && this.handleText.equals(that.handleText)
                        && this.handleId == that.handleId
                        && (this.userType == null ? that.userType == null : this.userType.equals(that.userType))
                        && (this.profilePicUrl == null ? that.profilePicUrl == null : this.profilePicUrl.equals(that.profilePicUrl))
                        && (this.publicHandleId == null ? that.publicHandleId == null : this.publicHandleId.equals(that.publicHandleId))
                        && (this.userProfile == null ? that.userProfile == null : this.userProfile.equals(that.userProfile));
            }
            return false;
        }

        /**
         * Uses the same lazy scheme as the outer class. handleId is XORed in as its raw int, so
         * for handleId 5 the step is h = (h * 1000003) ^ 5.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.handleText.hashCode();
                h *= 1000003;
                h ^= this.handleId;
                h *= 1000003;
                h ^= (this.userType == null) ? 0 : this.userType.hashCode();
                h *= 1000003;
                h ^= (this.profilePicUrl == null) ? 0 : this.profilePicUrl.hashCode();
                h *= 1000003;
                h ^= (this.publicHandleId == null) ? 0 : this.publicHandleId.hashCode();
                h *= 1000003;
                h ^= (this.userProfile == null) ? 0 : this.userProfile.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder appendable = new StringBuilder();
                appendable.append("UserHandle{");
                appendable.append("__typename=").append(this.typename).append(", ");
                appendable.append("handleText=").append(this.handleText).append(", ");
                appendable.append("handleId=").append(this.handleId).append(", ");
                appendable.append("userType=").append(this.userType).append(", ");
                appendable.append("profilePicUrl=").append(this.profilePicUrl).append(", ");
                appendable.append("publicHandleId=").append(this.publicHandleId).append(", ");
                appendable.append("userProfile=").append(this.userProfile);
                appendable.append("}");
                this.cachedToString = appendable.toString();
            }
            return this.cachedToString;
        }

        /**
         * Reads the handle's scalar fields, then reads the optional userProfile object through a
         * UserProfileMapper reused across calls.
         */
        public static final class UserHandleMapper implements ResponseFieldMapper<UserHandle> {
            public final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();

            @Override
            public UserHandle map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String handleText = reader.readString(FIELDS[1]);
                final int handleId = reader.readInt(FIELDS[2]);
                final String userType = reader.readString(FIELDS[3]);
                final String profilePicUrl = reader.readString(FIELDS[4]);
                final String publicHandleId = reader.readString(FIELDS[5]);
                final UserProfile userProfile = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<UserProfile>() {
                    @Override
                    public UserProfile read(ResponseReader reader) {
                        return userProfileMapper.map(reader);
                    }
                });
                // The userType string goes through UserRole.safeValueOf only when it is non-null;
                // otherwise null is passed on.
                return new UserHandle(__typename, handleText, handleId, userType != null ? UserRole.safeValueOf(userType) : null
                        , profilePicUrl, publicHandleId, userProfile);
            }
        }
    }

    /**
     * Profile object that carries its typename plus fragment data read from the same response
     * object.
     */
    public static class UserProfile {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so a missing fragments object throws here.
         */
        public UserProfile(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserProfile) {
                UserProfile that = (UserProfile) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder appendable = new StringBuilder();
                appendable.append("UserProfile{");
                appendable.append("__typename=").append(this.typename).append(", ");
                appendable.append("fragments=").append(this.fragments);
                appendable.append("}");
                this.cachedToString = appendable.toString();
            }
            return this.cachedToString;
        }

        public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public UserProfile map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The same reader is passed on, so the fragment is read from this profile object
                // itself rather than from a nested key.
                final Fragments fragments = fragmentsMapper.map(reader);
                return new UserProfile(__typename, fragments);
            }
        }

        /**
         * Wraps the single UserProfileFrag fragment. Equality, hash and text all depend on it
         * alone.
         */
        public static class Fragments {
            public final UserProfileFrag userProfileFrag;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(UserProfileFrag userProfileFrag) {
                this.userProfileFrag = Utils.checkNotNull(userProfileFrag, "userProfileFrag == null");
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.userProfileFrag.equals(that.userProfileFrag);
                }
                return false;
            }

            /**
             * With one field the result is (1 * 1000003) XOR userProfileFrag.hashCode().
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userProfileFrag.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder appendable = new StringBuilder();
                    appendable.append("Fragments{");
                    appendable.append("userProfileFrag=").append(this.userProfileFrag);
                    appendable.append("}");
                    this.cachedToString = appendable.toString();
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment entry keyed on __typename with no type conditions, which
                 * readFragment uses to read the fragment from the current object.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final UserProfileFrag.Mapper userProfileFragMapper = new UserProfileFrag.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The nested reader is handed to the reused UserProfileFrag.Mapper. Its result
                    // then goes to the constructor, which rejects null.
                    final UserProfileFrag userProfileFrag = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserProfileFrag>() {
                        @Override
                        public UserProfileFrag read(ResponseReader reader) {
                            return userProfileFragMapper.map(reader);
                        }
                    });
                    return new Fragments(userProfileFrag);
                }
            }
        }
    }
}
