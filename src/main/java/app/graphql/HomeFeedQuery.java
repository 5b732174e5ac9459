/*
 * Describes the homeFeed GraphQL query and turns its JSON response into immutable value objects.
 * HomeFeedQuery holds the variables, the request document and a fixed operation id, and its
 * composeRequestBody and parse methods delegate to Apollo helpers. Parsing runs top-down:
 * HomeFeedDataMapper reads the feed object through HomeFeedDataReader, FeedMapper reads the
 * filtered list item by item, and FilteredItemMapper reads __typename before handing the same
 * reader to FilteredFragmentsMapper for the ContentSummary fragment. Each value class rejects null
 * fields on construction and caches toString and hashCode on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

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
import okio.ByteString;

import app.competition.fragment.ContentSummary;
import app.content.model.ContentType2;
import app.content.model.FeedType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeFeedQuery implements Query {
    /**
     * Minified once at class load. The variables declared here must match the keys
     * HomeFeedVariables puts into valueMap and writes in its marshaller, and the selected fields
     * must match what the mappers below read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query homeFeed($lastLoadedPublishedDate : String!, $pageSize : Int!, $contentTypes : [ContentType], $feedMode : FeedMode!) {\n  feed(feedinput: {feedMode: $feedMode, pageSize: $pageSize, types: $contentTypes, lastPublishedDateIndex: $lastLoadedPublishedDate}) {\n    __typename\n    filtered {\n      __typename\n      ... ContentSummary\n    }\n  }\n}\nfragment ContentSummary on MuuzzerContent {\n  __typename\n  contentSummary {\n    __typename\n    contentId\n    contentStatus\n    contentType\n    coverThumbnailUrl\n    languageId\n    publicId\n    publishedOn\n    title\n    idempotentKey\n    lastModified\n    userHandle {\n      __typename\n      ... UserHandleCommon\n    }\n  }\n}\nfragment UserHandleCommon on UserHandle {\n  __typename\n  handleId\n  handleText\n  profilePicUrl\n  userType\n}");
    /**
     * One shared instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "homeFeed";
        }
    };
    /**
     * Built once in the constructor; variables() returns this same instance each time.
     */
    public final HomeFeedVariables variables;

    /**
     * Parsed feed object: its __typename and the filtered items in the order the response lists
     * them.
     */
    public static class Feed {
        /**
         * FeedMapper reads these by index, so the order here matters: FIELDS[0] is __typename and
         * FIELDS[1] is the non-optional filtered list.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("filtered", "filtered", null, false, Collections.emptyList())};
        public final List<FilteredItem> filtered;
        /**
         * Cached hash; hashCodeMemoized records whether it has been computed, since 0 could be a
         * real hash value.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        /**
         * Cached text, null until toString is first called.
         */
        public transient volatile String toString;
        public final String typename;

        /**
         * Builds a Feed from the reader positioned on the feed object.
         */
        public static final class FeedMapper implements ResponseFieldMapper<Feed> {
            /**
             * A single FilteredItemMapper is reused for every element of the list.
             */
            public final FilteredItem.FilteredItemMapper filteredMapper = new FilteredItem.FilteredItemMapper();

            @Override
            public Feed map(ResponseReader reader) {
                // Reads __typename first, then the list; each element is read as a nested object
                // and mapped by filteredMapper. A missing typename or list makes the constructor
                // throw.
                return new Feed(reader.readString(Feed.FIELDS[0]), reader.readList(Feed.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public FilteredItem read(ResponseReader.ListItemReader listItemReader) {
                        return (FilteredItem) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader reader) {
                                return FeedMapper.this.filteredMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        public Feed(String __typename, List<FilteredItem> filtered) {
            // Utils.checkNotNull throws a NullPointerException carrying the given message, so a
            // malformed response fails here rather than later.
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.filtered = (List) Utils.checkNotNull(filtered, "filtered == null");
        }

        @Override
        public String toString() {
            // All fields are final, so text built on the first call stays correct; threads racing
            // here at worst build the same string twice.
            if (this.toString == null) {
                this.toString = "Feed{__typename=" + this.typename + ", filtered=" + this.filtered + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Feed)) {
                return false;
            }
            Feed that = (Feed) o;
            // Equal only when both typename and the filtered list compare equal by value.
            if (!this.typename.equals(that.typename) || !this.filtered.equals(that.filtered)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Mixes the two hashes using the 1000003 multiplier; int overflow wraps, which is
                // harmless for a hash. It is computed once and then reused.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.filtered.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One element of filtered: its __typename plus the fragment data carried on the same JSON
     * object.
     */
    public static class FilteredItem {
        /**
         * FilteredItemMapper reads only FIELDS[0].
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final FilteredFragments fragments;
        public transient volatile String toString;
        public final String typename;

        public static final class FilteredItemMapper implements ResponseFieldMapper<FilteredItem> {
            /**
             * Reused across every item this mapper reads.
             */
            public final FilteredFragments.FilteredFragmentsMapper fragmentsMapper = new FilteredFragments.FilteredFragmentsMapper();

            @Override
            public FilteredItem map(ResponseReader reader) {
                // The same reader goes to fragmentsMapper because fragment fields sit beside
                // __typename on this object, not inside a nested one. __typename is read before
                // the fragment.
                return new FilteredItem(reader.readString(FilteredItem.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holds the ContentSummary fragment parsed from one filtered item.
         */
        public static class FilteredFragments {
            public final ContentSummary contentSummary;
            public transient volatile int hashCode;
            public transient volatile boolean hashCodeMemoized;
            public transient volatile String toString;

            public static final class FilteredFragmentsMapper implements ResponseFieldMapper<FilteredFragments> {
                /**
                 * The single fragment field passed to readFragment below.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ContentSummary.ContentSummaryMapper contentSummaryMapper = new ContentSummary.ContentSummaryMapper();

                @Override
                public FilteredFragments map(ResponseReader reader) {
                    // contentSummaryMapper builds the ContentSummary from the object that
                    // readFragment exposes.
                    ContentSummary contentSummary = (ContentSummary) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader reader) {
                            return FilteredFragmentsMapper.this.contentSummaryMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, the constructor's check throws.
                    return new FilteredFragments(contentSummary);
                }
            }

            public FilteredFragments(ContentSummary contentSummary) {
                this.contentSummary = (ContentSummary) Utils.checkNotNull(contentSummary, "contentSummary == null");
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    // Built once; contentSummary is final, so the cached text never goes stale.
                    this.toString = "Fragments{contentSummary=" + this.contentSummary + "}";
                }
                return this.toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof FilteredFragments)) {
                    return false;
                }
                // Equality depends only on the wrapped ContentSummary.
                return this.contentSummary.equals(((FilteredFragments) o).contentSummary);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // One-field form of the shared hash recipe: the fragment's hash XOR 1000003,
                    // cached after the first call.
                    this.hashCode = this.contentSummary.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }
        }

        /**
         * Both arguments are required; a null typename or fragments throws immediately.
         */
        public FilteredItem(String __typename, FilteredFragments fragments) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = (FilteredFragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Filtered{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof FilteredItem)) {
                return false;
            }
            FilteredItem that = (FilteredItem) o;
            // Equal only when typename and fragments both match by value.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same recipe as Feed.hashCode, using fragments in place of the list.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Root data of the response: the one required feed field.
     */
    public static class HomeFeedData implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final Feed feed;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        // Arguments of the "feed" field, each bound to an operation variable
        static {
            // Builds feed(feedinput: {...}). Each input entry maps a key to a {kind: Variable,
            // variableName} descriptor naming one operation variable.
            ResponseField[] fields = new ResponseField[1];
            Map arguments = new LinkedHashMap<>(1);
            Map feedInput = new LinkedHashMap<>(4);
            Map feedModeVariable = new LinkedHashMap<>(2);
            feedModeVariable.put("kind", "Variable");
            feedModeVariable.put("variableName", "feedMode");
            feedInput.put("feedMode", Collections.unmodifiableMap(feedModeVariable));
            Map pageSizeVariable = new LinkedHashMap<>(2);
            pageSizeVariable.put("kind", "Variable");
            pageSizeVariable.put("variableName", "pageSize");
            feedInput.put("pageSize", Collections.unmodifiableMap(pageSizeVariable));
            Map contentTypesVariable = new LinkedHashMap<>(2);
            contentTypesVariable.put("kind", "Variable");
            contentTypesVariable.put("variableName", "contentTypes");
            // Here the input key and the variable name differ, "types" against contentTypes. Both
            // must keep matching the feedinput object and the variable declared in QUERY_DOCUMENT.
            feedInput.put("types", Collections.unmodifiableMap(contentTypesVariable));
            Map lastPublishedDateVariable = new LinkedHashMap<>(2);
            lastPublishedDateVariable.put("kind", "Variable");
            lastPublishedDateVariable.put("variableName", "lastLoadedPublishedDate");
            // The input key lastPublishedDateIndex is bound to the variable
            // lastLoadedPublishedDate; the same matching rule applies.
            feedInput.put("lastPublishedDateIndex", Collections.unmodifiableMap(lastPublishedDateVariable));
            arguments.put("feedinput", Collections.unmodifiableMap(feedInput));
            // Every map is wrapped unmodifiable so the shared static field cannot change after
            // class load. LinkedHashMap keeps the keys in insertion order.
            fields[0] = ResponseField.forObject("feed", "feed", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Parsing entry point, returned by responseFieldMapper(). It is declared as a raw
         * ResponseFieldMapper, so map returns Object.
         */
        public static final class HomeFeedDataMapper implements ResponseFieldMapper {
            public final Feed.FeedMapper feedMapper = new Feed.FeedMapper();

            @Override
            public Object map(ResponseReader reader) {
                // readObject hands the nested feed reader to HomeFeedDataReader, which calls back
                // into this mapper's feedMapper; the result is cast to Feed.
                return new HomeFeedData((Feed) reader.readObject(HomeFeedData.FIELDS[0], new HomeFeedDataReader(this)));
            }
        }

        public HomeFeedData(Feed feed) {
            this.feed = (Feed) Utils.checkNotNull(feed, "feed == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the data back in response shape: the feed object under FIELDS[0], with
            // FeedWriter producing its fields.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Feed feed = HomeFeedData.this.feed;
                    writer.writeObject(HomeFeedData.FIELDS[0], new FeedWriter(feed));
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{feed=" + this.feed + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof HomeFeedData)) {
                return false;
            }
            // Equality depends only on feed.
            return this.feed.equals(((HomeFeedData) o).feed);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The feed's hash XOR 1000003, cached after the first call.
                this.hashCode = this.feed.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Holds the four operation variables in two forms: valueMap for Apollo's variable lookups and
     * marshaller for the JSON request body. Both must carry the same names.
     */
    public static final class HomeFeedVariables extends Operation.Variables {
        public final Input<List<ContentType2>> contentTypes;
        public final FeedType feedMode;
        public final String lastLoadedPublishedDate;
        public final int pageSize;
        /**
         * Filled in the constructor in declaration order; transient, so Java serialization leaves
         * it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public HomeFeedVariables(String lastLoadedPublishedDate, int pageSize, Input<List<ContentType2>> contentTypes, FeedType feedMode) {
            this.lastLoadedPublishedDate = lastLoadedPublishedDate;
            this.pageSize = pageSize;
            this.contentTypes = contentTypes;
            this.feedMode = feedMode;
            this.valueMap.put("lastLoadedPublishedDate", lastLoadedPublishedDate);
            this.valueMap.put("pageSize", Integer.valueOf(pageSize));
            // contentTypes is optional. An undefined Input leaves the key out entirely, while a
            // defined Input puts the key even when its value is null. For example,
            // Input.fromNullable(null) stores contentTypes mapped to null.
            if (contentTypes.defined) {
                this.valueMap.put("contentTypes", contentTypes.value);
            }
            this.valueMap.put("feedMode", feedMode);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("lastLoadedPublishedDate", HomeFeedVariables.this.lastLoadedPublishedDate);
                    writer.writeInt("pageSize", Integer.valueOf(HomeFeedVariables.this.pageSize));
                    // Mirrors valueMap. An undefined Input writes nothing, a defined null value
                    // writes a JSON null list, and otherwise each item's rawValue is written in
                    // order, with null items written as null.
                    if (HomeFeedVariables.this.contentTypes.defined) {
                        writer.writeList("contentTypes", HomeFeedVariables.this.contentTypes.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ContentType2 $item : HomeFeedVariables.this.contentTypes.value) {
                                    listItemWriter.writeString($item != null ? $item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    // feedMode is written as its rawValue string. The query constructor rejects a
                    // null feedMode before this object is built.
                    writer.writeString("feedMode", HomeFeedVariables.this.feedMode.rawValue());
                }
            };
        }
    }

    /**
     * Checks the reference arguments before building the variables. HomeFeedVariables reads
     * contentTypes.defined, so the check on the Input itself must run first. pageSize is a
     * primitive and is passed through as given.
     */
    public HomeFeedQuery(String lastLoadedPublishedDate, int pageSize, Input<List<ContentType2>> contentTypes, FeedType feedMode) {
        Utils.checkNotNull(lastLoadedPublishedDate, "lastLoadedPublishedDate == null");
        Utils.checkNotNull(contentTypes, "contentTypes == null");
        Utils.checkNotNull(feedMode, "feedMode == null");
        this.variables = new HomeFeedVariables(lastLoadedPublishedDate, pageSize, contentTypes, feedMode);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Constant identifier for this operation, the same for every instance whatever its
        // variables.
        return "ee8da34d7cf0e97d8b84b2169b28a2ee7be840d99d745c6d43c41a6521aeb7d7";
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts without a check, so Data of any other type throws ClassCastException.
        return (HomeFeedData) data;
    }

    @Override
    public ResponseFieldMapper<HomeFeedData> responseFieldMapper() {
        // Returns a new mapper on each call; mappers hold only final references to their child
        // mappers.
        return new HomeFeedData.HomeFeedDataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ByteString composeRequestBody(boolean withFieldNames, boolean wrapErrors, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's choices straight to Apollo's request body composer.
        return OperationRequestBodyComposer.compose(this, withFieldNames, wrapErrors, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here. ByteString input is first written into a Buffer, and
      // overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
      // The shorter overloads fix withFieldNames to false and wrapErrors to true.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /** The holder that PinFieldAdapter reads through: its enclosing mapper (inner). */
    public static class ItemAdapter {
        public final EnclosingMapper inner;

        public ItemAdapter(EnclosingMapper inner) {
            this.inner = inner;
        }
    }
}
