/*
 * Defines the Apollo mutation that sends two required Int variables, contentId and competitionId,
 * to setCompetitionParticipated and reads back a single nullable Boolean. Both ids are stored as
 * primitives, so both are always sent. OperationRequestBodyComposer builds the request bodies.
 * SimpleOperationResponseParser reads responses through responseFieldMapper into
 * ParticipateInCompetitionData, which caches its hash and string form.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class ParticipateInCompetitionMutation implements Mutation {
    /**
     * Both variables are declared non-null (Int!) in the document, which matches the int fields
     * they are stored in below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation participateInCompetiton($contentId : Int!, $competitionId : Int!) {\n  setCompetitionParticipated(contentId: $contentId, competitionId: $competitionId)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Same text as the operation name inside QUERY_DOCUMENT; name() returns this object to
            // the request composer.
            return "participateInCompetiton";
        }
    };
    /**
     * Returned by operationId, so the composer can identify the operation by id when persisted
     * queries are in use.
     */
    private static final String OPERATION_ID = "c95917514281b9cdd7d28492310fde7dfc4af9ee782aa2ddbc48523d0f972347";
    public final ParticipateInCompetitionVariables variables;

    public static final class ParticipateInCompetitionVariables extends Operation.Variables {
        /**
         * Kept in insertion order, contentId first, and left out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final int competitionId;
        public final int contentId;

        public ParticipateInCompetitionVariables(int contentId, int competitionId) {
            this.contentId = contentId;
            this.competitionId = competitionId;
            // No defined check is needed because ints cannot be null or absent, so the map always
            // has exactly two entries; for example (12, 3) gives {contentId=12, competitionId=3}.
            this.valueMap.put("contentId", Integer.valueOf(contentId));
            this.valueMap.put("competitionId", Integer.valueOf(competitionId));
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // contentId is written first, the same order as in the value map.
                    writer.writeInt("contentId", Integer.valueOf(ParticipateInCompetitionVariables.this.contentId));
                    writer.writeInt("competitionId", Integer.valueOf(ParticipateInCompetitionVariables.this.competitionId));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the two entries.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public ParticipateInCompetitionMutation(int contentId, int competitionId) {
        // No null checks are needed because both arguments are primitives.
        this.variables = new ParticipateInCompetitionVariables(contentId, competitionId);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags choose between marking the request for persisted queries and including the
        // query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer and parses them through the BufferedSource overload.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Uses the default scalar adapters when none are given.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Sends the query document without the persisted-query flag.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class ParticipateInCompetitionData implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final Boolean setCompetitionParticipated;
        /**
         * $-prefixed caches for the hash and the text; volatile, so a value computed by one thread
         * is visible to the others.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // Each argument refers by name to an operation variable rather than holding a literal
            // value.
            Map<String, Object> contentIdArgument = new LinkedHashMap<>(2);
            contentIdArgument.put("kind", "Variable");
            contentIdArgument.put("variableName", "contentId");
            arguments.put("contentId", Collections.unmodifiableMap(contentIdArgument));
            Map<String, Object> competitionIdArgument = new LinkedHashMap<>(2);
            competitionIdArgument.put("kind", "Variable");
            competitionIdArgument.put("variableName", "competitionId");
            arguments.put("competitionId", Collections.unmodifiableMap(competitionIdArgument));
            // Declared optional with no conditions, so a null setCompetitionParticipated is
            // accepted and kept as null.
            fields[0] = ResponseField.forBoolean("setCompetitionParticipated", "setCompetitionParticipated",
                    Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public static final class ParticipateInCompetitionDataMapper implements ResponseFieldMapper<ParticipateInCompetitionData> {
            @Override
            public ParticipateInCompetitionData map(ResponseReader reader) {
                // Reads the one descriptor; a null Boolean passes through unchanged.
                return new ParticipateInCompetitionData(reader.readBoolean(ParticipateInCompetitionData.RESPONSE_FIELDS[0]));
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same descriptor used for reading, so the value lands under
                    // the field name it came from.
                    writer.writeBoolean(ParticipateInCompetitionData.RESPONSE_FIELDS[0], ParticipateInCompetitionData.this.setCompetitionParticipated);
                }
            };
        }

        public ParticipateInCompetitionData(Boolean setCompetitionParticipated) {
            this.setCompetitionParticipated = setCompetitionParticipated;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Formatted once and reused; a TRUE value gives
                // Data{setCompetitionParticipated=true}.
                this.$toString = "Data{setCompetitionParticipated=" + this.setCompetitionParticipated + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ParticipateInCompetitionData) {
                Boolean value = this.setCompetitionParticipated;
                Boolean otherValue = ((ParticipateInCompetitionData) o).setCompetitionParticipated;
                // Non-null values are compared with equals; when this value is null, only a null
                // on the other side counts as equal. Every other path, including objects of other
                // types, returns false.
                if (value != null) {
                    return value.equals(otherValue);
                }
                if (otherValue == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Seed 1000003 XORed with the value's hash, using 0 for null, so a null value
                // hashes to 1000003.
                this.$hashCode = 1000003 ^ (this.setCompetitionParticipated == null ? 0 : this.setCompetitionParticipated.hashCode());
                // The flag is set after the hash is stored, so a reader that sees the flag also
                // sees the hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<ParticipateInCompetitionData> responseFieldMapper() {
        // A new, stateless mapper is returned on each call.
        return new ParticipateInCompetitionData.ParticipateInCompetitionDataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a cast; Data of any other type throws ClassCastException.
        return (ParticipateInCompetitionData) data;
    }
}
