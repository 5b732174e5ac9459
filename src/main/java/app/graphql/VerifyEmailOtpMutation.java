/*
 * Models one GraphQL mutation that submits an email one-time-password request and reads back the
 * verified user and a session token, for use with the Apollo client runtime. The constructor wraps
 * the caller's input in Variables, whose marshaller writes it under the variable name the query
 * document declares. The request-body and parse methods hand the operation itself to Apollo's
 * composer and parser. On the response side, responseFieldMapper returns a DataMapper whose nested
 * mappers descend through Data, VerifyEmailOtp, BasicUser with its UserHandle, UserStats and
 * fragment, and UserToken. Each mapper reads its FIELDS array in index order into an immutable
 * value class that caches its hash code and string form.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import app.competition.fragment.EssentialBasicUser;
import app.content.model.OtpRequest;
import app.content.model.OtpRequestBody;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The only instance state is the Variables built in the constructor; every other member is static
 * or is created fresh on each call.
 */
public final class VerifyEmailOtpMutation implements Mutation {
    /**
     * Minified once at class load. The variable name $emailotpInput must match the key Variables
     * writes and the variableName in Data's argument map; otherwise the input would be sent under
     * a name the mutation does not declare.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation VerifyEmailOtp($emailotpInput : EmailTokenInp) {\n  verifyEmailOtp(input: $emailotpInput) {\n    __typename\n    basicUser {\n      __typename\n      ... EssentialBasicUser\n      userHandle {\n        __typename\n        userStats {\n          __typename\n          numFollowersCount\n          numFollowingCount\n        }\n      }\n    }\n    userToken {\n      __typename\n      expiresOn\n      isActive\n      token\n    }\n  }\n}\nfragment EssentialBasicUser on UserBasic {\n  __typename\n  isLinked\n  signupMode\n  emailId\n  signUpTimestamp\n  userHandle {\n    __typename\n    handleText\n    handleId\n    userType\n    profilePicUrl\n    publicHandleId\n    userProfile {\n      __typename\n      ... UserProfileFrag\n    }\n  }\n  userId\n  gender\n  dob\n}\nfragment UserProfileFrag on UserHandleProfile {\n  __typename\n  aboutYou\n  fullname\n  handleId\n  phone\n  website\n  website\n  instaHandle\n  userKeywords {\n    __typename\n    ...KeywordFrag\n  }\n}\nfragment KeywordFrag on Keyword {\n  __typename\n  keywordId\n  keywordText\n  keywordType\n}");
    /**
     * Anonymous OperationName holding the fixed operation name; name() returns this one shared
     * instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VerifyEmailOtp";
        }
    };
    /**
     * Built once by the constructor from the caller's Input and returned by variables().
     */
    public final Variables variables;

    /**
     * Selection of basicUser: its own __typename and userHandle, plus the EssentialBasicUser
     * fragment, which is held separately in fragments rather than flattened into this class.
     */
    public static class BasicUser {
        /**
         * The mapper reads index 0 for __typename and index 1 for userHandle, both declared
         * non-optional with no arguments; the fragment's fields come through FragmentsMapper's own
         * FIELDS.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("userHandle", "userHandle", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Caches for toString and hashCode. They are volatile so a value written by one thread is
         * visible to others, and transient so Java serialization skips them. The hash has its own
         * flag because 0 is a valid hash and cannot mean "not computed".
         */
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;
        public final Fragments fragments;
        public final String typename;
        public final UserHandle userHandle;

