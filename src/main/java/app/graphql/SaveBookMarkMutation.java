package app.graphql;

import app.content.model.ContentType2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation saveBookMark. Its response holds only the boolean bookMark field.
 */
public final class SaveBookMarkMutation implements i.a.a.a.m_2 {
    /**
     * The argument is spelled handleID while the variable is handleId. The static block in
     * SaveBookMarkData must keep both spellings.
     */
    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a("mutation saveBookMark($contentId : Int!, $handleId : Int!, $contentType : ContentType!) {\n  bookMark(contentType: $contentType, contentId: $contentId, handleID: $handleId)\n}");
    public static final i.a.a.a.o_2 OPERATION = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "saveBookMark";
        }
    };
    public final SaveBookMarkVariables variables;

    public static class SaveBookMarkData implements i.a.a.a.n_2.a {
        public static final i.a.a.a.r_2[] FIELDS;
        public final boolean bookMark;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        // Arguments of the "bookMark" field, each bound to an operation variable
        static {
            i.a.a.a.r_2[] fields = new i.a.a.a.r_2[1];
            // Insertion order contentType, contentId, handleID follows the argument order in the
            // document.
            Map arguments = new LinkedHashMap<>(3);
            Map contentTypeVariable = new LinkedHashMap<>(2);
            contentTypeVariable.put("kind", "Variable");
            contentTypeVariable.put("variableName", "contentType");
            arguments.put("contentType", Collections.unmodifiableMap(contentTypeVariable));
            Map contentIdVariable = new LinkedHashMap<>(2);
            contentIdVariable.put("kind", "Variable");
            contentIdVariable.put("variableName", "contentId");
            arguments.put("contentId", Collections.unmodifiableMap(contentIdVariable));
            Map handleIdVariable = new LinkedHashMap<>(2);
            handleIdVariable.put("kind", "Variable");
            handleIdVariable.put("variableName", "handleId");
            // The key handleID binds the variable handleId, and each spelling must stay as the
            // document has it.
            arguments.put("handleID", Collections.unmodifiableMap(handleIdVariable));
            fields[0] = i.a.a.a.r_2.a("bookMark", "bookMark", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class SaveBookMarkDataMapper implements i.a.a.a.v.m_2 {
            @Override
            public Object a(i.a.a.a.v.o_2 reader) {
                return new SaveBookMarkData(reader.g(SaveBookMarkData.FIELDS[0]));
            }
        }

        public SaveBookMarkData(boolean bookMark) {
            this.bookMark = bookMark;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.d(SaveBookMarkData.FIELDS[0], Boolean.valueOf(SaveBookMarkData.this.bookMark));
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{bookMark=" + this.bookMark + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SaveBookMarkData)) {
                return false;
            }
            if (this.bookMark != ((SaveBookMarkData) o).bookMark) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Boolean.hashCode is 1231 for true and 1237 for false. So true hashes to 1000003
                // ^ 1231 = 1001100, and false to 1001110.
                this.hashCode = 1000003 ^ Boolean.valueOf(this.bookMark).hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static final class SaveBookMarkVariables extends i.a.a.a.n_2.b {
        public final ContentType2 contentType;
        public final int contentId;
        public final int handleId;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * All three variables are declared non-null in the document, so each is always put in the
         * map and always written.
         */
        public SaveBookMarkVariables(int contentId, int handleId, ContentType2 contentType) {
            this.contentId = contentId;
            this.handleId = handleId;
            this.contentType = contentType;
            this.valueMap.put("contentId", Integer.valueOf(contentId));
            this.valueMap.put("handleId", Integer.valueOf(handleId));
            this.valueMap.put("contentType", contentType);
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
                    writer.a("contentId", Integer.valueOf(SaveBookMarkVariables.this.contentId));
                    writer.a("handleId", Integer.valueOf(SaveBookMarkVariables.this.handleId));
                    // contentType must be non-null, since rawValue() is called on it. Only the
                    // mutation constructor passes it with a null message.
                    writer.e("contentType", SaveBookMarkVariables.this.contentType.rawValue());
                }
            };
        }
    }

    /**
     * contentId and handleId are primitive ints, so only contentType gets a null message.
     */
    public SaveBookMarkMutation(int contentId, int handleId, ContentType2 contentType) {
        i.a.a.a.v.q_2.a(contentType, "contentType == null");
        this.variables = new SaveBookMarkVariables(contentId, handleId, contentType);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "962d59a7ad98b1aae29d9bb177c34aecb65fb4d24b99eb580e16ad5e720c6150";
    }

    @Override
    public Object e(i.a.a.a.n_2.a data) {
        return (SaveBookMarkData) data;
    }

    @Override
    public i.a.a.a.v.m_2<SaveBookMarkData> c() {
        return new SaveBookMarkData.SaveBookMarkDataMapper();
    }

    @Override
    public i.a.a.a.n_2.b f() {
        return this.variables;
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION;
    }

    @Override
    public v.h a(boolean withFieldNames, boolean wrapErrors, i.a.a.a.a scalarTypeAdapters) {
        return i.a.a.a.v.h.a(this, withFieldNames, wrapErrors, scalarTypeAdapters);
    }
}
