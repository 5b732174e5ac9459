/*
 * Defines a paginated GraphQL query for the Apollo runtime that fetches a user's bookmarks,
 * optionally filtered by content type. The constructor packs four variables into Variables, which
 * both lists them for valueMap() and writes them as JSON, and the static field table in Data binds
 * them to the arguments of userBookMarks. On reply, Data.Mapper reads the userBookMarks object,
 * UserBookMarks.Mapper reads its filtered list, and each Filtered element keeps its typename plus
 * a Fragments holder whose ContentSummary is read by that fragment's own mapper. The models are
 * immutable and cache hashCode and toString after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.competition.fragment.ContentSummary;
import app.content.model.ContentType2;
import com.apollographql.apollo.api.Input;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okio.ByteString;

public final class GetUserBookMarksQuery implements Query<GetUserBookMarksQuery.Data, GetUserBookMarksQuery.Data, GetUserBookMarksQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(), which the request composer can use for persisted
     * queries.
     */
    public static final String OPERATION_ID = "698e37326ecad7c4e9c697cd70ac3db58c26494e0dc9d75c9db893b3b2953632";
    /**
     * The document declares three required Int variables and one nullable ContentType. It also
     * includes the ContentSummary and UserHandleCommon fragment definitions it spreads, so the
     * document is complete when sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getUserBookMarks($countOffset : Int!, $numItems : Int!, $contentType : ContentType, $handleId : Int!) {\n  userBookMarks(handleId: $handleId, contentType: $contentType, limit: $numItems, start: $countOffset) {\n    __typename\n    filtered {\n      __typename\n      ... ContentSummary\n    }\n  }\n}\nfragment ContentSummary on MuuzzerContent {\n  __typename\n  contentSummary {\n    __typename\n    contentId\n    contentStatus\n    contentType\n    coverThumbnailUrl\n    languageId\n    publicId\n    publishedOn\n    title\n    idempotentKey\n    lastModified\n    userHandle {\n      __typename\n      ... UserHandleCommon\n    }\n  }\n}\nfragment UserHandleCommon on UserHandle {\n  __typename\n  handleId\n  handleText\n  profilePicUrl\n  userType\n}");
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "getUserBookMarks";
        }
    };
    public final Variables variables;

    public static class UserBookMarks {
        /**
         * Both fields are non-nullable, the __typename and the filtered list; Mapper.map reads
         * them by index 0 and 1.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("filtered", "filtered", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public final List<Filtered> filtered;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<UserBookMarks> {
            /**
             * Created once per Mapper and reused for every element of the filtered list.
             */
            public final Filtered.Mapper filteredFieldMapper = new Filtered.Mapper();

            @Override
            public UserBookMarks map(ResponseReader reader) {
                // The filtered list is read element by element, and each element is an object read
                // by the shared Filtered.Mapper.
                return new UserBookMarks(reader.readString(UserBookMarks.RESPONSE_FIELDS[0]), reader.readList(UserBookMarks.RESPONSE_FIELDS[1], new ResponseReader.ListReader<Filtered>() {
                    @Override
                    public Filtered read(ResponseReader.ListItemReader reader) {
                        return (Filtered) reader.readObject(new ResponseReader.ObjectReader<Filtered>() {
                            @Override
                            public Filtered read(ResponseReader reader) {
                                return Mapper.this.filteredFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        public UserBookMarks(String str, List<Filtered> list) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            // A null filtered list throws here; an empty list is accepted.
            this.filtered = (List) Utils.checkNotNull(list, "filtered == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserBookMarks) {
                UserBookMarks userBookMarks = (UserBookMarks) obj;
                // Both fields are non-null by construction, so they are compared directly without
                // null checks.
                if (!this.typename.equals(userBookMarks.typename) || !this.filtered.equals(userBookMarks.filtered)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                // Computed as ((typename hash ^ 1000003) * 1000003) ^ filtered hash, with int
                // overflow wrapping, then cached behind the flag.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.filtered.hashCode();
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UserBookMarks{__typename=");
                sb.append(this.typename);
                sb.append(", filtered=");
                sb.append(this.filtered);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final int countOffset;
        /**
         * Only the content type is optional; an absent Input means no contentType variable is
         * sent.
         */
        public final Input<ContentType2> contentType;
        public final int handleId;
        public final int numItems;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Parameter order is countOffset, numItems, contentType, handleId, matching the outer
         * constructor.
         */
        public Variables(int countOffset2, int numItems2, Input<ContentType2> contentType2, int handleId2) {
            this.countOffset = countOffset2;
            this.numItems = numItems2;
            this.contentType = contentType2;
            this.handleId = handleId2;
            // The required ints are always added. Insertion order gives the map countOffset,
            // numItems, then contentType when it is defined, then handleId.
            this.valueMap.put("countOffset", Integer.valueOf(countOffset2));
            this.valueMap.put("numItems", Integer.valueOf(numItems2));
            if (contentType2.defined) {
                // The map holds the ContentType2 value itself, while the marshaller below writes
                // its rawValue string.
                this.valueMap.put("contentType", contentType2.value);
            }
            this.valueMap.put("handleId", Integer.valueOf(handleId2));
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("countOffset", Integer.valueOf(Variables.this.countOffset));
                    writer.writeInt("numItems", Integer.valueOf(Variables.this.numItems));
                    if (Variables.this.contentType.defined) {
                        // A defined Input with a null value is written as a null string; otherwise
                        // the enum's rawValue is sent, which is the form the GraphQL ContentType
                        // variable takes.
                        writer.writeString("contentType", Variables.this.contentType.value != null ? ((ContentType2) Variables.this.contentType.value).rawValue() : null);
                    }
                    writer.writeInt("handleId", Integer.valueOf(Variables.this.handleId));
                }
            };
        }
    }

    public static class Filtered {
        /**
         * Filtered.Mapper reads only index 0; the fragment's own field is declared in
         * Fragments.Mapper.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public final Fragments fragments;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<Filtered> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Filtered map(ResponseReader reader) {
                // Both reads use the same reader: first the typename, then the fragment fields
                // through fragmentsFieldMapper.
                return new Filtered(reader.readString(Filtered.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public Filtered(String str, Fragments fragments2) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            // Fragments is required, and a null throws here.
            this.fragments = (Fragments) Utils.checkNotNull(fragments2, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Filtered) {
                Filtered filtered = (Filtered) obj;
                if (!this.typename.equals(filtered.typename) || !this.fragments.equals(filtered.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Filtered{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Groups the fragment data spread into each filtered item, which here is only
         * ContentSummary.
         */
        public static class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeComputed;
            public final ContentSummary contentSummary;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Single fragment field, passed to readFragment in map().
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ContentSummary.ContentSummaryMapper contentSummaryFieldMapper = new ContentSummary.ContentSummaryMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // ContentSummary is read through the fragment's own mapper, which is created
                    // once per Fragments.Mapper; the constructor rejects a null result.
                    return new Fragments(reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ContentSummary>() {
                        @Override
                        public ContentSummary read(ResponseReader reader) {
                            return Mapper.this.contentSummaryFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(ContentSummary contentSummary2) {
                this.contentSummary = (ContentSummary) Utils.checkNotNull(contentSummary2, "contentSummary == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.contentSummary.equals(((Fragments) obj).contentSummary);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeComputed) {
                    // Computed as 1000003 ^ the ContentSummary hash, so it depends on that class's
                    // own hashCode.
                    this.$hashCode = 1000003 ^ this.contentSummary.hashCode();
                    this.$hashCodeComputed = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{contentSummary=");
                    sb.append(this.contentSummary);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public final UserBookMarks userBookMarks;

        static {
            // each field argument is bound to a query variable
            ResponseField[] responseFields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(4);
            Map<String, Object> handleIdArgument = new LinkedHashMap<>(2);
            handleIdArgument.put("kind", "Variable");
            handleIdArgument.put("variableName", "handleId");
            arguments.put("handleId", Collections.unmodifiableMap(handleIdArgument));
            Map<String, Object> contentTypeArgument = new LinkedHashMap<>(2);
            contentTypeArgument.put("kind", "Variable");
            contentTypeArgument.put("variableName", "contentType");
            arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
            // Keys are GraphQL argument names and variableName is the query variable, so limit
            // takes numItems and start takes countOffset. For example, countOffset 20 with
            // numItems 10 requests start 20 and limit 10.
            Map<String, Object> limitArgument = new LinkedHashMap<>(2);
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "numItems");
            arguments.put("limit", Collections.unmodifiableMap(limitArgument));
            Map<String, Object> startArgument = new LinkedHashMap<>(2);
            startArgument.put("kind", "Variable");
            startArgument.put("variableName", "countOffset");
            arguments.put("start", Collections.unmodifiableMap(startArgument));
            // userBookMarks is non-nullable (false), which matches the checkNotNull in the Data
            // constructor.
            responseFields[0] = ResponseField.forObject("userBookMarks", "userBookMarks", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final UserBookMarks.Mapper userBookMarksFieldMapper = new UserBookMarks.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested object is read through UserProfileReaderCallback, which receives this
                // mapper and with it the shared userBookMarksFieldMapper.
                return new Data((UserBookMarks) reader.readObject(Data.RESPONSE_FIELDS[0], new UserProfileReaderCallback(this)));
            }
        }

        public Data(UserBookMarks userBookMarks2) {
            // A missing userBookMarks object throws here, so equals and hashCode can dereference
            // it without checks.
            this.userBookMarks = (UserBookMarks) Utils.checkNotNull(userBookMarks2, "userBookMarks == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.RESPONSE_FIELDS[0];
                    UserBookMarks userBookMarks2 = Data.this.userBookMarks;
                    Objects.requireNonNull(userBookMarks2);
                    // Writes userBookMarks back under its response field, wrapped in
                    // UserBookMarksWriter.
                    writer.writeObject(field, new UserBookMarksWriter(userBookMarks2));
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.userBookMarks.equals(((Data) obj).userBookMarks);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                // Computed as 1000003 ^ the userBookMarks hash, then cached behind the flag.
                this.$hashCode = 1000003 ^ this.userBookMarks.hashCode();
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{userBookMarks=");
                sb.append(this.userBookMarks);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public GetUserBookMarksQuery(int countOffset, int numItems, Input<ContentType2> contentType, int handleId) {
        // contentType must be a non-null Input; use an absent Input to leave the content type
        // unset. The int arguments need no check.
        Utils.checkNotNull(contentType, "contentType == null");
        this.variables = new Variables(countOffset, numItems, contentType, handleId);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because Data is both the operation's data type and its wrapped result type.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call, so each parse gets its own nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates with the caller's flags; the shorter overloads below fix autoPersistQueries to
        // false and withQueryDocument to true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Runs the parser over the source with this operation, whose responseFieldMapper builds Data
      // from the JSON.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Uses the default scalar adapters when the caller supplies none.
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
}
