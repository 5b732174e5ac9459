/*
 * Defines the fetchContentEngagement GraphQL query for an Apollo client. It carries three
 * variables, a minified query document and a fixed operation id, and turns a response into a tree
 * of Data, FetchContentEngagement, AppreciationSummary and ContentHasProperties objects with final
 * fields. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper(). Each nested Mapper then reads the fields listed in its FIELDS array and
 * builds its object, passing the two sub-objects on to the Appreciation and
 * ContentHasPropertiesFrag fragment mappers. Each value class caches its hashCode and toString
 * after first use.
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

import app.competition.fragment.Appreciation;
import app.competition.fragment.ContentHasPropertiesFrag;
import app.content.model.ContentType2;
import app.content.model.ReactionChoice;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FetchContentEngagementQuery implements Query {
    /**
     * Minified once at class load. The Appreciation and ContentHasPropertiesFrag fragment
     * definitions follow the operation so the spreads in the selection resolve. A change to the
     * selection has to be mirrored in the FIELDS arrays and Mapper classes below, which read only
     * what they list.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query fetchContentEngagement($contentId : Int!, $contentType : ContentType!, $currentUserHandle : Int!) {\n" +
            "  fetchContentEngagement(contentId: $contentId, contentType: $contentType, currentHandleId: $currentUserHandle) {\n" +
            "    __typename\n" +
            "    appreciationSummary {\n" +
            "      __typename\n" +
            "      ... Appreciation\n" +
            "    }\n" +
            "    commentCount\n" +
            "    myAppreciation\n" +
            "    readCount\n" +
            "    contentHasProperties {\n" +
            "      __typename\n" +
            "      ...ContentHasPropertiesFrag\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment Appreciation on AppreciationSummary {\n" +
            "  __typename\n" +
            "  agree\n" +
            "  creativity\n" +
            "  idea\n" +
            "  inspiration\n" +
            "  likes\n" +
            "  mesmerizing\n" +
            "}\n" +
            "fragment ContentHasPropertiesFrag on ContentProperties {\n" +
            "  __typename\n" +
            "  markedForDeletion\n" +
            "  priority\n" +
            "}");

    /**
     * One shared instance returned by name(); its string matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "fetchContentEngagement";
        }
    };

    /**
     * Built once in the constructor; variables() returns this same object on every call.
     */
    public final Variables variables;

    public FetchContentEngagementQuery(int contentId, ContentType2 contentType, int currentUserHandle) {
        // contentType is the only object argument, so it is the only one checked. A null throws a
        // NullPointerException here rather than later in the variables marshaller, which calls
        // contentType.rawValue().
        Utils.checkNotNull(contentType, "contentType == null");
        variables = new Variables(contentId, contentType, currentUserHandle);
    }

    @Override
    public String operationId() {
        // Fixed identifier, the same for every instance, that OperationRequestBodyComposer can
        // place in the request body.
        return "965b995713c93f6d5686899341468960df5e0a9ae1c819a044d79997d67a6ce3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Operation.Data data) {
        // Unchecked cast: an Operation.Data that is not this query's Data throws
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh Data.Mapper per call; its field initialisers create the nested child mappers it
        // reuses.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags pass straight to the composer; the shorter overloads below fix them to false
        // and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload funnels here; the parser reads the JSON and builds Data through
      // responseFieldMapper().
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in a new okio Buffer so the BufferedSource overload can read them.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT, so no custom scalar mappings apply.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Defaults to no persisted-query id and to sending the full query document.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
      // Same defaults as above, with the default scalar adapters as well.
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * Holds the three query variables in two forms, filled together in the constructor: typed
     * fields for the marshaller and a name-keyed map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps the insertion order contentId, contentType, currentUserHandle;
         * transient leaves it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final int contentId;

        public final ContentType2 contentType;

        public final int currentUserHandle;

        public Variables(int contentId, ContentType2 contentType, int currentUserHandle) {
            this.contentId = contentId;
            this.contentType = contentType;
            this.currentUserHandle = currentUserHandle;
            // Keys are the variable names used in QUERY_DOCUMENT. The contentType entry holds the
            // enum itself, while the marshaller writes its raw string.
            this.valueMap.put("contentId", contentId);
            this.valueMap.put("contentType", contentType);
            this.valueMap.put("currentUserHandle", currentUserHandle);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller per call, writing the same three names as valueMap: the ints go out
            // as numbers and the enum as its rawValue() string.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("contentId", contentId);
                    writer.writeString("contentType", contentType.rawValue());
                    writer.writeInt("currentUserHandle", currentUserHandle);
                }
            };
        }
    }

    /**
     * Root of the response, holding a single fetchContentEngagement object that may be null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;

        // Arguments of fetchContentEngagement, each bound to one of the query's variables
        static {
            Map<String, Object> arguments = new LinkedHashMap<>(3);
            Map<String, Object> contentIdArgument = new LinkedHashMap<>(2);
            contentIdArgument.put("kind", "Variable");
            contentIdArgument.put("variableName", "contentId");
            arguments.put("contentId", Collections.unmodifiableMap(contentIdArgument));
            Map<String, Object> contentTypeArgument = new LinkedHashMap<>(2);
            contentTypeArgument.put("kind", "Variable");
            contentTypeArgument.put("variableName", "contentType");
            arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
            Map<String, Object> currentHandleIdArgument = new LinkedHashMap<>(2);
            currentHandleIdArgument.put("kind", "Variable");
            currentHandleIdArgument.put("variableName", "currentUserHandle");
            arguments.put("currentHandleId", Collections.unmodifiableMap(currentHandleIdArgument));
            // The single entry is flagged optional (true), which is why the field below may hold
            // null and both the Mapper and the marshaller test for it.
            FIELDS = new ResponseField[]{ResponseField.forObject("fetchContentEngagement", "fetchContentEngagement", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public final FetchContentEngagement fetchContentEngagement;

        /**
         * Lazily filled caches for toString and hashCode, shared by the next two fields too. They
         * are volatile so a value stored by one thread is visible to others, and transient so
         * serialization skips them.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(FetchContentEngagement fetchContentEngagement) {
            this.fetchContentEngagement = fetchContentEngagement;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing object is written as null; otherwise InputMarshaller writes its
                    // fields.
                    writer.writeObject(FIELDS[0], fetchContentEngagement != null ? new InputMarshaller(fetchContentEngagement) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data values are equal when both hold null or their fetchContentEngagement
                // objects are equal.
                return (this.fetchContentEngagement == null) ? (that.fetchContentEngagement == null) : this.fetchContentEngagement.equals(that.fetchContentEngagement);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. With fetchContentEngagement null, h = 1 * 1000003 ^ 0 = 1000003;
            // otherwise h is 1000003 XOR the child's hash. Two threads racing here only compute
            // the same value twice.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (fetchContentEngagement == null) ? 0 : fetchContentEngagement.hashCode();
                // cachedHashCode is stored before the volatile flag is set, so a thread that sees
                // hashCodeComputed as true also sees the stored hash.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call; a null child prints as "fetchContentEngagement=null".
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "fetchContentEngagement=" + fetchContentEngagement
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created along with the Mapper and reused on every map() call.
             */
            public final FetchContentEngagement.Mapper fetchContentEngagementFieldMapper = new FetchContentEngagement.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject invokes the inner reader only when the JSON object is present; a null
                // field yields null without calling it.
                final FetchContentEngagement fetchContentEngagement = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<FetchContentEngagement>() {
                    @Override
                    public FetchContentEngagement read(ResponseReader reader) {
                        return fetchContentEngagementFieldMapper.map(reader);
                    }
                });
                // A null fetchContentEngagement is accepted, since Data's constructor does no null
                // check.
                return new Data(fetchContentEngagement);
            }
        }
    }

    /**
     * The fetchContentEngagement object. It has three required fields checked in the constructor
     * and three scalars that may be null, matching the optional flags in FIELDS.
     */
    public static class FetchContentEngagement {
        /**
         * Indexes used by the Mapper: 0 __typename, 1 appreciationSummary, 2 commentCount, 3
         * myAppreciation, 4 readCount, 5 contentHasProperties. Only indexes 2 to 4 are optional.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("appreciationSummary", "appreciationSummary", null, false, Collections.emptyList()), ResponseField.forInt("commentCount", "commentCount", null, true, Collections.emptyList()), ResponseField.forString("myAppreciation", "myAppreciation", null, true, Collections.emptyList()), ResponseField.forInt("readCount", "readCount", null, true, Collections.emptyList()), ResponseField.forObject("contentHasProperties", "contentHasProperties", null, false, Collections.emptyList())};

        public final String __typename;

        public final AppreciationSummary appreciationSummary;

        public final Integer commentCount;

        public final ReactionChoice myAppreciation;

        public final Integer readCount;

        public final ContentHasProperties contentHasProperties;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public FetchContentEngagement(String __typename, AppreciationSummary appreciationSummary, Integer commentCount, ReactionChoice myAppreciation, Integer readCount, ContentHasProperties contentHasProperties) {
            // Required fields throw a NullPointerException when null; commentCount, myAppreciation
            // and readCount are stored as given, null included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.appreciationSummary = Utils.checkNotNull(appreciationSummary, "appreciationSummary == null");
            this.commentCount = commentCount;
            this.myAppreciation = myAppreciation;
            this.readCount = readCount;
            this.contentHasProperties = Utils.checkNotNull(contentHasProperties, "contentHasProperties == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchContentEngagement) {
                FetchContentEngagement that = (FetchContentEngagement) o;
                // Required fields are compared directly because the constructor rules out null;
                // the three optional ones use a null-safe check.
                return this.__typename.equals(that.__typename) && this.appreciationSummary.equals(that.appreciationSummary) && ((this.commentCount == null) ? (that.commentCount == null) : this.commentCount.equals(that.commentCount)) && ((this.myAppreciation == null) ? (that.myAppreciation == null) : this.myAppreciation.equals(that.myAppreciation)) && ((this.readCount == null) ? (that.readCount == null) : this.readCount.equals(that.readCount)) && this.contentHasProperties.equals(that.contentHasProperties);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the six fields in declaration order: each step multiplies by 1000003 and then
            // XORs in the next hash, and a null optional field adds 0. Int overflow wraps
            // silently. After the first step, h = 1000003 ^ __typename.hashCode().
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= appreciationSummary.hashCode();
                h *= 1000003;
                h ^= (commentCount == null) ? 0 : commentCount.hashCode();
                h *= 1000003;
                h ^= (myAppreciation == null) ? 0 : myAppreciation.hashCode();
                h *= 1000003;
                h ^= (readCount == null) ? 0 : readCount.hashCode();
                h *= 1000003;
                h ^= contentHasProperties.hashCode();
                // As in Data.hashCode, the hash is stored before the flag so readers never see the
                // flag without it.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "FetchContentEngagement{"
                        + "__typename=" + __typename + ", "
                        + "appreciationSummary=" + appreciationSummary + ", "
                        + "commentCount=" + commentCount + ", "
                        + "myAppreciation=" + myAppreciation + ", "
                        + "readCount=" + readCount + ", "
                        + "contentHasProperties=" + contentHasProperties
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads one FetchContentEngagement from the current JSON object, reusing its two child
         * mappers across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<FetchContentEngagement> {
            public final AppreciationSummary.Mapper appreciationSummaryFieldMapper = new AppreciationSummary.Mapper();

            public final ContentHasProperties.Mapper contentHasPropertiesFieldMapper = new ContentHasProperties.Mapper();

            @Override
            public FetchContentEngagement map(ResponseReader reader) {
                // Fields are read in FIELDS index order, the same order the constructor takes
                // them.
                final String __typename = reader.readString(FIELDS[0]);
                final AppreciationSummary appreciationSummary = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AppreciationSummary>() {
                    @Override
                    public AppreciationSummary read(ResponseReader reader) {
                        return appreciationSummaryFieldMapper.map(reader);
                    }
                });
                final Integer commentCount = reader.readInt(FIELDS[2]);
                final ReactionChoice myAppreciation;
                // The enum arrives as a string: a null string stays null, and anything else goes
                // through ReactionChoice.safeValueOf.
                String myAppreciationStr = reader.readString(FIELDS[3]);
                myAppreciation = myAppreciationStr != null ? ReactionChoice.safeValueOf(myAppreciationStr) : null;
                final Integer readCount = reader.readInt(FIELDS[4]);
                final ContentHasProperties contentHasProperties = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ContentHasProperties>() {
                    @Override
                    public ContentHasProperties read(ResponseReader reader) {
                        return contentHasPropertiesFieldMapper.map(reader);
                    }
                });
                // Constructor validation applies here, so a response missing a required field ends
                // in a NullPointerException.
                return new FetchContentEngagement(__typename, appreciationSummary, commentCount, myAppreciation, readCount, contentHasProperties);
            }
        }
    }

    /**
     * Wrapper for appreciationSummary: its __typename plus the result of the Appreciation
     * fragment, which holds the fields that fragment selects.
     */
    public static class AppreciationSummary {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String __typename;

        /**
         * Never null; the constructor checks it.
         */
        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public AppreciationSummary(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AppreciationSummary) {
                AppreciationSummary that = (AppreciationSummary) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For two fields the result is h = ((1000003 ^ typenameHash) * 1000003) ^
            // fragmentsHash, cached as in the other classes.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AppreciationSummary{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<AppreciationSummary> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AppreciationSummary map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The same reader is passed on, so the fragment reads its fields from this object
                // and not from a nested one.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new AppreciationSummary(__typename, fragments);
            }
        }

        /**
         * Holds the fragment result. The constructor rejects null, so a fragment that was not read
         * fails construction.
         */
        public static class Fragments {
            public final Appreciation appreciation;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(Appreciation appreciation) {
                this.appreciation = Utils.checkNotNull(appreciation, "appreciation == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.appreciation.equals(that.appreciation);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= appreciation.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "appreciation=" + appreciation
                            + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The Mapper's own FIELDS, which shadows AppreciationSummary.FIELDS inside this
                 * class: one fragment entry keyed on __typename with no conditions.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final Appreciation.AppreciationMapper appreciationFieldMapper = new Appreciation.AppreciationMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment hands the reader to the Appreciation mapper, which reads the
                    // fragment's fields from the current object.
                    final Appreciation appreciation = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Appreciation>() {
                        @Override
                        public Appreciation read(ResponseReader reader) {
                            return appreciationFieldMapper.map(reader);
                        }
                    });
                    // A null from readFragment makes this constructor throw a
                    // NullPointerException.
                    return new Fragments(appreciation);
                }
            }
        }
    }

    /**
     * Same shape as AppreciationSummary, holding contentHasProperties and its
     * ContentHasPropertiesFrag fragment result.
     */
    public static class ContentHasProperties {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String __typename;

        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public ContentHasProperties(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentHasProperties) {
                ContentHasProperties that = (ContentHasProperties) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-field fold as AppreciationSummary.hashCode: __typename first, then
            // fragments.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ContentHasProperties{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<ContentHasProperties> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ContentHasProperties map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Shares the reader with the fragment mapper, as AppreciationSummary.Mapper does.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new ContentHasProperties(__typename, fragments);
            }
        }

        /**
         * Holds the ContentHasPropertiesFrag result, which the constructor requires to be
         * non-null.
         */
        public static class Fragments {
            public final ContentHasPropertiesFrag contentHasPropertiesFrag;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(ContentHasPropertiesFrag contentHasPropertiesFrag) {
                this.contentHasPropertiesFrag = Utils.checkNotNull(contentHasPropertiesFrag, "contentHasPropertiesFrag == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.contentHasPropertiesFrag.equals(that.contentHasPropertiesFrag);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= contentHasPropertiesFrag.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "contentHasPropertiesFrag=" + contentHasPropertiesFrag
                            + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This Mapper's own FIELDS: a fragment entry keyed on __typename with no
                 * conditions.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final ContentHasPropertiesFrag.ContentHasPropertiesFragMapper contentHasPropertiesFragFieldMapper = new ContentHasPropertiesFrag.ContentHasPropertiesFragMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The fragment mapper reads markedForDeletion and priority, as selected in
                    // QUERY_DOCUMENT, from the current object.
                    final ContentHasPropertiesFrag contentHasPropertiesFrag = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentHasPropertiesFrag>() {
                        @Override
                        public ContentHasPropertiesFrag read(ResponseReader reader) {
                            return contentHasPropertiesFragFieldMapper.map(reader);
                        }
                    });
                    // A null fragment result makes this constructor throw.
                    return new Fragments(contentHasPropertiesFrag);
                }
            }
        }
    }
}
