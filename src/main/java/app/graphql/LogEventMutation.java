/*
 * Defines the logEvent GraphQL mutation for the Apollo runtime. The constructor checks and stores
 * five variables, which are exposed both as a name-to-value map and through an
 * InputFieldMarshaller that writes them into the request. The request body is built by
 * OperationRequestBodyComposer from this operation's document, id and variables. Every parse
 * overload leads to SimpleOperationResponseParser, which uses LogEventDataMapper to turn the
 * single nullable Boolean field logEvent into a LogEventData. LogEventData builds its FIELDS array
 * once in a static block, and both its marshaller and its mapper use index 0 of that array.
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

import app.content.model.NotificationEventType;
import app.content.model.UserRole;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LogEventMutation implements Mutation {
  /**
   * Minified once when the class loads; queryDocument returns this same text for every request.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify("mutation logEvent($eventTypeId : Int!, $contentId : Int, $eventCategory : EventType!, $handleId : Int!, $userType : UserType!) {\n  logEvent(input: {eventTypeId: $eventTypeId, handleId: $handleId, contentId: $contentId, category: $eventCategory, userType: $userType})\n}");

  /**
   * A single shared instance, returned by name() on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "logEvent";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  public final LogEventMutation.LogEventVariables variables;

  /**
   * Holds the mutation's inputs. eventTypeId and handleId are primitives, so they are always sent.
   * contentId is an Input, and its defined flag decides whether its key is sent at all.
   */
  public static final class LogEventVariables extends Operation.Variables {
    public final int eventTypeId;

    public final Input<Integer> contentId;

    public final NotificationEventType eventCategory;

    public final int handleId;

    public final UserRole userType;

    /**
     * Insertion-ordered, so the keys come out as eventTypeId, contentId, eventCategory, handleId,
     * userType. Being transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public LogEventVariables(int eventTypeId, Input<Integer> contentId,
                      NotificationEventType eventCategory,
                      int handleId, UserRole userType) {
      this.eventTypeId = eventTypeId;
      this.contentId = contentId;
      this.eventCategory = eventCategory;
      this.handleId = handleId;
      this.userType = userType;
      this.valueMap.put("eventTypeId", eventTypeId);
      // An absent contentId leaves the key out and gives a four-entry map. A defined Input that
      // holds null still puts the key, mapped to null.
      if (contentId.defined) {
        this.valueMap.put("contentId", contentId.value);
      }
      this.valueMap.put("eventCategory", eventCategory);
      this.valueMap.put("handleId", handleId);
      this.valueMap.put("userType", userType);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed through this accessor after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
       // Writes the same fields as valueMap, except that the two enums go out as their rawValue
       // strings rather than as enum objects.
       return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("eventTypeId", eventTypeId);
          // Follows the same rule as the map: contentId is written only when defined, so an absent
          // Input adds no contentId entry to the request.
          if (contentId.defined) {
            writer.writeInt("contentId", contentId.value);
          }
          writer.writeString("eventCategory", eventCategory.rawValue());
          writer.writeInt("handleId", handleId);
          writer.writeString("userType", userType.rawValue());
        }
      };
    }
  }

  /**
   * The null checks must run first, because the variables constructor reads contentId.defined and
   * calls into the enums. The two int parameters cannot be null.
   */
  public LogEventMutation(int eventTypeId, Input<Integer> contentId,
                          NotificationEventType eventCategory,
                          int handleId, UserRole userType) {
    Utils.checkNotNull(contentId, "contentId == null");
    Utils.checkNotNull(eventCategory, "eventCategory == null");
    Utils.checkNotNull(userType, "userType == null");
    variables = new LogEventMutation.LogEventVariables(eventTypeId, contentId, eventCategory, handleId, userType);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, returned unchanged on every call.
    return "d5356667a04015722594965c9894fadee928f5e3ded871ee6cfd2ad0b9620825";
  }

  @Override
  public String queryDocument() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Only casts the value, so Data of any other class raises ClassCastException.
    return (LogEventData) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LogEventMutation.LogEventData> responseFieldMapper() {
    // Returns a fresh mapper on each call; the parser uses it to build LogEventData from the
    // response.
    return new LogEventData.LogEventDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withDataFieldSet, boolean withRequiredFieldSet, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide what the composed body carries. The shorter overloads below fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, withDataFieldSet, withRequiredFieldSet, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing goes through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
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
    // Same as the adapter overload, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The mutation's result: a single Boolean that may be null, because its field is declared
   * optional.
   */
  public static class LogEventData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map for the logEvent field. It holds one input object whose five
      // entries each refer to a variable by name, with kind set to Variable, mirroring the input
      // object in MUTATION_DOCUMENT.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(5);
      Map<String, Object> eventTypeIdVariable = new LinkedHashMap<>(2);
      eventTypeIdVariable.put("kind", "Variable");
      eventTypeIdVariable.put("variableName", "eventTypeId");
      input.put("eventTypeId", Collections.unmodifiableMap(eventTypeIdVariable));
      Map<String, Object> handleIdVariable = new LinkedHashMap<>(2);
      handleIdVariable.put("kind", "Variable");
      handleIdVariable.put("variableName", "handleId");
      input.put("handleId", Collections.unmodifiableMap(handleIdVariable));
      Map<String, Object> contentIdVariable = new LinkedHashMap<>(2);
      contentIdVariable.put("kind", "Variable");
      contentIdVariable.put("variableName", "contentId");
      input.put("contentId", Collections.unmodifiableMap(contentIdVariable));
      Map<String, Object> eventCategoryVariable = new LinkedHashMap<>(2);
      eventCategoryVariable.put("kind", "Variable");
      eventCategoryVariable.put("variableName", "eventCategory");
      // The input key is category while the variable is named eventCategory, matching category:
      // $eventCategory in the document.
      input.put("category", Collections.unmodifiableMap(eventCategoryVariable));
      Map<String, Object> userTypeVariable = new LinkedHashMap<>(2);
      userTypeVariable.put("kind", "Variable");
      userTypeVariable.put("variableName", "userType");
      input.put("userType", Collections.unmodifiableMap(userTypeVariable));
      arguments.put("input", Collections.unmodifiableMap(input));
      // The fourth argument, true, marks the field optional, which is why logEvent is a Boolean
      // and not a boolean.
      fields[0] = ResponseField.forBoolean("logEvent", "logEvent", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList());
      FIELDS = fields;
    }

    public final Boolean logEvent;

    /**
     * Caches for toString and hashCode. They never go stale because logEvent is final, and
     * volatile makes a value written by one thread visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LogEventData(Boolean logEvent) {
      this.logEvent = logEvent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through FIELDS[0], the same descriptor the mapper reads, so writing and reading
          // share one field definition.
          writer.writeBoolean(FIELDS[0], logEvent);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused; if two threads race here, each builds the same
      // string.
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("logEvent=")
          .append(logEvent)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogEventMutation.LogEventData) {
        LogEventMutation.LogEventData that = (LogEventMutation.LogEventData) o;
        // A null-aware comparison: two instances whose logEvent is null are equal.
        return ((this.logEvent == null) ? (that.logEvent == null) : this.logEvent.equals(that.logEvent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        // Example: logEvent TRUE gives 1000003 ^ 1231 = 1001100, and null gives 1000003. The flag
        // is set after the value, so a thread that sees it true also sees the stored hash.
        $hashCode ^= (logEvent == null) ? 0 : logEvent.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LogEventDataMapper implements ResponseFieldMapper<LogEventMutation.LogEventData> {
      @Override
      public LogEventMutation.LogEventData map(ResponseReader reader) {
        // readBoolean may return null for this optional field, and the constructor accepts that
        // value as it is.
        final Boolean logEvent = reader.readBoolean(FIELDS[0]);
        return new LogEventMutation.LogEventData(logEvent);
      }
    }
  }
}
