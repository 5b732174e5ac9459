package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.m_2;
import i.a.a.a.v.o_2;
import java.util.Collections;
import java.util.List;

/**
 * Content with an optional body. toString and hashCode are cached on the first call and never
 * recomputed.
 */
public class ContentDetail {
    /**
     * Mapper reads by index: 0 is __typename and 1 is the body, named "contentDetail". Reordering
     * this array shifts both reads.
     */
    public static final r_2[] fields = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.f("contentDetail", "contentDetail", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * Optional. equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final ContentDetailBody body;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    /**
     * Set after hashCodeValue. Both are volatile, so a thread that sees true also sees the value.
     */
    public transient volatile boolean hashCodeComputed;

    public ContentDetail(String typename, ContentDetailBody body) {
        // Only typename is required, because equals and hashCode dereference it unchecked.
        this.typename = i.a.a.a.v.q_2.a(typename, "__typename == null");
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is printed under "contentDetail", the name used in fields[1], not under the
        // Java field name.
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
        if (o == this) {
            return true;
        }
        if (o instanceof ContentDetail) {
            ContentDetail that = (ContentDetail) o;
            // Two null bodies are equal, and a null body never equals a non-null one.
            return this.typename.equals(that.typename)
                    && (this.body == null ? that.body == null : this.body.equals(that.body));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // With a null body, h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ 0. int
            // overflow wraps silently.
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (body == null) ? 0 : body.hashCode();
            // Store the value first and the flag second. Swapping them lets another thread return
            // the default 0.
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    /**
     * The body mapper is built once per instance and reused for every ContentDetail read.
     */
    public static final class Mapper implements m_2<ContentDetail> {
        public final ContentDetail.ContentDetailBody.Mapper contentDetailBodyFieldMapper = new ContentDetail.ContentDetailBody.Mapper();

        @Override
        public ContentDetail a(o_2 reader) {
            final String __typename = reader.d(fields[0]);
            // Whatever reader.f returns, null included, is stored as body, and the constructor
            // allows null.
            final ContentDetailBody body = reader.f(fields[1], new o_2.c<ContentDetailBody>() {
                @Override
                public ContentDetailBody a(o_2 reader) {
                    return contentDetailBodyFieldMapper.a(reader);
                }
            });
            return new ContentDetail(__typename, body);
        }
    }

    /**
     * Payload of contentDetail. typename and keywords are required, and every other field may be
     * null.
     */
    public static class ContentDetailBody {
        /**
         * Read by index in Mapper and written by index in ContentDetailBodyMarshaller: 0 typename,
         * 1 contentId, 2 coverAttribution, 3 coverImageUrl, 4 keywords, 5 maincontent. Any
         * reordering must be matched in both places.
         */
        public static final r_2[] fields = {
                r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                r_2.d("contentId", "contentId", null, true, Collections.emptyList()),
                r_2.f("coverAttribution", "coverAttribution", null, true, Collections.emptyList()),
                r_2.g("coverImageUrl", "coverImageUrl", null, true, Collections.emptyList()),
                r_2.e("keywords", "keywords", null, false, Collections.emptyList()),
                r_2.g("maincontent", "maincontent", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * Boxed, so null stays distinct from 0. equals and hashCode handle null.
         */
        public final Integer contentId;

        public final CoverAttribution coverAttribution;

        public final String coverImageUrl;

        /**
         * Required, because equals and hashCode use it without a null check.
         */
        public final List<Keyword2> keywords;

        public final String maincontent;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ContentDetailBody(String typename, Integer contentId, CoverAttribution coverAttribution, String coverImageUrl, List<Keyword2> keywords, String maincontent) {
            this.typename = i.a.a.a.v.q_2.a(typename, "__typename == null");
            this.contentId = contentId;
            this.coverAttribution = coverAttribution;
            this.coverImageUrl = coverImageUrl;
            // keywords goes through q_2.a like typename. The optional fields are stored as given.
            this.keywords = i.a.a.a.v.q_2.a(keywords, "keywords == null");
            this.maincontent = maincontent;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Logs show this type as "ContentDetail1", not ContentDetailBody.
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
                // keywords is compared unchecked. List equality depends on order, so the same
                // keywords in a different order make two bodies unequal.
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
                // List hash codes depend on element order, so reordered keywords give a different
                // hash.
                h ^= keywords.hashCode();
                h *= 1000003;
                h ^= (maincontent == null) ? 0 : maincontent.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Mappers for nested objects are built once here and shared by every body this instance
         * reads.
         */
        public static final class Mapper implements m_2<ContentDetailBody> {
            public final ContentDetail.CoverAttribution.Mapper coverAttributionFieldMapper = new ContentDetail.CoverAttribution.Mapper();
            /**
             * Also reached through KeywordReader, which calls owner.keywordFieldMapper for each
             * list item.
             */
            public final ContentDetail.Keyword2.Mapper keywordFieldMapper = new ContentDetail.Keyword2.Mapper();

            @Override
            public ContentDetailBody a(o_2 reader) {
                final String __typename = reader.d(fields[0]);
                final Integer contentId = reader.c(fields[1]);
                // A null from reader.f is kept, because coverAttribution is optional in the
                // constructor.
                final CoverAttribution coverAttribution = reader.f(fields[2], new o_2.c<CoverAttribution>() {
                    @Override
                    public CoverAttribution a(o_2 reader) {
                        return coverAttributionFieldMapper.a(reader);
                    }
                });
                final String coverImageUrl = reader.d(fields[3]);
                final List<Keyword2> keywords = reader.a(fields[4], new o_2.b<Keyword2>() {
                    @Override
                    public Keyword2 a(o_2.a listItemReader) {
                        // KeywordReader gets this mapper, so every item is mapped by the shared
                        // keywordFieldMapper.
                        return listItemReader.c(new KeywordReader(Mapper.this));
                    }
                });
                final String maincontent = reader.d(fields[5]);
                // The argument order must match the constructor. coverImageUrl and maincontent are
                // both Strings, so swapping them still compiles.
                return new ContentDetailBody(__typename, contentId, coverAttribution, coverImageUrl, keywords, maincontent);
            }
        }
    }

    /**
     * One keyword item: a typename plus a KeywordFrag read from the same object.
     */
    public static class Keyword2 {
        /**
         * The two entries are identical, and Mapper reads only index 0.
         */
        public static final i.a.a.a.r_2[] fields = {
                i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final KeywordFragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public Keyword2(String typename, KeywordFragments fragments) {
            this.typename = i.a.a.a.v.q_2.a(typename, "__typename == null");
            // fragments is required, because equals and hashCode dereference it unchecked.
            this.fragments = i.a.a.a.v.q_2.a(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Logs show this type as "Keyword", not Keyword2.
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

        public static final class Mapper implements i.a.a.a.v.m_2<Keyword2> {
            public final Keyword2.KeywordFragments.Mapper keywordFragmentsFieldMapper = new Keyword2.KeywordFragments.Mapper();

            @Override
            public Keyword2 a(i.a.a.a.v.o_2 reader) {
                final String __typename = reader.d(fields[0]);
                // fragments is read from this same reader, not from a nested field entry.
                final KeywordFragments fragments = keywordFragmentsFieldMapper.a(reader);
                return new Keyword2(__typename, fragments);
            }
        }

        /**
         * Holds the single KeywordFrag. toString labels it "Fragments".
         */
        public static class KeywordFragments {
            public final KeywordFrag keywordFrag;

            public transient volatile String stringCache;

            public transient volatile int hashCodeValue;

            public transient volatile boolean hashCodeComputed;

            public KeywordFragments( KeywordFrag keywordFrag) {
                this.keywordFrag = i.a.a.a.v.q_2.a(keywordFrag, "keywordFrag == null");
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
                    return this. keywordFrag.equals(that. keywordFrag);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    // Result is 1000003 ^ keywordFrag.hashCode(). For example, a hash of 5 gives
                    // 1000006.
                    h *= 1000003;
                    h ^= keywordFrag.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper implements m_2<KeywordFragments> {
                /**
                 * This array is separate from Keyword2.fields. Its single entry is handed to
                 * reader.e when reading keywordFrag.
                 */
                public static final i.a.a.a.r_2[] fields = {
                        i.a.a.a.r_2.c("__typename", "__typename", Collections.emptyList())
                };

                public final KeywordFrag.Mapper keywordFragFieldMapper = new KeywordFrag.Mapper();

                @Override
                public KeywordFragments a(i.a.a.a.v.o_2 reader) {
                    final  KeywordFrag keywordFrag = reader.e(fields[0], new i.a.a.a.v.o_2.c<KeywordFrag>() {
                        @Override
                        public KeywordFrag a(i.a.a.a.v.o_2 reader) {
                            return keywordFragFieldMapper.a(reader);
                        }
                    }) ;
                    return new KeywordFragments(keywordFrag);
                }
            }
        }
    }

    /**
     * A typename plus a CoverImageAttribution read from the same object.
     */
    public static class CoverAttribution  {
        /**
         * The two entries are identical. Only index 0 is read by Mapper and written by
         * CoverAttributionMarshaller.
         */
        public static final i.a.a.a.r_2[] fields = {
                i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final CoverAttributionFragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public CoverAttribution(String typename, CoverAttributionFragments fragments) {
            this.typename = i.a.a.a.v.q_2.a(typename, "__typename == null");
            this.fragments =  i.a.a.a.v.q_2.a(fragments, "fragments == null");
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

        public static final class Mapper implements m_2<CoverAttribution> {
            public final CoverAttribution.CoverAttributionFragments.Mapper coverAttributionFragmentsFieldMapper = new CoverAttribution.CoverAttributionFragments.Mapper();

            @Override
            public CoverAttribution a(o_2 reader) {
                final String __typename = reader.d(fields[0]);
                // fragments is read from this same reader, not from a nested field entry.
                final CoverAttributionFragments fragments = coverAttributionFragmentsFieldMapper.a(reader);
                return new CoverAttribution(__typename, fragments);
            }
        }

        public static class CoverAttributionFragments {
            public final CoverImageAttribution coverImageAttribution;

            public transient volatile String stringCache;

            public transient volatile int hashCodeValue;

            public transient volatile boolean hashCodeComputed;

            public CoverAttributionFragments( CoverImageAttribution coverImageAttribution) {
                // Required, because equals and hashCode call its methods unchecked.
                this.coverImageAttribution = i.a.a.a.v.q_2.a(coverImageAttribution, "coverImageAttribution == null");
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
                    return this. coverImageAttribution.equals(that. coverImageAttribution);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= coverImageAttribution.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper implements m_2<CoverAttributionFragments> {
                public static final r_2[] fields = {
                        r_2.c("__typename", "__typename", Collections.emptyList())
                };

                public final CoverImageAttribution.Mapper coverImageAttributionFieldMapper = new CoverImageAttribution.Mapper();

                @Override
                public CoverAttributionFragments a(o_2 reader) {
                    final  CoverImageAttribution coverImageAttribution = reader.e(fields[0], new o_2.c<CoverImageAttribution>() {
                        @Override
                        public CoverImageAttribution a(o_2 reader) {
                            return coverImageAttributionFieldMapper.a(reader);
                        }
                    }) ;
                    return new CoverAttributionFragments(coverImageAttribution);
                }
            }
        }

    }

}
