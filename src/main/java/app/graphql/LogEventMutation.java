package app.graphql;

import app.content.model.NotificationEventType;
import app.content.model.UserRole;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs one event. The response carries only a Boolean, and that Boolean may be null.
 */
public final class LogEventMutation implements i.a.a.a.m_2 {
  /**
   * Five variables, of which only $contentId is optional. All five go into one input object, where
   * $eventCategory is sent under the key category.
   */
  public static final String MUTATION_DOCUMENT = i.a.a.a.v.k_2.a("mutation logEvent($eventTypeId : Int!, $contentId : Int, $eventCategory : EventType!, $handleId : Int!, $userType : UserType!) {\n  logEvent(input: {eventTypeId: $eventTypeId, handleId: $handleId, contentId: $contentId, category: $eventCategory, userType: $userType})\n}");

  public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
    @Override
    public String name() {
      return "logEvent";
    }
  };

  public final LogEventMutation.LogEventVariables variables;

  /**
   * Two views of the same values: valueMap holds the enum objects, while the writer sends each
   * enum's rawValue() string. Both views must list the same keys.
   */
  public static final class LogEventVariables extends i.a.a.a.n_2.b {
    public final int eventTypeId;

    public final i.a.a.a.k_2<Integer> contentId;

    public final NotificationEventType eventCategory;

    public final int handleId;

    public final UserRole userType;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public LogEventVariables(int eventTypeId, i.a.a.a.k_2<Integer> contentId,
                      NotificationEventType eventCategory,
                      int handleId, UserRole userType) {
      this.eventTypeId = eventTypeId;
      this.contentId = contentId;
      this.eventCategory = eventCategory;
      this.handleId = handleId;
      this.userType = userType;
      this.valueMap.put("eventTypeId", eventTypeId);
      // When contentId's b flag is false, the key is left out rather than stored as null. The
      // writer below uses the same test.
      if (contentId.b) {
        this.valueMap.put("contentId", contentId.a);
      }
      this.valueMap.put("eventCategory", eventCategory);
      this.valueMap.put("handleId", handleId);
      this.valueMap.put("userType", userType);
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
          writer.a("eventTypeId", eventTypeId);
          if (contentId.b) {
            writer.a("contentId", contentId.a);
          }
          // rawValue() is called here, so eventCategory and userType must be non-null by the time
          // the variables are written.
          writer.e("eventCategory", eventCategory.rawValue());
          writer.a("handleId", handleId);
          writer.e("userType", userType.rawValue());
        }
      };
    }
  }

  /**
   * contentId must not be null, even when no id is meant to be sent, because the variables
   * constructor reads contentId.b straight away.
   */
  public LogEventMutation(int eventTypeId, i.a.a.a.k_2<Integer> contentId,
                          NotificationEventType eventCategory,
                          int handleId, UserRole userType) {
    i.a.a.a.v.q_2.a(contentId, "contentId == null");
    i.a.a.a.v.q_2.a(eventCategory, "eventCategory == null");
    i.a.a.a.v.q_2.a(userType, "userType == null");
    variables = new LogEventMutation.LogEventVariables(eventTypeId, contentId, eventCategory, handleId, userType);
  }

  @Override
  public String b() {
    return "d5356667a04015722594965c9894fadee928f5e3ded871ee6cfd2ad0b9620825";
  }

  @Override
  public String d() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public Object e(i.a.a.a.n_2.a data) {
    return (LogEventData) data;
  }

  @Override
  public i.a.a.a.n_2.b f() {
    return variables;
  }

  @Override
  public i.a.a.a.v.m_2<LogEventMutation.LogEventData> c() {
    return new LogEventData.LogEventDataMapper();
  }

  @Override
  public i.a.a.a.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public v.h a(boolean withDataFieldSet, boolean withRequiredFieldSet, i.a.a.a.a scalarTypeAdapters) {
    return i.a.a.a.v.h.a(this, withDataFieldSet, withRequiredFieldSet, scalarTypeAdapters);
  }

  public static class LogEventData implements i.a.a.a.n_2.a {
    public static final i.a.a.a.r_2[] FIELDS;

    static {
      i.a.a.a.r_2[] fields = new i.a.a.a.r_2[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The keys follow the input object in MUTATION_DOCUMENT. The key category refers to the
      // eventCategory variable, so the key and the variable name differ.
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
      input.put("category", Collections.unmodifiableMap(eventCategoryVariable));
      Map<String, Object> userTypeVariable = new LinkedHashMap<>(2);
      userTypeVariable.put("kind", "Variable");
      userTypeVariable.put("variableName", "userType");
      input.put("userType", Collections.unmodifiableMap(userTypeVariable));
      arguments.put("input", Collections.unmodifiableMap(input));
      // logEvent may be null. LogEventData accepts null, and its equals and hashCode handle it.
      fields[0] = i.a.a.a.r_2.a("logEvent", "logEvent", Collections.unmodifiableMap(arguments), true, Collections.<i.a.a.a.r_2.b>emptyList());
      FIELDS = fields;
    }

    public final Boolean logEvent;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LogEventData(Boolean logEvent) {
      this.logEvent = logEvent;
    }

    @Override
    public i.a.a.a.v.n_2 a() {
      return new i.a.a.a.v.n_2() {
        @Override
        public void a(i.a.a.a.v.p_2 writer) {
          writer.d(FIELDS[0], logEvent);
        }
      };
    }

    @Override
    public String toString() {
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
        return ((this.logEvent == null) ? (that.logEvent == null) : this.logEvent.equals(that.logEvent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        // A null result hashes as 1000003 ^ 0, which is 1000003.
        $hashCode ^= (logEvent == null) ? 0 : logEvent.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LogEventDataMapper implements i.a.a.a.v.m_2<LogEventMutation.LogEventData> {
      @Override
      public LogEventMutation.LogEventData a(i.a.a.a.v.o_2 reader) {
        final Boolean logEvent = reader.g(FIELDS[0]);
        return new LogEventMutation.LogEventData(logEvent);
      }
    }
  }
}
