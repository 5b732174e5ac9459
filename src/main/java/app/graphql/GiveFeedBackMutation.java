package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Feedback mutation. Only $title is optional; the other three variables are declared non-null.
 */
public final class GiveFeedBackMutation implements i.a.a.a.m_2 {
  public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a(
    "mutation giveFeedBack($currentHandleId : Int!, $title : String, $feedback: String!, $deviceDetailsJson : String!) {\n"
      + "  logUserFeedback(handleId: $currentHandleId, title: $title, feedback: $feedback, deviceDetails: $deviceDetailsJson)\n"
      + "}");

  public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
    @Override
    public String name() {
      return "giveFeedBack";
    }
  };

  public final GiveFeedBackMutation.GiveFeedBackVariables variables;

  /**
   * title is a wrapper and must itself be non-null even when no title is sent. currentHandleId is
   * an int, so it can never be null.
   */
  public GiveFeedBackMutation(int currentHandleId, i.a.a.a.k_2<String> title, String feedback,
                              String deviceDetailsJson) {
    i.a.a.a.v.q_2.a(title, "title == null");
    i.a.a.a.v.q_2.a(feedback, "feedback == null");
    i.a.a.a.v.q_2.a(deviceDetailsJson, "deviceDetailsJson == null");
    this.variables = new GiveFeedBackMutation.GiveFeedBackVariables(currentHandleId, title, feedback, deviceDetailsJson);
  }

  @Override
  public String b() {
    return "a941fc6cb8c35b7c7854247808c84ab8ea2452189388a69c031589424538fbf1";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public i.a.a.a.n_2.b f() {
    return variables;
  }

  @Override
  public i.a.a.a.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public i.a.a.a.v.m_2<GiveFeedBackMutation.GiveFeedBackData> c() {
    return new GiveFeedBackData.GiveFeedBackDataMapper();
  }

  @Override
  public Object e(i.a.a.a.n_2.a data) {
    return (GiveFeedBackMutation.GiveFeedBackData) data;
  }

  @Override
  public v.h a(boolean withWrappers, boolean responseFieldMapperHolder, i.a.a.a.a scalarTypeAdapters) {
    return i.a.a.a.v.h.a(this, withWrappers, responseFieldMapperHolder, scalarTypeAdapters);
  }

  public static final class GiveFeedBackVariables extends i.a.a.a.n_2.b {
    public final int currentHandleId;

    public final i.a.a.a.k_2<String> title;

    public final String feedback;

    public final String deviceDetailsJson;

    /**
     * Insertion order is currentHandleId, then title if present, then feedback and
     * deviceDetailsJson. Without a title the map has three entries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public GiveFeedBackVariables(int currentHandleId, i.a.a.a.k_2<String> title, String feedback,
                          String deviceDetailsJson) {
      this.currentHandleId = currentHandleId;
      this.title = title;
      this.feedback = feedback;
      this.deviceDetailsJson = deviceDetailsJson;
      // The int is boxed to an Integer in the map.
      this.valueMap.put("currentHandleId", currentHandleId);
      // The optional title is only sent when it was set
      if (title.b) {
        this.valueMap.put("title", title.a);
      }
      this.valueMap.put("feedback", feedback);
      this.valueMap.put("deviceDetailsJson", deviceDetailsJson);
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
          writer.a("currentHandleId", currentHandleId);
          // This is the same test as in the constructor, so the written variables always match
          // c().
          if (title.b) {
            writer.e("title", title.a);
          }
          writer.e("feedback", feedback);
          writer.e("deviceDetailsJson", deviceDetailsJson);
        }
      };
    }
  }

  public static class GiveFeedBackData implements i.a.a.a.n_2.a {
    public static final i.a.a.a.r_2[] FIELDS;

    static {
      // Arguments of the logUserFeedback field, bound to the mutation variables
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      Map<String, Object> handleId = new LinkedHashMap<>(2);
      handleId.put("kind", "Variable");
      handleId.put("variableName", "currentHandleId");
      arguments.put("handleId", Collections.unmodifiableMap(handleId));
      // The title argument stays bound to its variable even when the variable itself is omitted.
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
      FIELDS = new i.a.a.a.r_2[] {
        i.a.a.a.r_2.a("logUserFeedback", "logUserFeedback", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList())
      };
    }

    /**
     * This is a Boolean rather than a boolean, so a null result stays null. equals and hashCode
     * both allow for that.
     */
    public final Boolean logUserFeedback;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GiveFeedBackData(Boolean logUserFeedback) {
      this.logUserFeedback = logUserFeedback;
    }

    @Override
    public i.a.a.a.v.n_2 a() {
      return new i.a.a.a.v.n_2() {
        @Override
        public void a(final i.a.a.a.v.p_2 writer) {
          writer.d(FIELDS[0], logUserFeedback);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Worked examples: a null result gives 1000003, and Boolean.TRUE (hash 1231) gives 1000003
        // ^ 1231 = 1001100.
        h ^= (logUserFeedback == null) ? 0 : logUserFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GiveFeedBackDataMapper implements i.a.a.a.v.m_2 {
      @Override
      public Object a(i.a.a.a.v.o_2 reader) {
        return new GiveFeedBackData(reader.g(FIELDS[0]));
      }
    }
  }
}
