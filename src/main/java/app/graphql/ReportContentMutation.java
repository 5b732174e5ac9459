package app.graphql;

import app.content.model.ContentType2;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that reports one piece of content. All three variables are optional, and each is sent
 * only when its wrapper has b set.
 */
public final class ReportContentMutation implements i.a.a.a.m_2 {
    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a("mutation reportContent($contentId : Int, $contentType : ContentType, $reportText : String) {\n  report(contentType: $contentType, contentId: $contentId, reportLabelText: $reportText)\n}");
    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "reportContent";
        }
    };
    public final ReportContentVariables variables;

    public static class ReportContentData implements i.a.a.a.n_2.a {
        /**
         * Each entry binds an argument of report to a variable of QUERY_DOCUMENT. Keys and
         * variableName values must match the document's spelling exactly.
         */
        public static final i.a.a.a.r_2[] FIELDS = {i.a.a.a.r_2.a("report", "report", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(3) {
            {
                Map<String, Object> contentType = new LinkedHashMap<>(2);
                contentType.put("kind", "Variable");
                contentType.put("variableName", "contentType");
                put("contentType", Collections.unmodifiableMap(contentType));
                Map<String, Object> contentId = new LinkedHashMap<>(2);
                contentId.put("kind", "Variable");
                contentId.put("variableName", "contentId");
                put("contentId", Collections.unmodifiableMap(contentId));
                // The argument is reportLabelText but the variable is reportText. Renaming either
                // side means changing both this map and QUERY_DOCUMENT.
                Map<String, Object> reportLabelText = new LinkedHashMap<>(2);
                reportLabelText.put("kind", "Variable");
                reportLabelText.put("variableName", "reportText");
                put("reportLabelText", Collections.unmodifiableMap(reportLabelText));
            }
        }), true, Collections.emptyList())};
        /**
         * May be null. equals, hashCode and toString treat null as its own value rather than
         * throwing.
         */
        public final Boolean report;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public ReportContentData(Boolean report) {
            this.report = report;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.d(FIELDS[0], ReportContentData.this.report);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReportContentData) {
                ReportContentData that = (ReportContentData) o;
                Boolean boolean_ = report;
                Boolean boolean_2 = that.report;
                boolean z = true;
                if (boolean_ == null) {
                    if (boolean_2 != null) {
                        z = false;
                    }
                    return z;
                }
                return boolean_.equals(boolean_2);
            }
            return false;
        }

        /**
         * The result is cached on first call. Both fields are volatile and the value is stored
         * before the flag, so a thread that sees hashCodeComputed true also sees the value. A race
         * only computes the same result twice, because report is final. With report null the
         * result is 1000003 ^ 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCodeValue = 1000003 ^ (this.report == null ? 0 : this.report.hashCode());
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Two threads racing here only build equal strings, since report never changes.
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("Data{report=").append(this.report).append("}").toString();
            }
            return toStringCache;
        }

        public static final class ReportContentDataMapper implements i.a.a.a.v.m_2 {
            @Override
            public Object a(i.a.a.a.v.o_2 responseReader) {
                return new ReportContentData(responseReader.g(ReportContentData.FIELDS[0]));
            }
        }
    }

    public static final class ReportContentVariables extends i.a.a.a.n_2.b {
        public final i.a.a.a.k_2<Integer> contentId;
        public final i.a.a.a.k_2<ContentType2> contentType;
        public final i.a.a.a.k_2<String> reportText;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ReportContentVariables(i.a.a.a.k_2<Integer> contentId2, i.a.a.a.k_2<ContentType2> contentType2, i.a.a.a.k_2<String> reportText2) {
            this.contentId = contentId2;
            this.contentType = contentType2;
            this.reportText = reportText2;
            // A key is added only when b is set. An absent variable is left out of the map, while
            // a present null stays as a null entry.
            if (contentId2.b) {
                this.valueMap.put("contentId", contentId2.a);
            }
            if (contentType2.b) {
                this.valueMap.put("contentType", contentType2.a);
            }
            if (reportText2.b) {
                this.valueMap.put("reportText", reportText2.a);
            }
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
                    if (ReportContentVariables.this.contentId.b) {
                        writer.a("contentId", ReportContentVariables.this.contentId.a);
                    }
                    if (ReportContentVariables.this.contentType.b) {
                        // The enum is sent as its rawValue string. A null value is written as null
                        // rather than dereferenced.
                        writer.e("contentType", ReportContentVariables.this.contentType.a != null ? ((ContentType2) ReportContentVariables.this.contentType.a).rawValue() : null);
                    }
                    if (ReportContentVariables.this.reportText.b) {
                        writer.e("reportText", ReportContentVariables.this.reportText.a);
                    }
                }
            };
        }
    }

    public ReportContentMutation(i.a.a.a.k_2<Integer> contentId, i.a.a.a.k_2<ContentType2> contentType, i.a.a.a.k_2<String> reportText) {
        // ReportContentVariables reads b on each wrapper, so none of the wrappers may be null. The
        // values they carry may be null.
        i.a.a.a.v.q_2.a(contentId, "contentId == null");
        i.a.a.a.v.q_2.a(contentType, "contentType == null");
        i.a.a.a.v.q_2.a(reportText, "reportText == null");
        this.variables = new ReportContentVariables(contentId, contentType, reportText);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "c59c081799e76fc31efaa9ee091812cd453dbdbac9af3fea09c0ccfa649ddf47";
    }

    @Override
    public i.a.a.a.n_2.b f() {
        return this.variables;
    }

    @Override
    public i.a.a.a.v.m_2<ReportContentData> c() {
        return new ReportContentData.ReportContentDataMapper();
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public v.h a(boolean withErrorResponses, boolean useHttpCache, i.a.a.a.a dispatcher) {
        return i.a.a.a.v.h.a(this, withErrorResponses, useHttpCache, dispatcher);
    }

    /**
     * Data of any other type fails here with a ClassCastException.
     */
    @Override
    public Object e(i.a.a.a.n_2.a data) {
        return (ReportContentData) data;
    }
}
