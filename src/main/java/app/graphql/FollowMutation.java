/*
 * Describes the follow GraphQL mutation for the Apollo client: two required ID variables name the
 * acting handle and the handle to act on, and an optional Boolean is passed as the follow
 * argument. FollowVariables turns these into the value map and the request marshaller used by
 * composeRequestBody. parse drives FollowDataMapper, which wraps the server's single Boolean reply
 * in FollowData. FollowData caches its hashCode and toString after the first call.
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

import app.content.model.CustomType;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FollowMutation implements Mutation {
    /**
     * me and toFollow are declared required IDs and yesNo a nullable Boolean. followUser returns a
     * scalar Boolean, so there is no nested selection and no child mapper.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation follow($me : ID!, $toFollow : ID!, $yesNo : Boolean) {\n  followUser(handleId: $me, toFollowHandleId: $toFollow, follow: $yesNo)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "follow";
        }
    };
    public final FollowVariables variables;

    public static class FollowData implements Operation.Data {
        /**
         * Maps each argument of followUser to the variable supplying it: handleId from me,
         * toFollowHandleId from toFollow, follow from yesNo. The field is marked optional, so a
         * null Boolean reply is allowed.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forBoolean("followUser", "followUser", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(3) {
            {
                Map<String, Object> handleId = new LinkedHashMap<>(2);
                handleId.put("kind", "Variable");
                handleId.put("variableName", "me");
                put("handleId", Collections.unmodifiableMap(handleId));
                Map<String, Object> toFollowHandleId = new LinkedHashMap<>(2);
                toFollowHandleId.put("kind", "Variable");
                toFollowHandleId.put("variableName", "toFollow");
                put("toFollowHandleId", Collections.unmodifiableMap(toFollowHandleId));
                Map<String, Object> follow = new LinkedHashMap<>(2);
                follow.put("kind", "Variable");
                follow.put("variableName", "yesNo");
                put("follow", Collections.unmodifiableMap(follow));
            }
        }), true, Collections.emptyList())};
        /**
         * Boxed so that a null reply can be held apart from false.
         */
        public final Boolean followUser;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public FollowData(Boolean followUser2) {
            this.followUser = followUser2;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the stored Boolean back under the same field, null included.
                    writer.writeBoolean(FollowData.FIELDS[0], FollowData.this.followUser);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowData) {
                FollowData that = (FollowData) o;
                Boolean boolean_ = followUser;
                Boolean boolean_2 = that.followUser;
                boolean z = true;
                // Comparison that handles null: two nulls are equal, a null against a non-null is
                // not, and otherwise Boolean.equals decides.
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
                // For a TRUE reply, Boolean.TRUE.hashCode() is 1231, giving 1000003 ^ 1231 =
                // 1001100; FALSE (1237) gives 1001110, and null gives 1000003.
                hashCodeValue = 1000003 ^ (this.followUser == null ? 0 : this.followUser.hashCode());
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // Built once from the final field and reused on every later call.
                toStringCache = StringUtils.newBuilderWithString("Data{followUser=").append(this.followUser).append("}").toString();
            }
            return toStringCache;
        }

        public static final class FollowDataMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader responseReader) {
                // readBoolean yields a boxed Boolean, which may be null; it is stored unchanged.
                return new FollowData(responseReader.readBoolean(FollowData.FIELDS[0]));
            }
        }
    }

    public static final class FollowVariables extends Operation.Variables {
        public final String me;
        public final String toFollow;
        public final Input<Boolean> yesNo;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public FollowVariables(String me2, String toFollow2, Input<Boolean> yesNo2) {
            this.me = me2;
            this.toFollow = toFollow2;
            this.yesNo = yesNo2;
            // me and toFollow always go into the map because they are required; FollowMutation's
            // constructor has already rejected null for both.
            this.valueMap.put("me", me2);
            this.valueMap.put("toFollow", toFollow2);
            // yesNo is added only when defined, so an undefined Input omits the variable instead
            // of sending null.
            if (yesNo2.defined) {
                this.valueMap.put("yesNo", yesNo2.value);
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
                    // The two IDs go through writeCustom with the ID scalar type, so the writer
                    // can apply the adapter registered for that type rather than writing a plain
                    // string.
                    writer.writeCustom("me", CustomType.ID, FollowVariables.this.me);
                    writer.writeCustom("toFollow", CustomType.ID, FollowVariables.this.toFollow);
                    // Same defined check as the constructor, so the request body and valueMap list
                    // the same variables.
                    if (FollowVariables.this.yesNo.defined) {
                        writer.writeBoolean("yesNo", (Boolean) FollowVariables.this.yesNo.value);
                    }
                }
            };
        }
    }

    public FollowMutation(String me, String toFollow, Input<Boolean> yesNo) {
        // All three references must be non-null; yesNo's optional nature is expressed through an
        // undefined Input rather than a null reference.
        Utils.checkNotNull(me, "me == null");
        Utils.checkNotNull(toFollow, "toFollow == null");
        Utils.checkNotNull(yesNo, "yesNo == null");
        this.variables = new FollowVariables(me, toFollow, yesNo);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return "60e592e628216dafbd89377d9d626f615f82ef71d80ba7cac00c458dd46fcc50";
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<FollowData> responseFieldMapper() {
        // Returns a new mapper with no state; it reads only the one followUser field.
        return new FollowData.FollowDataMapper();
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
      // The parser builds FollowData through this operation's responseFieldMapper.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT, so adapters for the ID type that are not among
      // the defaults must be supplied through the two-argument form.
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
        // Only a cast: any other Data type throws ClassCastException.
        return (FollowData) data;
    }
}
