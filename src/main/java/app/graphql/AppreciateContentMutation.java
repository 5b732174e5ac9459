package app.graphql;

import app.content.model.ContentType2;
import app.content.model.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppreciateContentMutation implements i.a.a.a.m_2 {
    /**
     * The variable names here must match the keys in valueMap and the writer below. $onOff feeds
     * the isOn argument and $appreType feeds appreciation. Only contentId and handleId are
     * declared non-null (ID!).
     */
    public static final String OPERATION_DOCUMENT = i.a.a.a.v.k_2.a("mutation appreciateContent($appreType : Int, $contentId : ID!, $handleId : ID!, $contentType : ContentType, $onOff : Boolean) {\n  appreciate(input: {contentId: $contentId, contentType: $contentType, handleId: $handleId, isOn: $onOff, appreciation: $appreType})\n}");
    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "appreciateContent";
        }
    };
    public final AppreciateContentVariables variables;

    /**
     * The optional variables arrive as wrappers. Pass a wrapper even when the value should be left
     * out, because AppreciateContentVariables reads appreType.b, contentType.b and onOff.b
     * directly and a null wrapper throws NullPointerException there.
     */
    public AppreciateContentMutation(i.a.a.a.k_2<Integer> appreType, String contentId, String handleId, i.a.a.a.k_2<ContentType2> contentType, i.a.a.a.k_2<Boolean> onOff) {
        i.a.a.a.v.q_2.a(appreType, "appreType == null");
        i.a.a.a.v.q_2.a(contentId, "contentId == null");
        i.a.a.a.v.q_2.a(handleId, "handleId == null");
        i.a.a.a.v.q_2.a(contentType, "contentType == null");
        i.a.a.a.v.q_2.a(onOff, "onOff == null");
        final AppreciateContentVariables variables1 = new AppreciateContentVariables(appreType, contentId, handleId, contentType, onOff);
        variables = variables1;
    }

    @Override
    public String b() {
        return "8214ce121826f5541567ba70d4c1f122e60768961b45f03ce8e019f1f7246d54";
    }

    @Override
    public v.h a(final boolean withWrappers, final boolean withCustomScalarAdapters, final i.a.a.a.a customScalarAdapters) {
        final v.h responseFieldMapper = i.a.a.a.v.h.a(this, withWrappers, withCustomScalarAdapters, customScalarAdapters);
        return responseFieldMapper;
    }

    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public i.a.a.a.v.m_2<AppreciateContentData> c() {
        final AppreciateContentData.AppreciateContentDataMapper appreciateContentDataMapper = new AppreciateContentData.AppreciateContentDataMapper();
        return appreciateContentDataMapper;
    }

    @Override
    public i.a.a.a.n_2.b f() {
        final AppreciateContentVariables variables = this.variables;
        return variables;
    }

    @Override
    public Object e(final i.a.a.a.n_2.a data) {
        // Any data object that is not an AppreciateContentData makes this cast throw
        // ClassCastException.
        return (AppreciateContentData) data;
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * valueMap and the writer from b() must carry the same keys in the same order. Change both
     * together.
     */
    public static final class AppreciateContentVariables extends i.a.a.a.n_2.b {
        public final i.a.a.a.k_2<Integer> appreType;

        public final String contentId;

        public final i.a.a.a.k_2<ContentType2> contentType;

        public final String handleId;

        public final i.a.a.a.k_2<Boolean> onOff;

        /**
         * Transient, so it is left out of Java serialization.
         */
        public final transient Map<String, Object> valueMap;

        public AppreciateContentVariables(i.a.a.a.k_2<Integer> appreType, String contentId, String handleId, i.a.a.a.k_2<ContentType2> contentType, i.a.a.a.k_2<Boolean> onOff) {
            valueMap = new LinkedHashMap<>();
            this.appreType = appreType;
            this.contentId = contentId;
            this.handleId = handleId;
            this.contentType = contentType;
            this.onOff = onOff;
            // Optional variables get a key only when their wrapper's b flag is set. contentId and
            // handleId are always present.
            if (appreType.b) {
                valueMap.put("appreType", appreType.a);
            }
            valueMap.put("contentId", contentId);
            valueMap.put("handleId", handleId);
            if (contentType.b) {
                valueMap.put("contentType", contentType.a);
            }
            if (onOff.b) {
                valueMap.put("onOff", onOff.a);
            }
        }

        @Override
        public i.a.a.a.v.f b() {
            // Keys are written in the order valueMap holds them: appreType, contentId, handleId,
            // contentType, onOff.
            return new i.a.a.a.v.f() {
                @Override
                public void a(i.a.a.a.v.g_2 writer) throws IOException {
                    if (appreType.b) {
                        writer.a("appreType", appreType.a);
                    }
                    writer.d("contentId", CustomType.ID, contentId);
                    writer.d("handleId", CustomType.ID, handleId);
                    if (contentType.b) {
                        // The enum goes out as its rawValue, and a null value is written as null
                        // under the key rather than being dropped.
                        writer.e("contentType", contentType.a != null ? ((ContentType2) contentType.a).rawValue() : null);
                    }
                    if (onOff.b) {
                        writer.f("onOff", onOff.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, so they cannot add or drop variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class AppreciateContentData implements i.a.a.a.n_2.a {
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS;

        static {
            // The field's "input" argument refers to the operation variables by name.
            final i.a.a.a.r_2[] fields = new i.a.a.a.r_2[1];
            final Map<String, Object> arguments = new LinkedHashMap<>(1);
            final Map<String, Object> input = new LinkedHashMap<>(5);
            final Map<String, Object> contentIdVariable = new LinkedHashMap<>(2);
            contentIdVariable.put("kind", "Variable");
            contentIdVariable.put("variableName", "contentId");
            input.put("contentId", Collections.unmodifiableMap(contentIdVariable));
            final Map<String, Object> contentTypeVariable = new LinkedHashMap<>(2);
            contentTypeVariable.put("kind", "Variable");
            contentTypeVariable.put("variableName", "contentType");
            input.put("contentType", Collections.unmodifiableMap(contentTypeVariable));
            final Map<String, Object> handleIdVariable = new LinkedHashMap<>(2);
            handleIdVariable.put("kind", "Variable");
            handleIdVariable.put("variableName", "handleId");
            input.put("handleId", Collections.unmodifiableMap(handleIdVariable));
            final Map<String, Object> onOffVariable = new LinkedHashMap<>(2);
            onOffVariable.put("kind", "Variable");
            onOffVariable.put("variableName", "onOff");
            // The schema argument is isOn, fed from the onOff variable, so the names differ by
            // design.
            input.put("isOn", Collections.unmodifiableMap(onOffVariable));
            final Map<String, Object> appreTypeVariable = new LinkedHashMap<>(2);
            appreTypeVariable.put("kind", "Variable");
            appreTypeVariable.put("variableName", "appreType");
            // The schema argument is appreciation, fed from the appreType variable.
            input.put("appreciation", Collections.unmodifiableMap(appreTypeVariable));
            arguments.put("input", Collections.unmodifiableMap(input));
            fields[0] = i.a.a.a.r_2.a("appreciate", "appreciate", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public final Boolean appreciate;
        /**
         * Caches are filled lazily. Two threads racing on them compute the same value because the
         * only field, appreciate, is final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public AppreciateContentData(Boolean appreciate) {
            this.appreciate = appreciate;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.d(RESPONSE_FIELDS[0], appreciate);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("appreciate=").append(appreciate);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AppreciateContentData) {
                final AppreciateContentData that = (AppreciateContentData) o;
                return (this.appreciate == null) ? (that.appreciate == null) : this.appreciate.equals(that.appreciate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Since * binds tighter than ^, this is 1000003 ^ hash. A null appreciate gives
                // 1000003, true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 =
                // 1001110.
                final int h = 1000003;

                $hashCode = 1 * h ^((appreciate == null) ? 0 : appreciate.hashCode());
                // The flag is set after $hashCode is stored. Because both fields are volatile, a
                // thread that sees the flag also sees the stored hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AppreciateContentDataMapper implements i.a.a.a.v.m_2 {
            @Override
            public Object a(final i.a.a.a.v.o_2 reader) {
                // appreciate may be null here, and the constructor, equals and hashCode all accept
                // that.
                Boolean appreciate = reader.g(RESPONSE_FIELDS[0]);
                final AppreciateContentData appreciateContentData = new AppreciateContentData(appreciate);
                return appreciateContentData;
            }
        }
    }
}
