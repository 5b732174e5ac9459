/*
 * Describes one GraphQL mutation that sends an email address and a new handle and reads back one
 * optional boolean named changeHandle. The constructor checks both strings and packs them into
 * ChangeHandleVariables. That object supplies them by name to the request body and as an ordered
 * map. Every parse overload ends in SimpleOperationResponseParser, which uses
 * ChangeHandleDataMapper to build a ChangeHandleData. ChangeHandleData's static field table is
 * shared by its mapper and its marshaller, so reading and writing use the same field description.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class ChangeHandleMutation implements Mutation {
  /**
   * Fixed identifier returned by operationId(). It is a separate constant from QUERY_DOCUMENT, and
   * nothing here derives one from the other.
   */
  public static final String OPERATION_ID = "548d2468cbce85aa599dec980e790be229d0620249860b2a469a1d2b948cfaba";
  /**
   * Minified once when the class loads. The declared variables $emailId and $newHandle must match
   * the names ChangeHandleVariables writes, and the server argument emailAddress receives
   * $emailId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation changeHandle($emailId : String!, $newHandle : String!) {\n"
      + "  changeHandle(emailAddress: $emailId, newHandle: $newHandle)\n"
      + "}");
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changeHandle";
    }
  };
  public final ChangeHandleMutation.ChangeHandleVariables variables;
  public ChangeHandleMutation(String emailId, String newHandle) {
    // Both checks run before the variables object is built, so a null argument stops construction
    // and no half-filled variables exist.
    Utils.checkNotNull(emailId, "emailId == null");
    Utils.checkNotNull(newHandle, "newHandle == null");
    variables = new ChangeHandleMutation.ChangeHandleVariables(emailId,newHandle);
  }
  @Override public String operationId() {
    return OPERATION_ID;
  }
  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  @Override public Operation.Variables variables() {
    return variables;
  }
  @Override public ResponseFieldMapper<ChangeHandleMutation.ChangeHandleData> responseFieldMapper() {
    return new ChangeHandleMutation.ChangeHandleData.ChangeHandleDataMapper();
  }
  @Override public OperationName name() {
    return OPERATION_NAME;
  }
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged; the shorter composeRequestBody overloads below fix them
    // to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString forms reuse the BufferedSource parser
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters; the response
    // here holds only a boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic query persistence and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  @Override public Object wrapData(Data data) {
    // The cast throws ClassCastException if it is given Data that belongs to another operation.
    return ((ChangeHandleMutation.ChangeHandleData) data);
  }
  /**
   * Keeps both values twice: as final fields read by the marshaller, and in an ordered map
   * returned by valueMap().
   */
  public static final class ChangeHandleVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists emailId before newHandle. Being
     * transient, the map is left out of Java serialization.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<>();
    public final String emailId;
    public final String newHandle;
    public ChangeHandleVariables(String emailId, String newHandle) {
      this.emailId = emailId;
      this.newHandle = newHandle;
      this.variableValues.put("emailId",emailId);
      this.variableValues.put("newHandle",newHandle);
    }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes under the same two names the query document declares as variables; a renamed key
        // would no longer bind to $emailId or $newHandle.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("emailId", emailId);
          writer.writeString("newHandle", newHandle);
        }
      };
    }
    @Override public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy, so callers cannot add or
      // replace variables.
      return Collections.unmodifiableMap(variableValues);
    }
  }
  public static class ChangeHandleData implements Operation.Data {
    /**
     * A single entry, the boolean changeHandle. Its arguments are recorded as variable references
     * (emailAddress bound to emailId, newHandle to newHandle) to mirror the document's call, and
     * it is marked optional so a null result is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("changeHandle", "changeHandle", new UnmodifiableMapBuilder<String, Object>(2)
        .put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "emailId")
        .build())
        .put("newHandle", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "newHandle")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    /**
     * Boolean rather than boolean because the field is optional; null means the response carried
     * no value.
     */
    public final Boolean changeHandle;
    /**
     * Lazily filled caches for toString and hashCode; volatile makes a value written by one thread
     * visible to others.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public ChangeHandleData(Boolean changeHandle) {
      this.changeHandle = changeHandle;
    }
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], changeHandle);
        }
      };
    }
    @Override
    public String toString() {
      // Built on first call. Because changeHandle is final, the cached text never goes stale;
      // concurrent first calls may each build it, which yields equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "changeHandle=" + changeHandle
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeHandleMutation.ChangeHandleData) {
        ChangeHandleMutation.ChangeHandleData that = (ChangeHandleMutation.ChangeHandleData) o;
        // Null-safe comparison: two instances whose changeHandle is null count as equal.
        return ((this.changeHandle == null) ? (that.changeHandle == null) : this.changeHandle.equals(that.changeHandle));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field's hash. With changeHandle null
        // the result is 1000003; with TRUE (hash 1231) it is 1000003 ^ 1231 = 1001100.
        int h = 1;
        h *= 1000003;
        h ^= (changeHandle == null) ? 0 : changeHandle.hashCode();
        // The hash is stored before the flag is set, so a thread that reads the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class ChangeHandleDataMapper implements ResponseFieldMapper {
      @Override
      public Object map(ResponseReader reader) {
        // Reads through the same $responseFields entry the marshaller writes, so both directions
        // agree on name and type.
        final Boolean changeHandle = reader.readBoolean($responseFields[0]);
        return new ChangeHandleMutation.ChangeHandleData(changeHandle);
      }
    }
  }
}
