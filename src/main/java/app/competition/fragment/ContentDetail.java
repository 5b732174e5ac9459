/*
 * Builds a Java model of a GraphQL content-detail result from response data. Each model class
 * pairs a static fields array with a Mapper. The fields array names each response field, gives its
 * type and says whether it is optional. The Mapper's map method reads those fields by index and
 * passes the values to the constructor. Mapping runs top-down: ContentDetail.Mapper hands the
 * nested object to ContentDetailBody.Mapper, which uses the CoverAttribution and Keyword2 mappers,
 * and those read a fragment from the same reader level. Each model class holds final fields and
 * caches its toString text and hash code in transient volatile fields after first use.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class ContentDetail {
    /**
     * Read and written by index: 0 is the required __typename string and 1 is the optional
     * contentDetail object. Mapper and ContentDetailMarshaller both depend on this order.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("contentDetail", "contentDetail", null, true, Collections.emptyList())
    };

    /**
     * The constructor rejects null, so equals and hashCode call methods on it without a null
     * check.
     */
    public final String typename;

    /**
     * May be null, because the contentDetail response field is marked optional.
     */
    public final ContentDetailBody body;

    /**
     * Built on the first toString call and reused afterwards. Transient keeps it out of Java
     * serialization, and volatile makes a written value visible to other threads.
     */
    public transient volatile String stringCache;

    /**
     * Holds the cached hash, but it only means something once hashCodeComputed is true.
     */
    public transient volatile int hashCodeValue;

    /**
     * A separate flag, so that a hash that happens to be 0 still counts as computed and is not
     * recomputed on each call.
     */
    public transient volatile boolean hashCodeComputed;

    public ContentDetail(String typename, ContentDetailBody body) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.body = body;
    }

    @Override
    public String toString() {
        // Nothing locks this cache: two threads may both see null here and each build the text.
        if (stringCache == null) {
            stringCache = "ContentDetail{"
                    + "__typename=" + typename + ", "
                    + "contentDetail=" + body
                    + "}";
        }
        return stringCache;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true without comparing fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof ContentDetail) {
            ContentDetail that = (ContentDetail) o;
            // Compares exactly the two fields that hashCode mixes, and treats two null bodies as
            // equal, so equal objects get equal hashes.
            return this.typename.equals(that.typename)
                    && (this.body == null ? that.body == null : this.body.equals(that.body));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Check-then-set without a lock, so a race can compute the hash twice. hashCodeValue is
        // written before the flag, so a thread that sees the flag as true also sees the value.
        if (!hashCodeComputed) {
            // For each field, multiply by 1000003 and then XOR, with int overflow wrapping. For
            // example, typename "A" (hash 65) and a null body give 1000003 ^ 65 = 999938. Then
            // 999938 * 1000003 wraps to -786380154, and XOR with 0 leaves -786380154.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            // A null body contributes 0, which equals also accounts for by matching null with
            // null.
            h ^= (body == null) ? 0 : body.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    /**
     * Turns one response object into a ContentDetail.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentDetail> {
        /**
         * Created once per Mapper and reused on each map call.
         */
        public final ContentDetail.ContentDetailBody.Mapper contentDetailBodyFieldMapper = new ContentDetail.ContentDetailBody.Mapper();

        @Override
        public ContentDetail map(ResponseReader reader) {
            // Reads by position in the outer fields array, so index 0 must remain __typename.
            final String __typename = reader.readString(fields[0]);
            // The anonymous ObjectReader passes the nested object's reader to
            // ContentDetailBody.Mapper. Whatever readObject returns, including null, goes to the
            // constructor, which accepts a null body.
            final ContentDetailBody body = reader.readObject(fields[1], new ResponseReader.ObjectReader<ContentDetailBody>() {
                @Override
                public ContentDetailBody read(ResponseReader reader) {
                    return contentDetailBodyFieldMapper.map(reader);
                }
            });
            return new ContentDetail(__typename, body);
        }
    }

    /**
     * Models the contentDetail object: an optional id, cover attribution, cover image URL and main
     * content text, plus a required keyword list.
     */
    public static class ContentDetailBody {
        /**
         * ContentDetailBody.Mapper and ContentDetailBodyMarshaller share indexes 0 to 5. Only
         * __typename and keywords have their optional flag set to false.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("contentId", "contentId", null, true, Collections.emptyList()),
                ResponseField.forObject("coverAttribution", "coverAttribution", null, true, Collections.emptyList()),
                ResponseField.forString("coverImageUrl", "coverImageUrl", null, true, Collections.emptyList()),
                ResponseField.forList("keywords", "keywords", null, false, Collections.emptyList()),
                ResponseField.forString("maincontent", "maincontent", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * A boxed Integer, so an absent contentId stays null instead of becoming 0.
         */
        public final Integer contentId;

        public final CoverAttribution coverAttribution;

        public final String coverImageUrl;

        /**
         * Non-null after construction. When mapped from a response, its elements come from
         * Keyword2.Mapper.
         */
        public final List<Keyword2> keywords;

        public final String maincontent;

        /**
         * The same lazy toString and hash caches as in ContentDetail, kept per instance.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ContentDetailBody(String typename, Integer contentId, CoverAttribution coverAttribution, String coverImageUrl, List<Keyword2> keywords, String maincontent) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.contentId = contentId;
            this.coverAttribution = coverAttribution;
            this.coverImageUrl = coverImageUrl;
            // Only typename and keywords are null-checked, matching the two required entries in
            // fields.
            this.keywords = Utils.checkNotNull(keywords, "keywords == null");
            this.maincontent = maincontent;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // The text lists all six fields in declaration order, and string concatenation
                // prints null fields as null.
                stringCache = "ContentDetail1{"
                        + "__typename=" + typename + ", "
                        + "contentId=" + contentId + ", "
                        + "coverAttribution=" + coverAttribution + ", "
                        + "coverImageUrl=" + coverImageUrl + ", "
                        + "keywords=" + keywords + ", "
                        + "maincontent=" + maincontent
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentDetailBody) {
                ContentDetailBody that = (ContentDetailBody) o;
                // The four optional fields are compared null-safely. typename and keywords are
                // compared directly, because the constructor guarantees both are non-null. List
                // equality is element-wise and depends on order.
                return this.typename.equals(that.typename)
                        && (this.contentId == null ? that.contentId == null : this.contentId.equals(that.contentId))
                        && (this.coverAttribution == null ? that.coverAttribution == null : this.coverAttribution.equals(that.coverAttribution))
                        && (this.coverImageUrl == null ? that.coverImageUrl == null : this.coverImageUrl.equals(that.coverImageUrl))
                        && this.keywords.equals(that.keywords)
                        && (this.maincontent == null ? that.maincontent == null : this.maincontent.equals(that.maincontent));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as ContentDetail.hashCode, applied to six fields in declaration order,
            // with each null optional field contributing 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (contentId == null) ? 0 : contentId.hashCode();
                h *= 1000003;
                h ^= (coverAttribution == null) ? 0 : coverAttribution.hashCode();
                h *= 1000003;
                h ^= (coverImageUrl == null) ? 0 : coverImageUrl.hashCode();
                h *= 1000003;
                h ^= keywords.hashCode();
                h *= 1000003;
                h ^= (maincontent == null) ? 0 : maincontent.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Maps one contentDetail object. It holds one CoverAttribution mapper and one Keyword2
         * mapper, reused across calls and list items.
         */
        public static final class Mapper implements ResponseFieldMapper<ContentDetailBody> {
            public final ContentDetail.CoverAttribution.Mapper coverAttributionFieldMapper = new ContentDetail.CoverAttribution.Mapper();
            /**
             * Public so that KeywordReader can reach it through its owning Mapper.
             */
            public final ContentDetail.Keyword2.Mapper keywordFieldMapper = new ContentDetail.Keyword2.Mapper();

            @Override
            public ContentDetailBody map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final Integer contentId = reader.readInt(fields[1]);
                // The cover attribution is built by CoverAttribution.Mapper from the nested
                // object's reader.
                final CoverAttribution coverAttribution = reader.readObject(fields[2], new ResponseReader.ObjectReader<CoverAttribution>() {
                    @Override
                    public CoverAttribution read(ResponseReader reader) {
                        return coverAttributionFieldMapper.map(reader);
                    }
                });
                final String coverImageUrl = reader.readString(fields[3]);
                // The ListReader is called once per list element. Each call wraps that element in
                // a new KeywordReader tied to this Mapper, and the KeywordReader forwards to
                // keywordFieldMapper.
                final List<Keyword2> keywords = reader.readList(fields[4], new ResponseReader.ListReader<Keyword2>() {
                    @Override
                    public Keyword2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new KeywordReader(Mapper.this));
                    }
                });
                final String maincontent = reader.readString(fields[5]);
                // Reads run in fields order 0 to 5, and the results go straight to the
                // constructor, which rejects a null keywords list.
                return new ContentDetailBody(__typename, contentId, coverAttribution, coverImageUrl, keywords, maincontent);
            }
        }
    }

    /**
     * Models one keyword entry: its type name plus a KeywordFrag fragment read from the same
     * object.
     */
    public static class Keyword2 {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * Required; the constructor rejects null.
         */
        public final KeywordFragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments must be non-null.
         */
        public Keyword2(String typename, KeywordFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Keyword{"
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
            if (o instanceof Keyword2) {
                Keyword2 that = (Keyword2) o;
                // Both fields are non-null by construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename and then fragments, the same two fields that equals compares.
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
         * Maps one keyword list element.
         */
        public static final class Mapper implements ResponseFieldMapper<Keyword2> {
            public final Keyword2.KeywordFragments.Mapper keywordFragmentsFieldMapper = new Keyword2.KeywordFragments.Mapper();

            @Override
            public Keyword2 map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Passes the same reader, not a nested one, so the fragment's fields are read from
                // this keyword object itself.
                final KeywordFragments fragments = keywordFragmentsFieldMapper.map(reader);
                return new Keyword2(__typename, fragments);
            }
        }

        /**
         * Holds the fragments spread on a keyword. It carries only KeywordFrag, which must be
         * non-null.
         */
        public static class KeywordFragments {
            public final KeywordFrag keywordFrag;

            public transient volatile String stringCache;

            public transient volatile int hashCodeValue;

            public transient volatile boolean hashCodeComputed;

            /**
             * Rejects a null KeywordFrag, so a failed fragment read stops mapping here.
             */
            public KeywordFragments( KeywordFrag keywordFrag) {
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
                if (o instanceof KeywordFragments) {
                    KeywordFragments that = (KeywordFragments) o;
                    // Equality depends only on the wrapped KeywordFrag.
                    return this. keywordFrag.equals(that. keywordFrag);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    // With one field the hash is 1000003 ^ keywordFrag.hashCode(). For instance, a
                    // fragment hash of 3 gives 1000000.
                    h *= 1000003;
                    h ^= keywordFrag.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper implements ResponseFieldMapper<KeywordFragments> {
                /**
                 * A single fragment entry, read as fields[0] by map below.
                 */
                public static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * A KeywordFrag mapper created once and reused for each keyword this Mapper
                 * handles.
                 */
                public final KeywordFrag.KeywordFragMapper keywordFragFieldMapper = new KeywordFrag.KeywordFragMapper();

                @Override
                public KeywordFragments map(ResponseReader reader) {
                    // readFragment hands this reader to keywordFragFieldMapper to build the
                    // KeywordFrag, and the KeywordFragments constructor rejects a null result.
                    final  KeywordFrag keywordFrag = reader.readFragment(fields[0], new ResponseReader.ObjectReader<KeywordFrag>() {
                        @Override
                        public KeywordFrag read(ResponseReader reader) {
                            return keywordFragFieldMapper.map(reader);
                        }
                    }) ;
                    return new KeywordFragments(keywordFrag);
                }
            }
        }
    }

    /**
     * Models the cover attribution object: a type name plus a CoverImageAttribution fragment,
     * built the same way as Keyword2.
     */
    public static class CoverAttribution  {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final CoverAttributionFragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both values are required, so CoverAttributionMarshaller can follow fragments without
         * null checks.
         */
        public CoverAttribution(String typename, CoverAttributionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments =  Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "CoverAttribution{"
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
            if (o instanceof CoverAttribution) {
                CoverAttribution that = (CoverAttribution) o;
                // Compares typename and fragments directly, since neither can be null.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename and then fragments, the same two fields that equals compares.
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
         * Works like Keyword2.Mapper: it reads __typename from fields[0] and then reuses the same
         * reader for the fragment holder.
         */
        public static final class Mapper implements ResponseFieldMapper<CoverAttribution> {
            public final CoverAttribution.CoverAttributionFragments.Mapper coverAttributionFragmentsFieldMapper = new CoverAttribution.CoverAttributionFragments.Mapper();

            @Override
            public CoverAttribution map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // The fragment holder is read from this object's reader, not from a nested field.
                final CoverAttributionFragments fragments = coverAttributionFragmentsFieldMapper.map(reader);
                return new CoverAttribution(__typename, fragments);
            }
        }

        /**
         * Holds the CoverImageAttribution fragment, which CoverAttributionMarshaller reads back
         * out when writing.
         */
        public static class CoverAttributionFragments {
            public final CoverImageAttribution coverImageAttribution;

            public transient volatile String stringCache;

            public transient volatile int hashCodeValue;

            public transient volatile boolean hashCodeComputed;

            public CoverAttributionFragments( CoverImageAttribution coverImageAttribution) {
                // Rejects null, so every constructed holder carries a fragment.
                this.coverImageAttribution = Utils.checkNotNull(coverImageAttribution, "coverImageAttribution == null");
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "coverImageAttribution=" + coverImageAttribution
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CoverAttributionFragments) {
                    CoverAttributionFragments that = (CoverAttributionFragments) o;
                    // Equality depends only on the wrapped fragment.
                    return this. coverImageAttribution.equals(that. coverImageAttribution);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the hash is 1000003 ^ coverImageAttribution.hashCode().
                    h ^= coverImageAttribution.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper implements ResponseFieldMapper<CoverAttributionFragments> {
                public static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * A fragment mapper created once per Mapper and reused on each map call.
                 */
                public final CoverImageAttribution.CoverImageAttributionMapper coverImageAttributionFieldMapper = new CoverImageAttribution.CoverImageAttributionMapper();

                @Override
                public CoverAttributionFragments map(ResponseReader reader) {
                    // Builds the CoverImageAttribution through its own mapper from this reader.
                    final  CoverImageAttribution coverImageAttribution = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CoverImageAttribution>() {
                        @Override
                        public CoverImageAttribution read(ResponseReader reader) {
                            return coverImageAttributionFieldMapper.map(reader);
                        }
                    }) ;
                    // A null fragment makes this constructor reject the value.
                    return new CoverAttributionFragments(coverImageAttribution);
                }
            }
        }

    }

}
