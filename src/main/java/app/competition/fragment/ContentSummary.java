/*
 * Models a GraphQL content-summary response as nested immutable value types. The outer object
 * holds a ContentSummaryDetails, which holds a UserHandle, whose fragments wrap a
 * UserHandleCommon. Parsing runs top-down: ContentSummaryMapper reads __typename and hands the
 * contentSummary object to ContentSummaryDetailsMapper, which reads eleven scalar fields and
 * passes userHandle to UserHandleMapper, which then delegates the fragment to
 * UserHandleFragmentsMapper and UserHandleCommon's own mapper. The mappers and this package's
 * marshallers address each class's static FIELDS array by index position. Each value type caches
 * hashCode and toString lazily in transient volatile fields.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.content.model.ContentStatus;
import app.content.model.ContentType2;
import app.content.model.CustomType;
import java.util.Collections;

public class ContentSummary {

    /**
     * FIELDS[0] is __typename and FIELDS[1] is the contentSummary object. ContentSummaryMapper and
     * ContentSummaryMarshaller both address them by these indexes.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            , ResponseField.forObject("contentSummary", "contentSummary", null, false,
                    Collections.emptyList())
    };

    public final String $typename;

    /**
     * This field is required. Because the constructor rejects null, equals and hashCode use it
     * without guards.
     */
    public final ContentSummary.ContentSummaryDetails contentSummary;

    // Lazily computed caches for toString and hashCode.
    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both arguments must be non-null; otherwise Utils.checkNotNull throws a NullPointerException
     * carrying the given message.
     */
    public ContentSummary(String $typename, ContentSummaryDetails contentSummary) {
        this.$typename = Utils.checkNotNull($typename, "__typename == null");
        this.contentSummary = Utils.checkNotNull(contentSummary, "contentSummary == null");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentSummary) {
            ContentSummary that = (ContentSummary) o;
            // Both fields are never null after construction, so they are compared directly.
            return this.$typename.equals(that.$typename)
                    && this.contentSummary.equals(that.contentSummary);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h starts at 1, and each field applies h = (h * 1000003) ^ fieldHash with int overflow
        // wrapping. For two fields a and b the result is ((1000003 ^ a) * 1000003) ^ b. The cache
        // is stored before the volatile flag is set, so a reader that sees the flag reads the
        // finished value.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= $typename.hashCode();
            h *= 1000003;
            h ^= contentSummary.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        // The text is built on the first call and reused afterwards; nested objects print through
        // their own toString.
        if (stringCache == null) {
            stringCache = "ContentSummary{"
                    + "__typename=" + $typename + ", "
                    + "contentSummary=" + contentSummary
                    + "}";
        }
        return stringCache;
    }

    /**
     * Carries the content record itself. Five fields are required ($typename, contentId,
     * contentType, publicId and userHandle), and the other seven may be null.
     */
    public static class ContentSummaryDetails {
        /**
         * Index order is the wire contract: 0 __typename, 1 contentId (a custom ID type, hence a
         * CustomTypeField), 2 contentStatus, 3 contentType, 4 coverThumbnailUrl, 5 languageId, 6
         * publicId, 7 publishedOn, 8 title, 9 idempotentKey, 10 lastModified, 11 userHandle. The
         * mapper and ContentSummaryDetailsMarshaller both use these numbers, so inserting an entry
         * shifts both. The entries declared optional (true) are exactly the fields the constructor
         * lets be null.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("contentId", "contentId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("contentStatus", "contentStatus", null, true, Collections.emptyList()),
                ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()),
                ResponseField.forString("coverThumbnailUrl", "coverThumbnailUrl", null, true, Collections.emptyList()),
                ResponseField.forString("languageId", "languageId", null, true, Collections.emptyList()),
                ResponseField.forString("publicId", "publicId", null, false, Collections.emptyList()),
                ResponseField.forString("publishedOn", "publishedOn", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("idempotentKey", "idempotentKey", null, true, Collections.emptyList()),
                ResponseField.forString("lastModified", "lastModified", null, true, Collections.emptyList())
                , ResponseField.forObject("userHandle", "userHandle", null, false,
                        Collections.emptyList())
        };

        public final String $typename;

        /**
         * The mapper reads this value through the ID custom type and casts it to String.
         */
        public final String contentId;

        /**
         * May be null: the mapper passes null when the response omits contentStatus.
         */
        public final ContentStatus contentStatus;

        public final ContentType2 contentType;

        public final String coverThumbnailUrl;

        public final String languageId;

        public final String publicId;

        public final String publishedOn;

        public final String title;

        public final String idempotentKey;

        public final String lastModified;

        public final ContentSummary.UserHandle userHandle;

        // Lazily computed caches for toString and hashCode.
        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Fields passed without the Utils.a check are the nullable ones, and equals and hashCode
         * null-guard exactly those.
         */
        public ContentSummaryDetails(String $typename, String contentId, ContentStatus contentStatus,
                                     ContentType2 contentType, String coverThumbnailUrl, String languageId,
                                     String publicId, String publishedOn, String title, String idempotentKey,
                                     String lastModified, ContentSummary.UserHandle userHandle) {
            this.$typename = Utils.checkNotNull($typename, "__typename == null");
            this.contentId = Utils.checkNotNull(contentId, "contentId == null");
            this.contentStatus = contentStatus;
            // The mapper calls safeValueOf only on a present string, so contentType arrives here
            // as null when the response lacks it, and this check then throws.
            this.contentType = Utils.checkNotNull(contentType, "contentType == null");
            this.coverThumbnailUrl = coverThumbnailUrl;
            this.languageId = languageId;
            this.publicId = Utils.checkNotNull(publicId, "publicId == null");
            this.publishedOn = publishedOn;
            this.title = title;
            this.idempotentKey = idempotentKey;
            this.lastModified = lastModified;
            this.userHandle = Utils.checkNotNull(userHandle, "userHandle == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentSummaryDetails) {
                ContentSummaryDetails that = (ContentSummaryDetails) o;
                // Required fields are compared directly. Each nullable field treats two nulls as
                // equal and a null against a value as unequal, which is consistent with hashCode
                // using 0 for null.
                return this.$typename.equals(that.$typename)
                        && this.contentId.equals(that.contentId)
                        && (this.contentStatus == null ? that.contentStatus == null :
                        this.contentStatus.equals(that.contentStatus))
                        && this.contentType.equals(that.contentType)
                        && (this.coverThumbnailUrl == null ?
                        that.coverThumbnailUrl == null : this.coverThumbnailUrl.equals(that.coverThumbnailUrl))
                        && (this.languageId == null ?
                        that.languageId == null : this.languageId.equals(that.languageId))
                        && this.publicId.equals(that.publicId)
                        && (this.publishedOn == null ?
                        that.publishedOn == null : this.publishedOn.equals(that.publishedOn))
                        && (this.title == null ?
                        that.title == null : this.title.equals(that.title))
                        && (this.idempotentKey == null ?
                        that.idempotentKey == null : this.idempotentKey.equals(that.idempotentKey))
                        && (this.lastModified == null ?
                        that.lastModified == null : this.lastModified.equals(that.lastModified))
                        && this.userHandle.equals(that.userHandle);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= $typename.hashCode();
                h *= 1000003;
                h ^= contentId.hashCode();
                h *= 1000003;
                // A null field adds 0 to the XOR, so two objects that equals accepts (null
                // matching only null) still produce the same code.
                h ^= (contentStatus == null) ? 0 : contentStatus.hashCode();
                h *= 1000003;
                h ^= contentType.hashCode();
                h *= 1000003;
                h ^= (coverThumbnailUrl == null) ? 0 : coverThumbnailUrl.hashCode();
                h *= 1000003;
                h ^= (languageId == null) ? 0 : languageId.hashCode();
                h *= 1000003;
                h ^= publicId.hashCode();
                h *= 1000003;
                h ^= (publishedOn == null) ? 0 : publishedOn.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (idempotentKey == null) ? 0 : idempotentKey.hashCode();
                h *= 1000003;
                h ^= (lastModified == null) ? 0 : lastModified.hashCode();
                h *= 1000003;
                h ^= userHandle.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "ContentSummary1{"
                        + "__typename=" + $typename + ", "
                        + "contentId=" + contentId + ", "
                        + "contentStatus=" + contentStatus + ", "
                        + "contentType=" + contentType + ", "
                        + "coverThumbnailUrl=" + coverThumbnailUrl + ", "
                        + "languageId=" + languageId + ", "
                        + "publicId=" + publicId + ", "
                        + "publishedOn=" + publishedOn + ", "
                        + "title=" + title + ", "
                        + "idempotentKey=" + idempotentKey + ", "
                        + "lastModified=" + lastModified + ", "
                        + "userHandle=" + userHandle
                        + "}";
            }
            return stringCache;
        }

        public static final class ContentSummaryDetailsMapper implements ResponseFieldMapper<ContentSummary.ContentSummaryDetails> {

            /**
             * One UserHandleMapper is created per details mapper and reused for every userHandle
             * that mapper reads.
             */
            public final ContentSummary.UserHandle.UserHandleMapper userHandleFieldMapper = new ContentSummary.UserHandle.UserHandleMapper();

            @Override
            public ContentSummary.ContentSummaryDetails map(ResponseReader reader) {
                final String $typename = reader.readString(FIELDS[0]);
                // FIELDS[1] is declared with forCustomType, so the cast to CustomTypeField holds.
                // The value read is cast to String, the type of contentId.
                final String contentId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String contentStatus = reader.readString(FIELDS[2]);
                final String contentType = reader.readString(FIELDS[3]);
                final String coverThumbnailUrl = reader.readString(FIELDS[4]);
                final String languageId = reader.readString(FIELDS[5]);
                final String publicId = reader.readString(FIELDS[6]);
                final String publishedOn = reader.readString(FIELDS[7]);
                final String title = reader.readString(FIELDS[8]);
                final String idempotentKey = reader.readString(FIELDS[9]);
                final String lastModified = reader.readString(FIELDS[10]);
                // readObject calls the anonymous ObjectReader with a reader over the nested
                // userHandle object, and the shared UserHandleMapper parses it.
                final ContentSummary.UserHandle userHandle = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<ContentSummary.UserHandle>() {
                    @Override
                    public ContentSummary.UserHandle read(ResponseReader reader) {
                        return userHandleFieldMapper.map(reader);
                    }
                });
                // Enum fields are converted from their raw strings only when present. A null
                // contentStatus stays null, which the constructor allows; a null contentType is
                // passed on to checkNotNull, which rejects it.
                return new ContentSummary.ContentSummaryDetails($typename, contentId, contentStatus != null ?
                        ContentStatus.safeValueOf(contentStatus) : null
                        , contentType != null ? ContentType2.safeValueOf(contentType) : null
                        , coverThumbnailUrl, languageId, publicId, publishedOn, title, idempotentKey,
                        lastModified, userHandle);
            }
        }
    }

    /**
     * Wraps a user reference: its __typename plus a UserHandleFragments holding the
     * UserHandleCommon fragment. The constructor requires both.
     */
    public static class UserHandle {
        /**
         * UserHandleMapper reads __typename from FIELDS[0], and UserHandleMarshaller writes it
         * there.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList())
        };

        public final String $typename;

        public final ContentSummary.UserHandle.UserHandleFragments fragments;

        // Lazily computed caches for toString and hashCode.
        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public UserHandle(String $typename, UserHandleFragments fragments) {
            this.$typename = Utils.checkNotNull($typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentSummary.UserHandle) {
                ContentSummary.UserHandle that = (ContentSummary.UserHandle) o;
                return this.$typename.equals(that.$typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= $typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "UserHandle{"
                        + "__typename=" + $typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        public static final class UserHandleMapper implements ResponseFieldMapper<ContentSummary.UserHandle> {

            public final ContentSummary.UserHandle.UserHandleFragments.UserHandleFragmentsMapper userHandleFragmentsFieldMapper = new ContentSummary.UserHandle.UserHandleFragments.UserHandleFragmentsMapper();

            @Override
            public ContentSummary.UserHandle map(ResponseReader reader) {
                final String $typename = reader.readString(FIELDS[0]);
                // The fragments are mapped from the same reader as __typename, not from a nested
                // object, so the fragment's fields are read from the userHandle object itself.
                final ContentSummary.UserHandle.UserHandleFragments fragments = userHandleFragmentsFieldMapper.map(reader);
                return new ContentSummary.UserHandle($typename, fragments);
            }
        }

        /**
         * Holds the fragment read from the user handle. equals, hashCode and toString depend on
         * userHandleCommon alone.
         */
        public static class UserHandleFragments {

            public final UserHandleCommon userHandleCommon;

            // Lazily computed caches for toString and hashCode.
            public transient volatile String stringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public UserHandleFragments(UserHandleCommon userHandleCommon) {
                this.userHandleCommon = Utils.checkNotNull(userHandleCommon, "userHandleCommon == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UserHandleFragments) {
                    UserHandleFragments that = (UserHandleFragments) o;
                    return this.userHandleCommon.equals(that.userHandleCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= userHandleCommon.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "userHandleCommon=" + userHandleCommon
                            + "}";
                }
                return stringCache;
            }

            public static final class UserHandleFragmentsMapper implements ResponseFieldMapper<UserHandleFragments> {
                /**
                 * This array, separate from UserHandle.FIELDS, holds the single fragment field
                 * keyed on __typename that readFragment uses to read UserHandleCommon from the
                 * current object.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final app.competition.fragment.UserHandleCommon.UserHandleCommonMapper userHandleCommonFieldMapper = new app.competition.fragment.UserHandleCommon.UserHandleCommonMapper();

                @Override
                public UserHandleFragments map(ResponseReader reader) {
                    // Whatever readFragment returns through the reused UserHandleCommonMapper goes
                    // straight to the constructor, which rejects null.
                    final UserHandleCommon userHandleCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserHandleCommon>() {
                        @Override
                        public UserHandleCommon read(ResponseReader reader) {
                            return userHandleCommonFieldMapper.map(reader);
                        }
                    });
                    return new UserHandleFragments(userHandleCommon);
                }
            }
        }
    }

    /**
     * Entry point for parsing a ContentSummary: it reads __typename, then reads the contentSummary
     * object through a single reused ContentSummaryDetailsMapper.
     */
    public static final class ContentSummaryMapper implements ResponseFieldMapper<ContentSummary> {

        public final ContentSummary.ContentSummaryDetails.ContentSummaryDetailsMapper contentSummaryFieldMapper = new ContentSummary.ContentSummaryDetails.ContentSummaryDetailsMapper();

        @Override
        public ContentSummary map(ResponseReader reader) {
            final String $typename = reader.readString(FIELDS[0]);
            // If readObject yields null for the nested object, the outer constructor's
            // checkNotNull throws.
            final ContentSummary.ContentSummaryDetails contentSummary = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ContentSummary.ContentSummaryDetails>() {
                @Override
                public ContentSummary.ContentSummaryDetails read(ResponseReader reader) {
                    return contentSummaryFieldMapper.map(reader);
                }
            });
            return new ContentSummary($typename, contentSummary);
        }
    }
}
