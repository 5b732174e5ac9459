/*
 * Builds a Java model of a user profile from a GraphQL response. UserProfileFrag.Mapper reads the
 * eight entries of fields by index, and builds each userKeywords item with UserKeyword.Mapper.
 * UserKeyword.Mapper reads the item's __typename, then hands the same reader to
 * UserKeywordFragments.Mapper to read a KeywordFrag fragment. Each model class keeps final field
 * values and caches its toString text and hash code on first use. UserKeywordMarshaller writes a
 * UserKeyword back out in the same shape.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class UserProfileFrag  {
    /**
     * Read by index 0 to 7 in Mapper.map. Only __typename and handleId have their optional flag
     * set to false, and userKeywords is an optional list.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("aboutYou", "aboutYou", null, true, Collections.emptyList()),
            ResponseField.forString("fullname", "fullname", null, true, Collections.emptyList()),
            ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()),
            ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
            ResponseField.forString("website", "website", null, true, Collections.emptyList()),
            ResponseField.forString("instaHandle", "instaHandle", null, true, Collections.emptyList()),
            ResponseField.forList("userKeywords", "userKeywords", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String aboutYou;

    public final String fullname;

    /**
     * A primitive int, so it cannot be null once constructed.
     */
    public final int handleId;

    public final String phone;

    public final String website;

    public final String instaHandle;

    /**
     * May be null, since fields[7] marks the list optional. A null list and an empty list are
     * distinct values.
     */
    public final List<UserKeyword> userKeywords;

    /**
     * Lazy caches filled by toString and hashCode, and kept out of Java serialization by
     * transient.
     */
    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked. The other reference fields may be null, matching their
     * optional flags.
     */
    public UserProfileFrag(String typename, String aboutYou, String fullname, int handleId,
                           String phone, String website, String instaHandle, List<UserKeyword> userKeywords) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this. aboutYou = aboutYou;
        this.fullname = fullname;
        this. handleId =  handleId;
        this.phone = phone;
        this. website = website;
        this.instaHandle = instaHandle;
        // Stored without a null check, matching the optional flag on fields[7].
        this.userKeywords = userKeywords;
    }

    @Override
    public String toString() {
        if (stringCache == null) {
            stringCache = "UserProfileFrag{"
                    + "__typename=" + typename + ", "
                    + "aboutYou=" + aboutYou + ", "
                    + "fullname=" + fullname + ", "
                    + "handleId=" + handleId + ", "
                    + "phone=" + phone + ", "
                    + "website=" + website + ", "
                    + "instaHandle=" + instaHandle + ", "
                    + "userKeywords=" + userKeywords
                    + "}";
        }
        return stringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserProfileFrag) {
            UserProfileFrag that = (UserProfileFrag) o;
            // handleId is compared with == as a primitive. Every other optional field uses a
            // null-safe equals, so two profiles that both have null userKeywords are equal.
            return this.typename.equals(that.typename)
                    && (this.aboutYou == null ? that.aboutYou == null : this.aboutYou.equals(that.aboutYou))
                    && (this.fullname == null ? that.fullname == null : this.fullname.equals(that.fullname))
                    && this.handleId == that.handleId
                    && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
                    && (this.website == null ? that.website == null : this.website.equals(that.website))
                    && (this.instaHandle == null ? that.instaHandle == null : this.instaHandle.equals(that.instaHandle))
                    && (this.userKeywords == null ? that.userKeywords == null: this.userKeywords.equals(that.userKeywords));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Eight rounds of multiply by 1000003 then XOR, one per field in declaration order, with
        // int overflow wrapping. Null optional fields contribute 0.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (aboutYou == null) ? 0 : aboutYou.hashCode();
            h *= 1000003;
            h ^= (fullname == null) ? 0 : fullname.hashCode();
            h *= 1000003;
            // handleId is XORed in as its own int value, the same value Integer.hashCode returns.
            h ^= this.handleId;
            h *= 1000003;
            h ^= (phone == null) ? 0 : phone.hashCode();
            h *= 1000003;
            h ^= (website == null) ? 0 : website.hashCode();
            h *= 1000003;
            h ^= (instaHandle == null) ? 0 : instaHandle.hashCode();
            h *= 1000003;
            // Null contributes 0, while an empty List hashes to 1 under the List contract, so null
            // and empty lists usually hash differently.
            h ^= (userKeywords == null) ? 0 : userKeywords.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    /**
     * Turns one profile response object into a UserProfileFrag.
     */
    public static final class Mapper implements ResponseFieldMapper<UserProfileFrag> {
        /**
         * One UserKeyword mapper, shared by every list item this Mapper reads.
         */
        public final UserProfileFrag.UserKeyword.Mapper UserKeywordFieldMapper = new UserProfileFrag.UserKeyword.Mapper();

        @Override
        public UserProfileFrag map(ResponseReader reader) {
            final String __typename = reader.readString(fields[0]);
            final String aboutYou = reader.readString(fields[1]);
            final String fullname = reader.readString(fields[2]);
            // readInt returns a boxed Integer that is unboxed into an int here, so a null handleId
            // throws a NullPointerException at this line. fields[3] marks handleId as required.
            final int handleId = reader.readInt(fields[3]);
            final String phone = reader.readString(fields[4]);
            final String website = reader.readString(fields[5]);
            final String instaHandle = reader.readString(fields[6]);
            // The ListReader runs once per element. Each element gets its own anonymous
            // ObjectReader, but all of them share the one UserKeywordFieldMapper.
            final List<UserKeyword> userKeywords = reader.readList(fields[7], new ResponseReader.ListReader<UserKeyword>() {
                @Override
                public UserProfileFrag.UserKeyword read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<UserKeyword>() {
                        @Override
                        public UserProfileFrag.UserKeyword read(ResponseReader reader) {
                            return UserKeywordFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Arguments must follow the constructor's parameter order. phone, website and
            // instaHandle are all Strings, so swapping them would still compile.
            return new UserProfileFrag(__typename, aboutYou, fullname, handleId,
                    phone, website, instaHandle, userKeywords);
        }
    }

    /**
     * Models one user keyword: a type name plus a KeywordFrag fragment read from the same object.
     */
    public static class UserKeyword {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final UserKeywordFragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments must be non-null, which UserKeywordMarshaller relies on when it reaches
         * keywordFrag.
         */
        public UserKeyword(String typename, UserKeywordFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments =  Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "UserKeyword{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserKeyword) {
                UserKeyword that = (UserKeyword) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads __typename, then passes the same reader to the fragments mapper, so the fragment's
         * fields come from this keyword object.
         */
        public static final class Mapper implements ResponseFieldMapper<UserKeyword> {
            public final UserProfileFrag.UserKeyword.UserKeywordFragments.Mapper userKeywordFragmentsFieldMapper = new UserProfileFrag.UserKeyword.UserKeywordFragments.Mapper();

            @Override
            public UserKeyword map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final UserKeywordFragments fragments = userKeywordFragmentsFieldMapper.map(reader);
                return new UserKeyword(__typename, fragments);
            }
        }

        /**
         * Holds the fragment spread on a user keyword, and carries only KeywordFrag.
         */
        public static class UserKeywordFragments {
            public final KeywordFrag keywordFrag;

            public transient volatile String stringCache;

            public transient volatile int hashCodeValue;

            public transient volatile boolean hashCodeComputed;

            /**
             * Rejects null, so a failed fragment read stops mapping here.
             */
            public UserKeywordFragments( KeywordFrag keywordFrag) {
                this.keywordFrag = Utils.checkNotNull(keywordFrag, "keywordFrag == null");
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "keywordFrag=" + keywordFrag
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UserKeywordFragments) {
                    UserKeywordFragments that = (UserKeywordFragments) o;
                    return this. keywordFrag.equals(that. keywordFrag);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    // With one field the hash is 1000003 ^ keywordFrag.hashCode(). A fragment hash
                    // of 3, for example, yields 1000000.
                    h *= 1000003;
                    h ^= keywordFrag.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper implements ResponseFieldMapper<UserKeywordFragments> {
                /**
                 * A single fragment entry, passed as fields[0] to readFragment below.
                 */
                public static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per Mapper and reused for each keyword it maps.
                 */
                public final KeywordFrag.KeywordFragMapper keywordFragFieldMapper = new KeywordFrag.KeywordFragMapper();

                @Override
                public UserKeywordFragments map(ResponseReader reader) {
                    // readFragment gives this reader to keywordFragFieldMapper, which builds the
                    // KeywordFrag.
                    final KeywordFrag  keywordFrag = reader.readFragment(fields[0], new ResponseReader.ObjectReader<KeywordFrag>() {
                        @Override
                        public KeywordFrag read(ResponseReader reader) {
                            return keywordFragFieldMapper.map(reader);
                        }
                    }) ;
                    // A null fragment makes this constructor reject the value.
                    return new UserKeywordFragments(keywordFrag);
                }
            }
        }
    }
}
