package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation for resolveKeywords. It sends a list of keyword strings and maps each result into a
 * ResolveKeyword holding an int id and its text.
 */
public final class ResolveKeywordsQuery implements i.a.a.a.p_2 {


    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a(
            "query resolveKeywords($listOfKeywordStrings : [String]!) {\n"
                    + "  resolveKeywords(keywords: $listOfKeywordStrings) {\n"
                    + "    __typename\n"
                    + "    keywordId\n"
                    + "    keywordText\n"
                    + "  }\n"
                    + "}"
    );

    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "resolveKeywords";
        }
    };

    public final ResolveKeywordsVariables variables;

    public ResolveKeywordsQuery(List<String> listOfKeywordStrings) {
        // The list itself must be non-null, matching [String]!. Its elements are not checked, and
        // the type allows null items.
        i.a.a.a.v.q_2.a(listOfKeywordStrings, "listOfKeywordStrings == null");
        variables = new ResolveKeywordsVariables(listOfKeywordStrings);
    }
    @Override
    public v.h a(boolean ignoreErrors, boolean withFieldNameEncoding, i.a.a.a.a scalarTypeAdapters) {
        return i.a.a.a.v.h.a(this, ignoreErrors, withFieldNameEncoding, scalarTypeAdapters);
    }

    @Override
    public String b() {
        return "a0f3ac3e63ed5f6f05e673d740fe47ce433544d63b76d2828ce44ed378810155";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public i.a.a.a.v.m_2<ResolveKeywordsData> c() {
        return new ResolveKeywordsData.ResolveKeywordsDataMapper();
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public i.a.a.a.n_2.b f() {
        return variables;
    }

    @Override
    public Object e(i.a.a.a.n_2.a data) {
        return (ResolveKeywordsData) data;
    }

    public static class ResolveKeyword {

        /**
         * Index order matters: ResolveKeywordMapper reads typename, keywordId and keywordText by
         * positions 0, 1 and 2.
         */
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS = {
                i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                i.a.a.a.r_2.d("keywordId", "keywordId", null, false, Collections.emptyList()),
                i.a.a.a.r_2.g("keywordText", "keywordText", null, false, Collections.emptyList())
        };
        public final String typename;
        public final int keywordId;
        public final String keywordText;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public ResolveKeyword(String typename, int keywordId, String keywordText) {
            this.typename = i.a.a.a.v.q_2.a(typename, "__typename == null");
            // keywordId is a primitive int, so the object cannot represent a missing id.
            this.keywordId = keywordId;
            this.keywordText = i.a.a.a.v.q_2.a(keywordText, "keywordText == null");
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "ResolveKeyword{"
                        + "__typename=" + typename + ", "
                        + "keywordId=" + keywordId + ", "
                        + "keywordText=" + keywordText
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResolveKeyword) {
                ResolveKeyword that = (ResolveKeyword) o;
                return this.typename.equals(that.typename)
                        && this.keywordId == that.keywordId
                        && this.keywordText.equals(that.keywordText);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                hashCode = hashCode * 1000003 ^ typename.hashCode();
                // The int id is XORed in directly as its own hash.
                hashCode = hashCode * 1000003 ^ keywordId;
                hashCode = hashCode * 1000003 ^ keywordText.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class ResolveKeywordMapper implements i.a.a.a.v.m_2<ResolveKeyword> {

            @Override
            public ResolveKeyword a(i.a.a.a.v.o_2 reader) {
                String typename = reader.d(RESPONSE_FIELDS[0]);
                int keywordId = reader.c(RESPONSE_FIELDS[1]);
                String keywordText = reader.d(RESPONSE_FIELDS[2]);
                return new ResolveKeyword(typename, keywordId, keywordText);
            }
        }
    }

    public static class ResolveKeywordsData implements i.a.a.a.n_2.a {

        public static final i.a.a.a.r_2[] RESPONSE_FIELDS;

        static {
            i.a.a.a.r_2[] responseFields = new i.a.a.a.r_2[1];
            // resolveKeywords takes the query variable listOfKeywordStrings as its keywords argument
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> keywordsArgument = new LinkedHashMap<>(2);
            keywordsArgument.put("kind", "Variable");
            keywordsArgument.put("variableName", "listOfKeywordStrings");
            arguments.put("keywords", Collections.unmodifiableMap(keywordsArgument));
            // Unlike the other response types here, resolveKeywords may be null. The constructor
            // does not check it, and equals and hashCode treat null as a value.
            responseFields[0] = i.a.a.a.r_2.e("resolveKeywords",
                    "resolveKeywords",
                    Collections.unmodifiableMap(arguments),
                    true,
                    Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public final List<ResolveKeyword> resolveKeywords;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public ResolveKeywordsData(List<ResolveKeyword> resolveKeywords) {
            this.resolveKeywords = resolveKeywords;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "resolveKeywords=" + resolveKeywords
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResolveKeywordsData) {
                ResolveKeywordsData that = (ResolveKeywordsData) o;
                return (this.resolveKeywords == null) ? (that.resolveKeywords == null) : this.resolveKeywords.equals(that.resolveKeywords);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                hashCode *= 1000003;
                // A null list contributes 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
                hashCode ^= (resolveKeywords == null) ? 0 : resolveKeywords.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    // Writes each ResolveKeyword back through GoogleAuthMarshaller, in list order.
                    // The cast is unchecked, so a foreign element throws ClassCastException.
                    writer.g(RESPONSE_FIELDS[0], resolveKeywords, new i.a.a.a.v.p_2.b() {
                        @Override
                        public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
                            for (ResolveKeywordsQuery.ResolveKeyword item : (List<ResolveKeywordsQuery.ResolveKeyword>) items) {
                                listItemWriter.c(new GoogleAuthMarshaller(item));
                            }
                        }
                    });
                }
            };
        }

        public static final class ResolveKeywordsDataMapper implements i.a.a.a.v.m_2<ResolveKeywordsData> {

            public final ResolveKeyword.ResolveKeywordMapper resolveKeywordMapper = new ResolveKeyword.ResolveKeywordMapper();

            @Override
            public ResolveKeywordsData a(i.a.a.a.v.o_2 reader) {
                // Each element is read as an object and built by resolveKeywordMapper.
                final List<ResolveKeyword> resolveKeywords = reader.a(RESPONSE_FIELDS[0], new i.a.a.a.v.o_2.b<ResolveKeyword>() {
                    @Override
                    public ResolveKeyword a(i.a.a.a.v.o_2.a reader) {
                        return reader.c(new i.a.a.a.v.o_2.c<ResolveKeyword>() {
                            @Override
                            public ResolveKeyword a(i.a.a.a.v.o_2 reader) {
                                return resolveKeywordMapper.a(reader);
                            }
                        });
                    }
                });
                return new ResolveKeywordsData(resolveKeywords);
            }
        }
    }

    public static final class ResolveKeywordsVariables extends i.a.a.a.n_2.b {

        public final List<String> listOfKeywordStrings;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ResolveKeywordsVariables(List<String> listOfKeywordStrings) {
            this.listOfKeywordStrings = listOfKeywordStrings;
            // The caller's list is stored by reference in both the field and valueMap. Later
            // changes to that list show up in c() and in the written variables.
            valueMap.put("listOfKeywordStrings", listOfKeywordStrings);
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
                    writer.c("listOfKeywordStrings", new i.a.a.a.v.g_2.b() {
                        @Override
                        public void a(i.a.a.a.v.g_2.a listItemWriter) throws IOException {
                            // Items are written in list order. An empty list gives the callback no
                            // items.
                            for (String item : listOfKeywordStrings) {
                                listItemWriter.a(item);
                            }
                        }
                    });
                }
            };
        }
    }
}
