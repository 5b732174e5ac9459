package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports one comment by id; the response holds a single Boolean, reportComment, which may be
 * null.
 */
public final class ReportCommentMutation implements i.a.a.a.m_2 {
  public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a(
      "mutation reportComment($commentId : Int) {\n"
      + "  reportComment(commentId: $commentId)\n"
      + "}");

  public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
    @Override
    public String name() {
      return "reportComment";
    }
  };

  public final ReportCommentMutation.Variables variables;

  /**
   * commentId is an optional-input wrapper. The Variables constructor reads its flag, so passing
   * null throws NullPointerException there.
   */
  public ReportCommentMutation(i.a.a.a.k_2<Integer> commentId) {
    i.a.a.a.v.q_2.a(commentId, "commentId == null");
    variables = new ReportCommentMutation.Variables(commentId);
  }

  @Override
  public String b() {
    return "91d4b0e5262e20d0e9ed76f5079b59ab8ac9b9f8b1c35e245a1abc1352e385dc";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public v.h a(boolean withFields, boolean withArguments,
      i.a.a.a.a scalarTypeAdapters) {
    return i.a.a.a.v.h.a(this, withFields, withArguments, scalarTypeAdapters);
  }

  @Override
  public ReportCommentMutation.Variables f() {
    return variables;
  }

  @Override
  public i.a.a.a.v.m_2<ReportCommentMutation.Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public i.a.a.a.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Data e(final i.a.a.a.n_2.a data) {
    return (Data) data;
  }

  public static final class Variables extends i.a.a.a.n_2.b {
    public final i.a.a.a.k_2<Integer> commentId;

    public final transient Map<String, Object> variableValues;

    /**
     * When commentId is absent, the map stays empty and the document's $commentId, declared as a
     * nullable Int, is left undefined.
     */
    public Variables(i.a.a.a.k_2<Integer> commentId) {
      this.commentId = commentId;
      variableValues = new LinkedHashMap<>();
      // An absent optional input is left out of the variables
      if (commentId.b) {
        variableValues.put("commentId", commentId.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public i.a.a.a.v.f b() {
      return new i.a.a.a.v.f() {
        @Override
        public void a(i.a.a.a.v.g_2 writer) throws IOException {
          // Same rule as the map built in the constructor; the two must stay in step.
          if (commentId.b) {
            writer.a("commentId", commentId.a);
          }
        }
      };
    }
  }

  public static class Data implements i.a.a.a.n_2.a {
    public static final i.a.a.a.r_2[] RESPONSE_FIELDS;

    static {
      // Binds the field's commentId argument to the $commentId variable. Renaming the variable in
      // the document requires changing variableName here.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> commentIdArgument = new LinkedHashMap<>(2);
      commentIdArgument.put("kind", "Variable");
      commentIdArgument.put("variableName", "commentId");
      arguments.put("commentId", Collections.unmodifiableMap(commentIdArgument));
      RESPONSE_FIELDS = new i.a.a.a.r_2[] {
          i.a.a.a.r_2.a("reportComment", "reportComment", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    public final Boolean reportComment;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean reportComment) {
      this.reportComment = reportComment;
    }

    @Override
    public i.a.a.a.v.n_2 a() {
      return new i.a.a.a.v.n_2() {
        @Override
        public void a(i.a.a.a.v.p_2 writer) {
          writer.d(RESPONSE_FIELDS[0], reportComment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportComment=" + reportComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        ReportCommentMutation.Data that = (ReportCommentMutation.Data) o;
        return ((this.reportComment == null) ? (that.reportComment == null) : this.reportComment.equals(that.reportComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With reportComment null, the cached hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reportComment == null) ? 0 : reportComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements i.a.a.a.v.m_2<ReportCommentMutation.Data> {
      @Override
      public Data a(i.a.a.a.v.o_2 reader) {
        return new Data(reader.g(RESPONSE_FIELDS[0]));
      }
    }
  }
}
