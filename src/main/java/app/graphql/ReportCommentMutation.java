/*
 * Defines a GraphQL mutation that reports one comment by an optional integer id and reads back a
 * single nullable Boolean. The constructor wraps the Input in Variables, which both build the
 * variable map and write the id into the request body. Parsing runs through Data.DataMapper, which
 * reads reportComment by position into Data. Data caches its string form and hash code lazily,
 * which stays correct because its one field is final.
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

public final class ReportCommentMutation implements Mutation {
  /**
   * The mutation field returns a scalar, so there is no selection set and Data holds one Boolean.
   * $commentId is a nullable Int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation reportComment($commentId : Int) {\n"
      + "  reportComment(commentId: $commentId)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "reportComment";
    }
  };

  public final ReportCommentMutation.Variables variables;

  /**
   * The Input must not itself be null, but it may be undefined, in which case no commentId is
   * sent.
   */
  public ReportCommentMutation(Input<Integer> commentId) {
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new ReportCommentMutation.Variables(commentId);
  }

  @Override
  public String operationId() {
    // A fixed identifier string; it is not computed from QUERY_DOCUMENT at run time.
    return "91d4b0e5262e20d0e9ed76f5079b59ab8ac9b9f8b1c35e245a1abc1352e385dc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withFields, boolean withArguments,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withFields, withArguments, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here, with ScalarTypeAdapters.DEFAULT supplied when no adapters are
   * given.
   */
  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing.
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
    // The shorter compose forms always pass withFields=false and withArguments=true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ReportCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportCommentMutation.Data> responseFieldMapper() {
    // A new DataMapper is returned on each call; it holds no state.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(final Operation.Data data) {
    // Plain cast; it throws ClassCastException for data that is not ReportCommentMutation.Data.
    return (Data) data;
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Integer> commentId;

    /**
     * Has one entry when commentId is defined and none otherwise. For example, with an absent
     * Input, valueMap returns an empty map.
     */
    public final transient Map<String, Object> variableValues;

    public Variables(Input<Integer> commentId) {
      this.commentId = commentId;
      variableValues = new LinkedHashMap<>();
      // An absent optional input is left out of the variables
      if (commentId.defined) {
        variableValues.put("commentId", commentId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map, which the constructor fills once.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as variableValues; a defined Input with a null value is written
          // as null.
          if (commentId.defined) {
            writer.writeInt("commentId", commentId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Describes the argument of reportComment(commentId: $commentId) as a variable reference
      // with kind "Variable" and variableName commentId, matching QUERY_DOCUMENT.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> commentIdArgument = new LinkedHashMap<>(2);
      commentIdArgument.put("kind", "Variable");
      commentIdArgument.put("variableName", "commentId");
      arguments.put("commentId", Collections.unmodifiableMap(commentIdArgument));
      // The field is a nullable Boolean with the argument map attached.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.forBoolean("reportComment", "reportComment", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    public final Boolean reportComment;

    /**
     * Built on the first toString call; concurrent builds yield equal strings because
     * reportComment is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag lets a computed hash of 0 still count as cached.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean reportComment) {
      this.reportComment = reportComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null.
          writer.writeBoolean(RESPONSE_FIELDS[0], reportComment);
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
      // Starts at 1, multiplies by 1000003 and XORs in the field's hash. For example, Boolean.TRUE
      // hashes to 1231, giving 1000003 ^ 1231 = 1001100, while null gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reportComment == null) ? 0 : reportComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<ReportCommentMutation.Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the only field by index 0; a JSON null becomes a null Boolean.
        return new Data(reader.readBoolean(RESPONSE_FIELDS[0]));
      }
    }
  }
}
