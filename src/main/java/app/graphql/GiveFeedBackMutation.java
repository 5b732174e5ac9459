/*
 * Sends user feedback as a GraphQL mutation and reads back one nullable Boolean. The constructor
 * wraps a handle id, an optional title, the feedback text and a device-details JSON string in
 * GiveFeedBackVariables. Both its valueMap and its marshaller leave the title out when it is not
 * defined. GiveFeedBackData.FIELDS binds the four logUserFeedback arguments to those variables,
 * mirroring QUERY_DOCUMENT, and GiveFeedBackDataMapper reads the single Boolean back when a reply
 * is parsed. Request composition and parsing go through the library helpers, using
 * ScalarTypeAdapters.DEFAULT when no adapters are given.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GiveFeedBackMutation implements Mutation {
  /**
   * Only $title is nullable in the signature, matching its Input<String> type. The argument names
   * handleId and deviceDetails differ from the variables currentHandleId and deviceDetailsJson
   * that feed them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation giveFeedBack($currentHandleId : Int!, $title : String, $feedback: String!, $deviceDetailsJson : String!) {\n"
      + "  logUserFeedback(handleId: $currentHandleId, title: $title, feedback: $feedback, deviceDetails: $deviceDetailsJson)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "giveFeedBack";
    }
  };

  public final GiveFeedBackMutation.GiveFeedBackVariables variables;

  /**
   * title must be a non-null Input wrapper even when no title is sent, although its value may
   * still be null. currentHandleId is a primitive, so it always has a value.
   */
  public GiveFeedBackMutation(int currentHandleId, Input<String> title, String feedback,
                              String deviceDetailsJson) {
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(feedback, "feedback == null");
    Utils.checkNotNull(deviceDetailsJson, "deviceDetailsJson == null");
    this.variables = new GiveFeedBackMutation.GiveFeedBackVariables(currentHandleId, title, feedback, deviceDetailsJson);
  }

  @Override
  public String operationId() {
    return "a941fc6cb8c35b7c7854247808c84ab8ea2452189388a69c031589424538fbf1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<GiveFeedBackMutation.GiveFeedBackData> responseFieldMapper() {
    return new GiveFeedBackData.GiveFeedBackDataMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Throws ClassCastException for any Data that is not a GiveFeedBackData.
    return (GiveFeedBackMutation.GiveFeedBackData) data;
  }

  @Override
  public ByteString composeRequestBody(boolean withWrappers, boolean responseFieldMapperHolder, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withWrappers, responseFieldMapperHolder, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Buffer so that the BufferedSource overload does the parsing. The
    // overloads below without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags to false and true; the no-argument version below also uses
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class GiveFeedBackVariables extends Operation.Variables {
    public final int currentHandleId;

    public final Input<String> title;

    public final String feedback;

    public final String deviceDetailsJson;

    /**
     * Insertion order is currentHandleId, then title when present, then feedback and
     * deviceDetailsJson; transient leaves the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public GiveFeedBackVariables(int currentHandleId, Input<String> title, String feedback,
                          String deviceDetailsJson) {
      this.currentHandleId = currentHandleId;
      this.title = title;
      this.feedback = feedback;
      this.deviceDetailsJson = deviceDetailsJson;
      this.valueMap.put("currentHandleId", currentHandleId);
      // The optional title is only sent when it was set
      if (title.defined) {
        // Example: an Input whose defined flag is false leaves three keys in the map, while a
        // defined Input holding null gives four, with title mapped to null.
        this.valueMap.put("title", title.value);
      }
      this.valueMap.put("feedback", feedback);
      this.valueMap.put("deviceDetailsJson", deviceDetailsJson);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("currentHandleId", currentHandleId);
          // Same rule as valueMap: an undefined title is left out of the body entirely, while a
          // defined one is passed to writeString even when its value is null.
          if (title.defined) {
            writer.writeString("title", title.value);
          }
          writer.writeString("feedback", feedback);
          writer.writeString("deviceDetailsJson", deviceDetailsJson);
        }
      };
    }
  }

  /**
   * Root of the reply: one nullable Boolean. It is final, so toString and hashCode cache their
   * results.
   */
  public static class GiveFeedBackData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Arguments of the logUserFeedback field, bound to the mutation variables
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      // Every argument, including the optional title, is a map of kind Variable. The key is the
      // schema argument name and variableName is the mutation variable; for example, deviceDetails
      // refers to deviceDetailsJson.
      Map<String, Object> handleId = new LinkedHashMap<>(2);
      handleId.put("kind", "Variable");
      handleId.put("variableName", "currentHandleId");
      arguments.put("handleId", Collections.unmodifiableMap(handleId));
      Map<String, Object> title = new LinkedHashMap<>(2);
      title.put("kind", "Variable");
      title.put("variableName", "title");
      arguments.put("title", Collections.unmodifiableMap(title));
      Map<String, Object> feedback = new LinkedHashMap<>(2);
      feedback.put("kind", "Variable");
      feedback.put("variableName", "feedback");
      arguments.put("feedback", Collections.unmodifiableMap(feedback));
      Map<String, Object> deviceDetails = new LinkedHashMap<>(2);
      deviceDetails.put("kind", "Variable");
      deviceDetails.put("variableName", "deviceDetailsJson");
      arguments.put("deviceDetails", Collections.unmodifiableMap(deviceDetails));
      // The true flag marks the field as optional, consistent with the Boolean wrapper, which can
      // hold null.
      FIELDS = new ResponseField[] {
        ResponseField.forBoolean("logUserFeedback", "logUserFeedback", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList())
      };
    }

    public final Boolean logUserFeedback;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GiveFeedBackData(Boolean logUserFeedback) {
      this.logUserFeedback = logUserFeedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes the Boolean as it is, including null.
          writer.writeBoolean(FIELDS[0], logUserFeedback);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Computed once; a null result renders as Data{logUserFeedback=null}.
        $toString = "Data{"
          + "logUserFeedback=" + logUserFeedback
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GiveFeedBackData) {
        GiveFeedBackData that = (GiveFeedBackData) o;
        return ((this.logUserFeedback == null) ? (that.logUserFeedback == null) : this.logUserFeedback.equals(that.logUserFeedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Boolean.TRUE hashes to 1231 and FALSE to 1237. The cached value is therefore 1000003 ^
        // 1231 = 1001100 for true, 1000003 ^ 1237 = 1001110 for false, and 1000003 for null.
        h ^= (logUserFeedback == null) ? 0 : logUserFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GiveFeedBackDataMapper implements ResponseFieldMapper {
      @Override
      public Object map(ResponseReader reader) {
        // Reads only FIELDS[0]; a null value yields a GiveFeedBackData holding a null Boolean. The
        // mapper is raw, so the caller receives an Object.
        return new GiveFeedBackData(reader.readBoolean(FIELDS[0]));
      }
    }
  }
}
