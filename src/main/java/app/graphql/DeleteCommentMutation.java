/*
 * Defines a GraphQL mutation that takes two int variables, contentId and commentId, and returns
 * one optional Boolean field, deleteComment. The constructor packs the ints into
 * DeleteCommentVariables, which supplies them both as a map and through an InputFieldMarshaller.
 * composeRequestBody and parse delegate to Apollo's composer and parser. On parse,
 * DeleteCommentDataMapper reads the Boolean through DeleteCommentData.FIELDS, whose argument map
 * refers back to the same two variables by name.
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

public final class DeleteCommentMutation implements Mutation {
	
	
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteComment($contentId : Int!, $commentId : Int!) {\n"
      + "  deleteComment(contentId: $contentId, commentId: $commentId)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteComment";
    }
  };

  /**
   * Built once in the constructor and returned by variables(), so the two ints cannot change after
   * construction.
   */
  public final DeleteCommentVariables variables;

  public DeleteCommentMutation(int contentId,
                               int commentId) {
   this.variables = new DeleteCommentVariables(contentId, commentId);
  }

  @Override
  public ByteString composeRequestBody(boolean isIdempotent, boolean isNonPersistent, ScalarTypeAdapters paramResponseNormalizer) {
    return OperationRequestBodyComposer.compose(this, isIdempotent, isNonPersistent, paramResponseNormalizer);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Bytes go into a fresh okio Buffer and take the BufferedSource path.
   */
  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

  /**
   * Fixed flags: isIdempotent false, isNonPersistent true.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<DeleteCommentData> responseFieldMapper() {
    return new DeleteCommentData.DeleteCommentDataMapper();
  }


  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Unchecked cast; a Data of another type throws ClassCastException.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return (DeleteCommentData) data;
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
  public String operationId() {
    return "a5cebf8e20cd6bb34f8ba54f350196a1634476ed8ffb933cd2837921f04b0ca7";
  }


  /**
   * Keeps each int twice, as a field for the marshaller and boxed in valueMap. The constructor
   * sets both together.
   */
  public static final class DeleteCommentVariables extends Operation.Variables {
    public final int contentId;
    public final int commentId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists contentId before commentId.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    public DeleteCommentVariables(int contentId, int commentId) {
      this.contentId = contentId;
      this.commentId = commentId;
      valueMap.put("contentId", contentId);
      valueMap.put("commentId", commentId);
    }

    /**
     * The names written here must match the variable names declared in QUERY_DOCUMENT, $contentId
     * and $commentId.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("contentId", contentId);
          writer.writeInt("commentId", commentId);
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot alter the map. Nothing changes the underlying
     * map after construction.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }


  /**
   * The mutation's result: one nullable Boolean, with cached toString and hash values.
   */
  public static class DeleteCommentData implements Operation.Data {
    public static final ResponseField[] FIELDS;

	// The deleteComment field takes both arguments from the operation variables.
	static {
      LinkedHashMap arguments = new LinkedHashMap(2);
      LinkedHashMap variableArgument = new LinkedHashMap(2);
      variableArgument.put("kind", "Variable");
      variableArgument.put("variableName", "contentId");
      arguments.put("contentId", Collections.unmodifiableMap(variableArgument));
      // A fresh map is needed here. The first one is already held in arguments behind a read-only
      // view, and putting into it again would change the contentId entry as well.
      variableArgument = new LinkedHashMap(2);
      variableArgument.put("kind", "Variable");
      variableArgument.put("variableName", "commentId");
      arguments.put("commentId", Collections.unmodifiableMap(variableArgument));
      // The optional flag is true, so the Boolean may come back null.
      FIELDS = new ResponseField[]{ResponseField.forBoolean("deleteComment", "deleteComment", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }

    public final Boolean deleteComment;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public DeleteCommentData(Boolean deleteComment) {
      this.deleteComment = deleteComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { 

		@Override
		public void marshal(ResponseWriter paramResponseWriter) {
			// Writes the Boolean, null included, under the same field definition the mapper reads.
			paramResponseWriter.writeBoolean(FIELDS[0], deleteComment);
		}};
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCommentData) {
        DeleteCommentData that = (DeleteCommentData) o;
        // Null-safe: two results whose deleteComment is null are equal.
        return this.deleteComment == null ? that.deleteComment == null : this.deleteComment.equals(that.deleteComment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // null contributes 0, so a null result hashes to 1000003, while TRUE mixes in Boolean's
        // hash of 1231.
        h ^= deleteComment == null ? 0 : deleteComment.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The label says Data rather than the class name.
        toStringCache = "Data{"
            + "deleteComment=" + deleteComment
            + "}";
      }
      return toStringCache;
    }


    
    public static final class DeleteCommentDataMapper implements ResponseFieldMapper<DeleteCommentData> {
		@Override
		public DeleteCommentData map(ResponseReader paramResponseReader) {
  
			  // Reads the single field; whatever the reader yields, null included, is stored
			  // unchanged.
			  final Boolean deleteComment = paramResponseReader.readBoolean(FIELDS[0]);
		        return new DeleteCommentData(deleteComment);
		}
    }
  }
}
