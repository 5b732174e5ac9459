/*
 * Builds the resolveKeywords GraphQL query, which sends a list of keyword strings and reads back
 * keyword objects with an id and a text. The constructor wraps the list in
 * ResolveKeywordsVariables, which supplies both the value map and the marshaller that writes each
 * string in turn. On parse, ResolveKeywordsDataMapper reads the resolveKeywords array and
 * ResolveKeywordMapper builds each element; the array itself may be null, while each element's
 * fields are required. The value classes cache toString and hashCode after first use, and
 * ResolveKeywordsData writes each element back through a GoogleAuthMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

public final class ResolveKeywordsQuery implements Query {


    /**
     * The variable is declared [String]!, so the list itself must be present, though under GraphQL
     * typing its elements may be null; the selected fields match ResolveKeyword.RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query resolveKeywords($listOfKeywordStrings : [String]!) {\n"
                    + "  resolveKeywords(keywords: $listOfKeywordStrings) {\n"
                    + "    __typename\n"
                    + "    keywordId\n"
                    + "    keywordText\n"
                    + "  }\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "resolveKeywords";
        }
    };

    public final ResolveKeywordsVariables variables;

    /**
     * A null list throws through checkNotNull, while an empty list passes the check.
     */
    public ResolveKeywordsQuery(List<String> listOfKeywordStrings) {
        Utils.checkNotNull(listOfKeywordStrings, "listOfKeywordStrings == null");
        variables = new ResolveKeywordsVariables(listOfKeywordStrings);
    }
    @Override
    public ByteString composeRequestBody(boolean ignoreErrors, boolean withFieldNameEncoding, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, ignoreErrors, withFieldNameEncoding, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here; a ByteString is first copied into a new okio Buffer, and
      // ScalarTypeAdapters.DEFAULT fills in when none is given.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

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

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // Fixed for the operation and the same for every instance, whatever keywords are sent.
        return "a0f3ac3e63ed5f6f05e673d740fe47ce433544d63b76d2828ce44ed378810155";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<ResolveKeywordsData> responseFieldMapper() {
        return new ResolveKeywordsData.ResolveKeywordsDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts without a check, so Data from another operation throws ClassCastException.
        return (ResolveKeywordsData) data;
    }

    /**
     * One resolved keyword; the schema makes all three fields required.
     */
    public static class ResolveKeyword {

        /**
         * Order matters: ResolveKeywordMapper reads by indexes 0, 1 and 2 in this order.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("keywordId", "keywordId", null, false, Collections.emptyList()),
                ResponseField.forString("keywordText", "keywordText", null, false, Collections.emptyList())
        };
        public final String typename;
        public final int keywordId;
        public final String keywordText;
        /**
         * Lazily filled caches; volatile makes a finished value visible to other threads, and a
         * race on the first call only recomputes the same value from the final fields.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        /**
         * keywordId is a primitive int and cannot be null; the two strings are checked and
         * rejected when null.
         */
        public ResolveKeyword(String typename, int keywordId, String keywordText) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.keywordId = keywordId;
            this.keywordText = Utils.checkNotNull(keywordText, "keywordText == null");
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "ResolveKeyword{"
                        + "__typename=" + typename + ", "
                        + "keywordId=" + keywordId + ", "
                        + "keywordText=" + keywordText
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResolveKeyword) {
                ResolveKeyword that = (ResolveKeyword) o;
                // All three fields are compared, the id with == because it is primitive.
                return this.typename.equals(that.typename)
                        && this.keywordId == that.keywordId
                        && this.keywordText.equals(that.keywordText);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                // keywordId is XORed in directly as its own hash: with typename hash t and
                // keywordId 7, the value after this step is ((1000003 ^ t) * 1000003) ^ 7, which
                // is then multiplied by 1000003 and XORed with the text's hash.
                hashCode = hashCode * 1000003 ^ typename.hashCode();
                hashCode = hashCode * 1000003 ^ keywordId;
                hashCode = hashCode * 1000003 ^ keywordText.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class ResolveKeywordMapper implements ResponseFieldMapper<ResolveKeyword> {

            @Override
            public ResolveKeyword map(ResponseReader reader) {
                // Unqualified RESPONSE_FIELDS resolves to ResolveKeyword's array because this
                // mapper is nested in that class.
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                int keywordId = reader.readInt(RESPONSE_FIELDS[1]);
                String keywordText = reader.readString(RESPONSE_FIELDS[2]);
                return new ResolveKeyword(typename, keywordId, keywordText);
            }
        }
    }

    /**
     * Response root: the resolveKeywords list, which, unlike the other fields in this query, may
     * be null.
     */
    public static class ResolveKeywordsData implements Operation.Data {

        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            ResponseField[] responseFields = new ResponseField[1];
            // resolveKeywords takes the query variable listOfKeywordStrings as its keywords argument
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> keywordsArgument = new LinkedHashMap<>(2);
            keywordsArgument.put("kind", "Variable");
            keywordsArgument.put("variableName", "listOfKeywordStrings");
            arguments.put("keywords", Collections.unmodifiableMap(keywordsArgument));
            // optional true marks the list as nullable; in line with this, the constructor does no
            // null check and equals and hashCode handle null explicitly.
            responseFields[0] = ResponseField.forList("resolveKeywords",
                    "resolveKeywords",
                    Collections.unmodifiableMap(arguments),
                    true,
                    Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public final List<ResolveKeyword> resolveKeywords;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        /**
         * Accepts null and keeps the list by reference.
         */
        public ResolveKeywordsData(List<ResolveKeyword> resolveKeywords) {
            this.resolveKeywords = resolveKeywords;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The output starts with Data{ rather than the class name, for example
                // Data{resolveKeywords=null} when the list is absent.
                toStringCache = "Data{"
                        + "resolveKeywords=" + resolveKeywords
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResolveKeywordsData) {
                ResolveKeywordsData that = (ResolveKeywordsData) o;
                // Two instances with null lists are equal, and a null list never equals a non-null
                // one.
                return (this.resolveKeywords == null) ? (that.resolveKeywords == null) : this.resolveKeywords.equals(that.resolveKeywords);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                hashCode *= 1000003;
                // A null list adds 0, so the hash is then 1000003 ^ 0 = 1000003.
                hashCode ^= (resolveKeywords == null) ? 0 : resolveKeywords.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under field 0; the ListWriter is given the list back as
                    // items.
                    writer.writeList(RESPONSE_FIELDS[0], resolveKeywords, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The unchecked cast expects items to be the resolveKeywords list
                            // passed above; each element is written as an object through its own
                            // GoogleAuthMarshaller.
                            for (ResolveKeywordsQuery.ResolveKeyword item : (List<ResolveKeywordsQuery.ResolveKeyword>) items) {
                                listItemWriter.writeObject(new GoogleAuthMarshaller(item));
                            }
                        }
                    });
                }
            };
        }

        public static final class ResolveKeywordsDataMapper implements ResponseFieldMapper<ResolveKeywordsData> {

            /**
             * One mapper instance reused for every element of the array.
             */
            public final ResolveKeyword.ResolveKeywordMapper resolveKeywordMapper = new ResolveKeyword.ResolveKeywordMapper();

            @Override
            public ResolveKeywordsData map(ResponseReader reader) {
                // Each array item is opened as an object and mapped by resolveKeywordMapper; a
                // null typename or keywordText makes the ResolveKeyword constructor throw.
                final List<ResolveKeyword> resolveKeywords = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<ResolveKeyword>() {
                    @Override
                    public ResolveKeyword read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ResolveKeyword>() {
                            @Override
                            public ResolveKeyword read(ResponseReader reader) {
                                return resolveKeywordMapper.map(reader);
                            }
                        });
                    }
                });
                return new ResolveKeywordsData(resolveKeywords);
            }
        }
    }

    /**
     * Holds the caller's list by reference in both the field and valueMap, so later changes to
     * that list show up in the request body.
     */
    public static final class ResolveKeywordsVariables extends Operation.Variables {

        public final List<String> listOfKeywordStrings;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ResolveKeywordsVariables(List<String> listOfKeywordStrings) {
            this.listOfKeywordStrings = listOfKeywordStrings;
            valueMap.put("listOfKeywordStrings", listOfKeywordStrings);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the map; the list inside it is still the caller's own.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the strings one at a time under listOfKeywordStrings, in the list's
                    // iteration order.
                    writer.writeList("listOfKeywordStrings", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String item : listOfKeywordStrings) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                }
            };
        }
    }
}
