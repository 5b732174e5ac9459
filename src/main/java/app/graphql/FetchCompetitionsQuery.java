/*
 * Builds the fetchCompetitions GraphQL query and turns its JSON response into immutable value
 * objects. Callers construct it with a page size and an Input holding the last date added, and
 * Variables carries both into the request body, sending the date only when it is defined. On
 * parse, Data.DataMapper reads the competitions object, Competitions.CompetitionsMapper reads its
 * competitionList array, and CompetitionListMapper with FragmentsMapper read each element's
 * typename and Competition fragment from the same JSON object. Every value class checks its fields
 * for null on construction and caches its toString and hashCode after the first call.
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

import app.competition.fragment.Competition;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FetchCompetitionsQuery implements Query {

    /**
     * Minified once at class load; the Competition fragment definition is appended to the same
     * string because the query body spreads it with "... Competition".
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query fetchCompetitions($limit : Int!, $lastDateAdded : String) {\n"
                    + "  competitions {\n"
                    + "    __typename\n"
                    + "    competitionList(limit: $limit, dateTimeAdded: $lastDateAdded) {\n"
                    + "      __typename\n"
                    + "      ... Competition\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment Competition on Competition {\n"
                    + "  __typename\n"
                    + "  contentType\n"
                    + "  description\n"
                    + "  endDate\n"
                    + "  id\n"
                    + "  languages\n"
                    + "  maxEntries\n"
                    + "  prize {\n"
                    + "    __typename\n"
                    + "    details\n"
                    + "    link\n"
                    + "    prizeId\n"
                    + "  }\n"
                    + "  startDate\n"
                    + "  title\n"
                    + "  wordLimit\n"
                    + "  coverUrl\n"
                    + "  bgUrl\n"
                    + "}"
    );

    /**
     * One shared anonymous instance; name() gives the same operation name that appears in the
     * query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "fetchCompetitions";
        }
    };

    /**
     * Built once in the constructor and returned by variables(), so every request body composed
     * from this query uses the same values.
     */
    public final Variables variables;

    /**
     * limit is a primitive and is always sent; pass Input.absent() for lastDateAdded to leave it
     * out of the request, because a null reference is rejected.
     */
    public FetchCompetitionsQuery(int limit, Input<String> lastDateAdded) {
        Utils.checkNotNull(lastDateAdded, "lastDateAdded == null");
        variables = new Variables(limit, lastDateAdded);
    }

    @Override
    public String operationId() {
        // Fixed for the operation and the same for every instance, whatever the variables.
        return "9b9052f37a37baddba2173dd940ff3dda0d0af6159d899b4f788f95e3a89ff24";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts without a check, so Data from another operation throws ClassCastException here.
        return (Data) data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; the nested mappers it uses are created along with it
        // as fields.
        return new Data.DataMapper();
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
    public ByteString composeRequestBody(boolean ignoreErrors, boolean withFieldNameEncoding, ScalarTypeAdapters scalarTypeAdapters) {
        // The shorter composeRequestBody overloads end here with ignoreErrors false and
        // withFieldNameEncoding true.
        return OperationRequestBodyComposer.compose(this, ignoreErrors, withFieldNameEncoding, scalarTypeAdapters);
    }

    /**
     * All parse overloads end here; for example parse(byteString) calls parse(byteString,
     * DEFAULT), which copies the bytes into a new okio Buffer and then comes here.
     */
    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

    /**
     * One element of the competitionList array: the object's __typename plus the Competition
     * fragment read from that same JSON object.
     */
    public static class CompetitionList {

        /**
         * Index 0 is what CompetitionListMapper reads and CompetitionListWriter writes for the
         * typename.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        public final String typename;
        public final Fragments fragments;
        /**
         * Lazily filled caches that transient keeps out of Java serialization. Because they are
         * volatile, a finished value is visible to other threads, and two threads racing on the
         * first call just compute the same result. They stay correct only while the referenced
         * objects do not change after construction.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        /**
         * Set after hashCodeCache is written, so a thread that sees true also sees the stored
         * hash.
         */
        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; Utils.checkNotNull rejects a null with the given message.
         */
        public CompetitionList(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            // Built on the first call and then reused; the fragments part comes from
            // Fragments.toString, which has its own cache.
            if (toStringCache == null) {
                toStringCache = "CompetitionList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof rejects null and also accepts subclasses, since this class is not final.
            if (o instanceof CompetitionList) {
                CompetitionList that = (CompetitionList) o;
                // Equality compares both fields by value; the cache fields take no part.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                // Each step multiplies by 1000003, letting int overflow wrap, then XORs in the
                // next field's hash, since * binds tighter than ^. With typename hash t and
                // fragments hash f the result is (1000003 ^ t) * 1000003 ^ f.
                hashCode = hashCode * 1000003 ^ typename.hashCode();
                hashCode = hashCode * 1000003 ^ fragments.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds the fragments spread into a competitionList element; here that is only
         * Competition, which is required.
         */
        public static class Fragments {

            public final Competition competition;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(Competition competition) {
                this.competition = Utils.checkNotNull(competition, "competition == null");
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" + "competition=" + competition + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.competition.equals(that.competition);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    // Same scheme written in steps: 1 becomes 1000003, then the XOR with the
                    // competition's hash c gives 1000003 ^ c.
                    h *= 1000003;
                    h ^= competition.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the fragment from the reader positioned on the competitionList element itself,
             * not from a nested field.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * Inside this mapper this array shadows CompetitionList's; its fragment entry
                 * carries no type conditions.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * Created once per FragmentsMapper and reused for every element that mapper reads.
                 */
                public final Competition.CompetitionMapper competitionMapper = new Competition.CompetitionMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // If readFragment gives back null, the Fragments constructor's null check
                    // throws.
                    Competition competition = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Competition>() {
                        @Override
                        public Competition read(ResponseReader reader) {
                            return competitionMapper.map(reader);
                        }
                    });
                    return new Fragments(competition);
                }
            }

        }

        /**
         * Builds a CompetitionList from the reader of one array element; one instance is shared by
         * every element of a CompetitionsMapper run.
         */
        public static final class CompetitionListMapper implements ResponseFieldMapper<CompetitionList> {

            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public CompetitionList map(ResponseReader reader) {
                // Unqualified RESPONSE_FIELDS resolves to CompetitionList's array because this
                // mapper is nested in that class; the typename is read before the fragment, from
                // the same reader.
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new CompetitionList(typename, fragments);
            }
        }
    }

    /**
     * The competitions object: its __typename and the required competitionList array.
     */
    public static class Competitions {

        /**
         * Filled in the static block below because the list field needs an argument map.
         */
        public static final ResponseField[] RESPONSE_FIELDS;
        public final String typename;
        public final List<CompetitionList> competitionList;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        static {
            // Index 0 is the typename and index 1 the list; CompetitionsMapper reads them by these
            // positions.
            ResponseField[] responseFields = new ResponseField[2];
            responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // competitionList takes the query variables limit and lastDateAdded as arguments
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // Each argument value is a map of kind Variable plus variableName, so the field refers
            // to operation variables by name rather than to literal values; LinkedHashMap keeps
            // limit before dateTimeAdded.
            Map<String, Object> limitArgument = new LinkedHashMap<>(2);
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitArgument));
            Map<String, Object> dateTimeAddedArgument = new LinkedHashMap<>(2);
            dateTimeAddedArgument.put("kind", "Variable");
            dateTimeAddedArgument.put("variableName", "lastDateAdded");
            // The key is the schema argument dateTimeAdded, while variableName is the operation
            // variable lastDateAdded, as in the query text.
            arguments.put("dateTimeAdded", Collections.unmodifiableMap(dateTimeAddedArgument));
            // optional false marks the list as required; the maps are wrapped unmodifiable because
            // this array is shared static state.
            responseFields[1] = ResponseField.forList("competitionList", "competitionList", Collections.unmodifiableMap(arguments),
                    false, Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public Competitions(String typename, List<CompetitionList> competitionList) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The list is kept by reference, and an empty list is accepted; the toString and
            // hashCode caches hold only while the list is not changed afterwards.
            this.competitionList = Utils.checkNotNull(competitionList, "competitionList == null");
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Competitions{"
                        + "__typename=" + typename + ", "
                        + "competitionList=" + competitionList
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Competitions) {
                Competitions that = (Competitions) o;
                return this.typename.equals(that.typename)
                        && this.competitionList.equals(that.competitionList);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                // Same scheme as CompetitionList in separate steps: with typename hash t and list
                // hash l the result is (1000003 ^ t) * 1000003 ^ l.
                hashCode *= 1000003;
                hashCode ^= typename.hashCode();
                hashCode *= 1000003;
                hashCode ^= competitionList.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class CompetitionsMapper implements ResponseFieldMapper<Competitions> {
            /**
             * Shared by every element read in one map call, and across calls of this mapper.
             */
            public final CompetitionList.CompetitionListMapper competitionListMapper = new CompetitionList.CompetitionListMapper();

            @Override
            public Competitions map(ResponseReader reader) {
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                // For each array item the ListReader opens the item as an object and hands that
                // scoped reader to competitionListMapper.
                List<CompetitionList> competitionList = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<CompetitionList>() {
                    @Override
                    public CompetitionList read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<CompetitionList>() {
                            @Override
                            public CompetitionList read(ResponseReader reader) {
                                return competitionListMapper.map(reader);
                            }
                        });
                    }
                });

                // A null typename or list makes the constructor throw here.
                return new Competitions(typename, competitionList);
            }
        }
    }

    /**
     * Root of the response: the single required competitions object.
     */
    public static class Data implements Operation.Data {

        /**
         * A required object field with no arguments; DataMapper reads it and the marshaller writes
         * it at index 0.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("competitions", "competitions", null, false, Collections.emptyList())
        };
        public final Competitions competitions;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Data(Competitions competitions) {
            this.competitions = Utils.checkNotNull(competitions, "competitions == null");
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "competitions=" + competitions
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.competitions.equals(that.competitions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                hashCode *= 1000003;
                hashCode ^= competitions.hashCode();
                hashCodeCache = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Returns a new marshaller on each call; it reads the competitions field only when marshal
         * runs.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes competitions back under field 0 through DataMarshaller.
                    writer.writeObject(RESPONSE_FIELDS[0], new DataMarshaller(competitions));
                }
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final Competitions.CompetitionsMapper competitionsMapper = new Competitions.CompetitionsMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject enters the nested competitions object and passes that scoped reader
                // to competitionsMapper.
                Competitions competitions = reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Competitions>() {
                    @Override
                    public Competitions read(ResponseReader reader) {
                        return competitionsMapper.map(reader);
                    }
                });
                return new Data(competitions);
            }
        }
    }

    /**
     * Request variables: limit is always present, and lastDateAdded only when its Input is
     * defined, both in valueMap and in the marshaller.
     */
    public static final class Variables extends Operation.Variables {
        public final int limit;
        public final Input<String> lastDateAdded;
        /**
         * transient keeps the map out of Java serialization; the constructor fills it in insertion
         * order, limit first.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(int limit, Input<String> lastDateAdded) {
            this.limit = limit;
            this.lastDateAdded = lastDateAdded;
            valueMap.put("limit", limit);
            // lastDateAdded is only sent when a value was defined
            if (lastDateAdded.defined) {
                // A defined Input whose value is null still adds the key with a null value, while
                // an absent Input adds nothing.
                this.valueMap.put("lastDateAdded", lastDateAdded.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot change what is sent, though it still reflects
            // the underlying map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Mirrors valueMap: the int limit is always written and the date only under
                    // the same defined check, so both views of the variables agree.
                    writer.writeInt("limit", limit);
                    if (lastDateAdded.defined) {
                        writer.writeString("lastDateAdded", lastDateAdded.value);
                    }
                }
            };
        }
    }
}