        /**
         * Holds one child mapper per nested type, so creating a BasicUserMapper builds the mapper
         * tree below it once and reuses it for every response it maps.
         */
        public static final class BasicUserMapper implements ResponseFieldMapper<BasicUser> {
            public final UserHandle.UserHandleMapper userHandleMapper = new UserHandle.UserHandleMapper();
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public BasicUser map(ResponseReader reader) {
                ResponseField[] fields = BasicUser.FIELDS;
                // Arguments are read in constructor order. userHandle comes through a nested
                // ObjectReader scoped to that JSON object. The fragment is mapped from the same
                // reader as basicUser itself, because the fragment's fields sit directly on the
                // basicUser object rather than under a child key.
                return new BasicUser(reader.readString(fields[0]), reader.readObject(fields[1], new ResponseReader.ObjectReader<UserHandle>() {
                    @Override
                    public UserHandle read(ResponseReader objectReader) {
                        return BasicUserMapper.this.userHandleMapper.map(objectReader);
                    }
                }), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Each argument is required. A null fails at once in Utils.checkNotNull with the given
         * message, rather than later in equals or hashCode, which dereference all three fields
         * without null checks.
         */
        public BasicUser(String typename, UserHandle userHandle, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(userHandle, "userHandle == null");
            this.userHandle = userHandle;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof BasicUser) {
                BasicUser basicUser = (BasicUser) obj;
                // Compares typename, userHandle and fragments in turn, and any mismatch returns
                // false. A non-BasicUser argument, null included, falls through to false.
                if (!this.typename.equals(basicUser.typename) || !this.userHandle.equals(basicUser.userHandle) || !this.fragments.equals(basicUser.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call. $hashCode is written before the volatile flag is set, so
            // a thread that sees the flag true also sees the stored hash. Two threads racing may
            // both compute it, which is harmless because the result depends only on final fields.
            if (!this.$hashCodeMemoized) {
                // Mixes each field in turn: start with the typename hash XOR 1000003, multiply by
                // 1000003, XOR the next field's hash, multiply again, then XOR the last. Int
                // multiplication wraps on overflow, which is acceptable for a hash.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.userHandle.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // A null check is enough for the cache because string concatenation never yields null;
            // the nested objects cache their own strings as well.
            if (this.$toString == null) {
                this.$toString = "BasicUser{__typename=" + this.typename + ", userHandle=" + this.userHandle + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Wrapper for the fragment spreads on basicUser; here it holds exactly one,
         * EssentialBasicUser.
         */
        public static class Fragments {
            public volatile transient String $toString;
            public volatile transient int $hashCode;
            public volatile transient boolean $hashCodeMemoized;
            public final EssentialBasicUser essentialBasicUser;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single pseudo-field keyed on __typename, through which readFragment delivers
                 * the fragment. It lives on the mapper, not on Fragments.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final EssentialBasicUser.EssentialBasicUserMapper essentialBasicUserMapper = new EssentialBasicUser.EssentialBasicUserMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment works on the reader BasicUserMapper was given, and the callback
                    // delegates to this mapper's shared EssentialBasicUserMapper.
                    return new Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EssentialBasicUser>() {
                        @Override
                        public EssentialBasicUser read(ResponseReader objectReader) {
                            return FragmentsMapper.this.essentialBasicUserMapper.map(objectReader);
                        }
                    }));
                }
            }

            /**
             * The fragment is required, so a response without it fails here rather than producing
             * a partly filled BasicUser.
             */
            public Fragments(EssentialBasicUser essentialBasicUser) {
                Utils.checkNotNull(essentialBasicUser, "essentialBasicUser == null");
                this.essentialBasicUser = essentialBasicUser;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.essentialBasicUser.equals(((Fragments) obj).essentialBasicUser);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one field there is no multiply step, only XOR with 1000003; an
                    // essentialBasicUser hash of 0, for example, gives 1000003.
                    this.$hashCode = this.essentialBasicUser.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{essentialBasicUser=" + this.essentialBasicUser + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * Root of the response: the single verifyEmailOtp field of the mutation result, which may be
     * null because FIELDS marks it optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Filled by the static initializer below, because this field carries an argument map that
         * takes several statements to build.
         */
        public static final ResponseField[] FIELDS;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;
        public final VerifyEmailOtp verifyEmailOtp;

        /**
         * Raw ResponseFieldMapper whose map returns Object; responseFieldMapper() exposes it as
         * ResponseFieldMapper<Data>.
         */
        public static final class DataMapper implements ResponseFieldMapper {
            public final VerifyEmailOtp.VerifyEmailOtpMapper verifyEmailOtpMapper = new VerifyEmailOtp.VerifyEmailOtpMapper();

            @Override
            public Object map(ResponseReader reader) {
                // Reads field 0 through a nested reader that delegates to the VerifyEmailOtpMapper
                // held by this mapper. Data's constructor accepts null here because the field is
                // optional.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<VerifyEmailOtp>() {
                    @Override
                    public VerifyEmailOtp read(ResponseReader objectReader) {
                        return DataMapper.this.verifyEmailOtpMapper.map(objectReader);
                    }
                }));
            }
        }

        static {
            ResponseField[] fields = new ResponseField[1];
            // Builds {input: {kind: Variable, variableName: emailotpInput}}, which marks the input
            // argument as taking the value of the emailotpInput variable rather than a literal.
            // Both maps are wrapped unmodifiable, so the shared static field cannot be changed.
            LinkedHashMap arguments = new LinkedHashMap(1);
            LinkedHashMap variable = new LinkedHashMap(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "emailotpInput");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // forObject takes responseName, fieldName, arguments, optional and conditions; the
            // true marks verifyEmailOtp optional, matching the constructor below, which does no
            // null check.
            fields[0] = ResponseField.forObject("verifyEmailOtp", "verifyEmailOtp", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * No null check, unlike the nested types, since a null verifyEmailOtp is an allowed
         * result.
         */
        public Data(VerifyEmailOtp verifyEmailOtp) {
            this.verifyEmailOtp = verifyEmailOtp;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    VerifyEmailOtp verifyEmailOtp = Data.this.verifyEmailOtp;
                    // A null verifyEmailOtp is written as null; otherwise the object is handed to
                    // a SessionFieldsMarshaller for writing.
                    writer.writeObject(field, verifyEmailOtp != null ? new SessionFieldsMarshaller(verifyEmailOtp) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                VerifyEmailOtp verifyEmailOtp = this.verifyEmailOtp;
                VerifyEmailOtp otherVerifyEmailOtp = ((Data) obj).verifyEmailOtp;
                // Null-safe comparison: two Data with null verifyEmailOtp are equal, a null and a
                // non-null are not, and otherwise VerifyEmailOtp.equals decides.
                if (verifyEmailOtp == null) {
                    if (otherVerifyEmailOtp == null) {
                        return true;
                    }
                } else if (verifyEmailOtp.equals(otherVerifyEmailOtp)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                VerifyEmailOtp verifyEmailOtp = this.verifyEmailOtp;
                // A null field counts as hash 0, so a Data with null verifyEmailOtp always hashes
                // to 0 ^ 1000003 = 1000003.
                this.$hashCode = (verifyEmailOtp == null ? 0 : verifyEmailOtp.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{verifyEmailOtp=" + this.verifyEmailOtp + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The userHandle selected directly on basicUser, carrying only the follower counts; the
     * fragment's userHandle selection is reached through fragments instead.
     */
    public static class UserHandle {
        /**
         * __typename is required but userStats is optional, so the constructor checks only
         * typename.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("userStats", "userStats", null, true, Collections.emptyList())};
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;
        public final String typename;
        public final UserStats userStats;

        public static final class UserHandleMapper implements ResponseFieldMapper<UserHandle> {
            public final UserStats.UserStatsMapper userStatsMapper = new UserStats.UserStatsMapper();

            @Override
            public UserHandle map(ResponseReader reader) {
                ResponseField[] fields = UserHandle.FIELDS;
                // userStats is read through a nested reader and may come back null, which the
                // constructor accepts.
                return new UserHandle(reader.readString(fields[0]), reader.readObject(fields[1], new ResponseReader.ObjectReader<UserStats>() {
                    @Override
                    public UserStats read(ResponseReader objectReader) {
                        return UserHandleMapper.this.userStatsMapper.map(objectReader);
                    }
                }));
            }
        }

        public UserHandle(String typename, UserStats userStats) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.userStats = userStats;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserHandle) {
                UserHandle userHandle = (UserHandle) obj;
                // typename must match first. userStats is then compared null-safely, with two
                // nulls counting as equal.
                if (this.typename.equals(userHandle.typename)) {
                    UserStats userStats = this.userStats;
                    UserStats otherUserStats = userHandle.userStats;
                    if (userStats == null) {
                        if (otherUserStats == null) {
                            return true;
                        }
                    } else if (userStats.equals(otherUserStats)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as BasicUser.hashCode, split into steps. A null userStats
                // contributes 0, which leaves the hash equal to typenameHash.
                int typenameHash = (this.typename.hashCode() ^ 1000003) * 1000003;
                UserStats userStats = this.userStats;
                this.$hashCode = typenameHash ^ (userStats == null ? 0 : userStats.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UserHandle{__typename=" + this.typename + ", userStats=" + this.userStats + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Follower and following counts found under userHandle, stored as primitive ints.
     */
    public static class UserStats {
        /**
         * Both counts are declared non-optional, and the mapper relies on that.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("numFollowersCount", "numFollowersCount", null, false, Collections.emptyList()), ResponseField.forInt("numFollowingCount", "numFollowingCount", null, false, Collections.emptyList())};
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;
        public final int numFollowersCount;
        public final int numFollowingCount;
        public final String typename;

        public static final class UserStatsMapper implements ResponseFieldMapper<UserStats> {
            @Override
            public UserStats map(ResponseReader reader) {
                ResponseField[] fields = UserStats.FIELDS;
                // readInt returns an Integer that intValue unboxes. A null at either count throws
                // NullPointerException here, so both counts must be present in every userStats
                // object.
                return new UserStats(reader.readString(fields[0]), reader.readInt(fields[1]).intValue(), reader.readInt(fields[2]).intValue());
            }
        }

        public UserStats(String typename, int numFollowersCount, int numFollowingCount) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.numFollowersCount = numFollowersCount;
            this.numFollowingCount = numFollowingCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserStats) {
                UserStats userStats = (UserStats) obj;
                // The primitive counts are compared with != and typename with equals; all three
                // must match.
                if (!this.typename.equals(userStats.typename) || this.numFollowersCount != userStats.numFollowersCount || this.numFollowingCount != userStats.numFollowingCount) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each int is XORed in as its own hash value. Swapping the two counts usually
                // changes the result, because each count enters at a different multiplication
                // stage.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.numFollowersCount) * 1000003) ^ this.numFollowingCount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built with a StringBuilder, giving the same layout as the concatenation used in
                // the smaller types.
                StringBuilder sb = new StringBuilder("UserStats{__typename=");
                sb.append(this.typename);
                sb.append(", numFollowersCount=");
                sb.append(this.numFollowersCount);
                sb.append(", numFollowingCount=");
                sb.append(this.numFollowingCount);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Variables of the mutation: the single emailotpInput, kept both as the typed Input for
     * marshalling and as a plain map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled only in the constructor, and transient so Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final Input<OtpRequest> emailOtpInput;

        public Variables(Input<OtpRequest> emailOtpInput) {
            this.emailOtpInput = emailOtpInput;
            // An undefined Input leaves the map empty, so the variable is left out entirely. A
            // defined Input is stored even when its value is null, which keeps an explicit null
            // apart from "not supplied".
            if (emailOtpInput.defined) {
                this.valueMap.put("emailotpInput", emailOtpInput.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    Input<OtpRequest> input = Variables.this.emailOtpInput;
                    if (input.defined) {
                        OtpRequest otpRequest = input.value;
                        writer.writeObject("emailotpInput", otpRequest != null ? new OtpRequestBody(otpRequest) : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the same map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The mutation's result object: typename plus basicUser and userToken, either of which may be
     * null.
     */
    public static class VerifyEmailOtp {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("basicUser", "basicUser", null, true, Collections.emptyList()), ResponseField.forObject("userToken", "userToken", null, true, Collections.emptyList())};
        public final BasicUser basicUser;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;
        public final String typename;
        public final UserToken userToken;

        public static final class VerifyEmailOtpMapper implements ResponseFieldMapper<VerifyEmailOtp> {
            public final BasicUser.BasicUserMapper basicUserMapper = new BasicUser.BasicUserMapper();
            public final UserToken.UserTokenMapper userTokenMapper = new UserToken.UserTokenMapper();

            @Override
            public VerifyEmailOtp map(ResponseReader reader) {
                ResponseField[] fields = VerifyEmailOtp.FIELDS;
                // Reads indexes 0, 1 and 2 in constructor order. Each nested object goes through
                // its own reader scoped to that JSON object, using the mapper instances held by
                // this mapper.
                return new VerifyEmailOtp(reader.readString(fields[0]), reader.readObject(fields[1], new ResponseReader.ObjectReader<BasicUser>() {
                    @Override
                    public BasicUser read(ResponseReader objectReader) {
                        return VerifyEmailOtpMapper.this.basicUserMapper.map(objectReader);
                    }
                }), reader.readObject(fields[2], new ResponseReader.ObjectReader<UserToken>() {
                    @Override
                    public UserToken read(ResponseReader objectReader) {
                        return VerifyEmailOtpMapper.this.userTokenMapper.map(objectReader);
                    }
                }));
            }
        }

        /**
         * Only typename is checked, since basicUser and userToken are optional in FIELDS.
         */
        public VerifyEmailOtp(String typename, BasicUser basicUser, UserToken userToken) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.basicUser = basicUser;
            this.userToken = userToken;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof VerifyEmailOtp) {
                VerifyEmailOtp verifyEmailOtp = (VerifyEmailOtp) obj;
                if (this.typename.equals(verifyEmailOtp.typename)) {
                    BasicUser basicUser = this.basicUser;
                    // Each optional field is compared null-safely in turn, and the first mismatch
                    // drops through to return false.
                    if (basicUser == null ? verifyEmailOtp.basicUser == null : basicUser.equals(verifyEmailOtp.basicUser)) {
                        UserToken userToken = this.userToken;
                        UserToken otherUserToken = verifyEmailOtp.userToken;
                        if (userToken == null ? otherUserToken == null : userToken.equals(otherUserToken)) {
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
            if (!this.$hashCodeMemoized) {
                int typenameHash = (this.typename.hashCode() ^ 1000003) * 1000003;
                BasicUser basicUser = this.basicUser;
                int userTokenHash = 0;
                // Fields enter in the order typename, basicUser, userToken; each step XORs a field
                // in and multiplies by 1000003, except after the last field. A null field
                // contributes 0.
                int basicUserHash = (typenameHash ^ (basicUser == null ? 0 : basicUser.hashCode())) * 1000003;
                UserToken userToken = this.userToken;
                if (userToken != null) {
                    userTokenHash = userToken.hashCode();
                }
                this.$hashCode = basicUserHash ^ userTokenHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("VerifyEmailOtp{__typename=");
                sb.append(this.typename);
                sb.append(", basicUser=");
                sb.append(this.basicUser);
                sb.append(", userToken=");
                sb.append(this.userToken);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Session token returned by the mutation: an expiry string, an active flag and the token text,
     * all three optional.
     */
    public static class UserToken {
        /**
         * expiresOn is declared with forString, so it arrives as text and is not parsed into a
         * date here.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("expiresOn", "expiresOn", null, true, Collections.emptyList()), ResponseField.forBoolean("isActive", "isActive", null, true, Collections.emptyList()), ResponseField.forString("token", "token", null, true, Collections.emptyList())};
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;
        public final String expiresOn;
        /**
         * Boxed so that a missing isActive stays null rather than defaulting to false.
         */
        public final Boolean isActive;
        public final String token;
        public final String typename;

        public static final class UserTokenMapper implements ResponseFieldMapper<UserToken> {
            @Override
            public UserToken map(ResponseReader reader) {
                ResponseField[] fields = UserToken.FIELDS;
                // Four reads in index order, matching the constructor. readBoolean yields a
                // Boolean that is passed through without unboxing, so a null is kept.
                return new UserToken(reader.readString(fields[0]), reader.readString(fields[1]), reader.readBoolean(fields[2]), reader.readString(fields[3]));
            }
        }

        public UserToken(String typename, String expiresOn, Boolean isActive, String token) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.expiresOn = expiresOn;
            this.isActive = isActive;
            this.token = token;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserToken) {
                UserToken userToken = (UserToken) obj;
                if (this.typename.equals(userToken.typename)) {
                    String expiresOn = this.expiresOn;
                    // Chained null-safe checks over expiresOn, isActive and token; all must match,
                    // and a null equals only another null.
                    if (expiresOn == null ? userToken.expiresOn == null : expiresOn.equals(userToken.expiresOn)) {
                        Boolean isActive = this.isActive;
                        if (isActive == null ? userToken.isActive == null : isActive.equals(userToken.isActive)) {
                            String token = this.token;
                            String otherToken = userToken.token;
                            if (token == null ? otherToken == null : token.equals(otherToken)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int typenameHash = (this.typename.hashCode() ^ 1000003) * 1000003;
                String expiresOn = this.expiresOn;
                int tokenHash = 0;
                // expiresOn, isActive and token each contribute 0 when null. The token hash is
                // XORed in last, with no further multiply, as in the other types.
                int expiresOnHash = (typenameHash ^ (expiresOn == null ? 0 : expiresOn.hashCode())) * 1000003;
                Boolean isActive = this.isActive;
                int isActiveHash = (expiresOnHash ^ (isActive == null ? 0 : isActive.hashCode())) * 1000003;
                String token = this.token;
                if (token != null) {
                    tokenHash = token.hashCode();
                }
                this.$hashCode = isActiveHash ^ tokenHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("UserToken{__typename=");
                sb.append(this.typename);
                sb.append(", expiresOn=");
                sb.append(this.expiresOn);
                sb.append(", isActive=");
                sb.append(this.isActive);
                sb.append(", token=");
                sb.append(this.token);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * emailOtpInput itself must be non-null. To send no value, pass an undefined Input such as
     * Input.absent(), which Variables then leaves out.
     */
    public VerifyEmailOtpMutation(Input<OtpRequest> emailOtpInput) {
        Utils.checkNotNull(emailOtpInput, "emailotpInput == null");
        this.variables = new Variables(emailOtpInput);
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters config) {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, config);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // All four parse overloads end here; the operation itself goes to the parser along with the
      // adapters.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in a new okio Buffer, which is a BufferedSource, and re-enters the source
      // overload.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Passes false and true for the two flags, the same values composeRequestBody() uses with
      // the default adapters.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation; it is the same for every instance, whatever the
        // variables.
        return "8f98a0ceb805e1f6d05fb7b2f23f0bd6ff831752520022c3b3226d6593a20472";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new DataMapper on each call, which also builds a fresh tree of child mappers.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the document minified once at class load.
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Throws ClassCastException if given any Operation.Data other than Data.
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        // Returns the instance built in the constructor, not a copy.
        return this.variables;
    }

    @Override
    public OperationName name() {
        // Every instance returns the same shared OperationName.
        return OPERATION_NAME;
    }
}
