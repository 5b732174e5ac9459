/*
 * Describes the reportContent GraphQL mutation for the Apollo client, which sends a content id, a
 * content type and a text label to the report field. All three variables are optional Inputs:
 * ReportContentVariables includes only the defined ones, both in its value map and in the request
 * marshaller that composeRequestBody uses. The reply is one Boolean, which ReportContentDataMapper
 * reads into ReportContentData. ReportContentData caches its hashCode and toString after the first
 * call.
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

import app.content.model.ContentType2;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportContentMutation implements Mutation {
    /**
     * Declares all three variables nullable, matching the Input wrappers. report receives them
     * under argument names that differ in one case: reportLabelText is fed by reportText.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation reportContent($contentId : Int, $contentType : ContentType, $reportText : String) {\n  report(contentType: $contentType, contentId: $contentId, reportLabelText: $reportText)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "reportContent";
        }
    };
    public final ReportContentVariables variables;

    public static class ReportContentData implements Operation.Data {
        /**
         * Argument-to-variable mapping for report. Because reportLabelText is fed by the variable
         * reportText, renaming either side means changing this map, QUERY_DOCUMENT and the
         * variable keys together.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forBoolean("report", "report", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(3) {
            {
                Map<String, Object> contentType = new LinkedHashMap<>(2);
                contentType.put("kind", "Variable");
                contentType.put("variableName", "contentType");
                put("contentType", Collections.unmodifiableMap(contentType));
                Map<String, Object> contentId = new LinkedHashMap<>(2);
                contentId.put("kind", "Variable");
                contentId.put("variableName", "contentId");
                put("contentId", Collections.unmodifiableMap(contentId));
                Map<String, Object> reportLabelText = new LinkedHashMap<>(2);
                reportLabelText.put("kind", "Variable");
                reportLabelText.put("variableName", "reportText");
                put("reportLabelText", Collections.unmodifiableMap(reportLabelText));
            }
        }), true, Collections.emptyList())};
        /**
         * Boxed so that a null reply stays distinct from false.
         */
        public final Boolean report;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public ReportContentData(Boolean report) {
            this.report = report;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the stored Boolean back under the report field, null included.
                    writer.writeBoolean(FIELDS[0], ReportContentData.this.report);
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
                // Two null replies are equal, a null against a non-null is not, and otherwise
                // Boolean.equals decides.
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

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same scheme as the other result types: a TRUE reply hashes to 1000003 ^ 1231 =
                // 1001100, and null gives 1000003.
                hashCodeValue = 1000003 ^ (this.report == null ? 0 : this.report.hashCode());
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // Built once from the final field and reused on later calls.
                toStringCache = StringUtils.newBuilderWithString("Data{report=").append(this.report).append("}").toString();
            }
            return toStringCache;
        }

        public static final class ReportContentDataMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader responseReader) {
                // Stores the boxed Boolean from readBoolean as is, null included.
                return new ReportContentData(responseReader.readBoolean(ReportContentData.FIELDS[0]));
            }
        }
    }

    public static final class ReportContentVariables extends Operation.Variables {
        public final Input<Integer> contentId;
        public final Input<ContentType2> contentType;
        public final Input<String> reportText;
        /**
         * Only defined variables land here; transient, so Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ReportContentVariables(Input<Integer> contentId2, Input<ContentType2> contentType2, Input<String> reportText2) {
            this.contentId = contentId2;
            this.contentType = contentType2;
            this.reportText = reportText2;
            // Each variable is added only when its Input is defined; a defined Input holding null
            // is stored as a null entry, keeping "absent" and "null" apart.
            if (contentId2.defined) {
                this.valueMap.put("contentId", contentId2.value);
            }
            if (contentType2.defined) {
                // The map keeps the ContentType2 object itself, while the marshaller sends the
                // string from its rawValue() instead.
                this.valueMap.put("contentType", contentType2.value);
            }
            if (reportText2.defined) {
                this.valueMap.put("reportText", reportText2.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (ReportContentVariables.this.contentId.defined) {
                        // contentId is written as a GraphQL Int, and a defined null value is
                        // handed to the writer unchanged.
                        writer.writeInt("contentId", ReportContentVariables.this.contentId.value);
                    }
                    if (ReportContentVariables.this.contentType.defined) {
                        // The content type goes out as its rawValue() string; a defined null is
                        // written as null instead of calling rawValue() on it.
                        writer.writeString("contentType", ReportContentVariables.this.contentType.value != null ? ((ContentType2) ReportContentVariables.this.contentType.value).rawValue() : null);
                    }
                    if (ReportContentVariables.this.reportText.defined) {
                        // The label text is sent as a plain string under the variable name
                        // reportText.
                        writer.writeString("reportText", ReportContentVariables.this.reportText.value);
                    }
                }
            };
        }
    }

    public ReportContentMutation(Input<Integer> contentId, Input<ContentType2> contentType, Input<String> reportText) {
        // All three Input wrappers must be non-null; leaving a variable out is done with an
        // undefined Input, never with a null reference.
        Utils.checkNotNull(contentId, "contentId == null");
        Utils.checkNotNull(contentType, "contentType == null");
        Utils.checkNotNull(reportText, "reportText == null");
        this.variables = new ReportContentVariables(contentId, contentType, reportText);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return "c59c081799e76fc31efaa9ee091812cd453dbdbac9af3fea09c0ccfa649ddf47";
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<ReportContentData> responseFieldMapper() {
        // Returns a new mapper with no state; it reads the single report field.
        return new ReportContentData.ReportContentDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean withErrorResponses, boolean useHttpCache, ScalarTypeAdapters dispatcher) {
        // Flags and adapters pass straight to the composer; the shorter overloads below fix the
        // flags to false and true.
        return OperationRequestBodyComposer.compose(this, withErrorResponses, useHttpCache, dispatcher);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The parser builds ReportContentData through this operation's responseFieldMapper.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a cast: passing any other Data type throws ClassCastException.
        return (ReportContentData) data;
    }
}
