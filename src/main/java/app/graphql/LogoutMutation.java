/*
 * Defines a GraphQL mutation named Logout that sends two int variables, userId and handleId, and
 * reads back one optional Boolean field, logout. The constructor wraps the ints in
 * LogoutVariables, which exposes them as an ordered map and through an InputFieldMarshaller.
 * Request-body and parse calls delegate to Apollo's composer and parser. LogoutDataMapper turns
 * the response into LogoutData using LogoutData.FIELDS, whose argument map points at the same
 * variables.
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

public final class LogoutMutation implements Mutation {

	/**
	 * Minified once at class load. The variable names in it must match the names LogoutVariables
	 * writes.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation Logout($userId : Int!, $handleId : Int!) {\n" + "  logout(userId:  $userId, handleId: $handleId)\n" + "}");

	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "Logout";
		}
	};

	/**
	 * Set only in the constructor and returned by variables().
	 */
	public final LogoutVariables variables;

	public LogoutMutation(int userId, int handleId) {
		this.variables = new LogoutVariables(userId, handleId);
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
	 * Converts the bytes into an okio Buffer and parses through the BufferedSource overload.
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
	 * Same composer with fixed flags: isIdempotent false, isNonPersistent true.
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
	public ResponseFieldMapper<LogoutData> responseFieldMapper() {
		return new LogoutData.LogoutDataMapper();
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	/**
	 * Cast without a check; a Data of another type throws ClassCastException.
	 */
	@Override
	public Object wrapData(Operation.Data data) {
		return (LogoutData) data;
	}

	@Override
	public Operation.Variables variables() {
		return this.variables;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public String operationId() {
		return "7bafa6d3c8ad9357dfeefe646d1a3e2bdfe5a2415e53189188e9efcd2c968f34";
	}

	public static final class LogoutVariables extends Operation.Variables {
		public final int userId;
		public final int handleId;

		/**
		 * Insertion order is kept, so the map reads userId then handleId, the same order the
		 * marshaller writes.
		 */
		public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

		public LogoutVariables(int userId, int handleId) {
			this.userId = userId;
			this.handleId = handleId;

			valueMap.put("userId", userId);
			valueMap.put("handleId", handleId);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					writer.writeInt("userId", userId);
					writer.writeInt("handleId", handleId);
				}
			};
		}

		/**
		 * Read-only view of valueMap, so callers cannot add or remove entries.
		 */
		@Override
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}
	}

	public static class LogoutData implements Operation.Data {
		public static final ResponseField[] FIELDS;

		// The logout field takes both arguments from the operation variables.
		static {
			Map arguments = new LinkedHashMap(2);
			Map variableArgument = new LinkedHashMap(2);
			variableArgument.put("kind", "Variable");
			variableArgument.put("variableName", "userId");
			arguments.put("userId", Collections.unmodifiableMap(variableArgument));
			// A new map is needed for the second argument. The first is held inside arguments
			// behind a read-only view, and reusing it would alter the userId entry.
			variableArgument = new LinkedHashMap(2);
			variableArgument.put("kind", "Variable");
			variableArgument.put("variableName", "handleId");
			arguments.put("handleId", Collections.unmodifiableMap(variableArgument));
			// The fourth argument, true, marks logout as optional, which is why the field is a
			// nullable Boolean.
			FIELDS = new ResponseField[] { ResponseField.forBoolean("logout", "logout", Collections.unmodifiableMap(arguments), true,
					Collections.emptyList()) };
		}

		public final Boolean logout;

		public transient volatile String toStringCache;

		public transient volatile int hashCodeCache;

		public transient volatile boolean hashCodeComputed;

		public LogoutData(Boolean logout) {
			this.logout = logout;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter paramResponseWriter) {
					// Writes the Boolean, null included, under the field definition that
					// LogoutDataMapper reads.
					paramResponseWriter.writeBoolean(FIELDS[0], logout);

				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof LogoutData) {
				LogoutData that = (LogoutData) o;
				// Null-safe comparison of the single Boolean.
				return this.logout == null ? that.logout == null : this.logout.equals(that.logout);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				// A null logout contributes 0, giving 1000003.
				h ^= logout == null ? 0 : logout.hashCode();
				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				// The prefix reads Data, not LogoutData.
				toStringCache = "Data{" + "logout=" + logout + "}";
			}
			return toStringCache;
		}

		public static final class LogoutDataMapper implements ResponseFieldMapper<LogoutData> {
			@Override
			public LogoutData map(ResponseReader paramResponseReader) {

				// A null from the reader is kept, since the field is optional.
				final Boolean logout = paramResponseReader.readBoolean(FIELDS[0]);

				return new LogoutData(logout);
			}
		}

	}

}
