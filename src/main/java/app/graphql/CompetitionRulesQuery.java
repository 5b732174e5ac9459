/*
 * Describes the getCompetitionRules GraphQL query for Apollo: the minified document, the operation
 * name and id, the variables, and the mapper that turns a response into CompetitionRulesData.
 * Parsing runs from the parse overloads through SimpleOperationResponseParser into
 * CompetitionRulesDataMapper, then down through CompetitionsMapper and SingleCompetitionMapper.
 * Each mapper reads fields by index from its own RESPONSE_FIELDS. Writing goes the other way,
 * through CompetitionRulesData's marshaller and CompetitionsMarshaller. The response types reject
 * null fields in their constructors, so a reply missing competitions, singleCompetition,
 * __typename or rules fails during mapping instead of yielding a partial object.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompetitionRulesQuery implements Query {
    /**
     * Minified once at class load. The field names and the variable names must agree with the
     * RESPONSE_FIELDS arrays and the variables below, because competitionId and language are bound
     * by name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier
            .minify("query getCompetitionRules($competitionId : Int, $language : String!) {\n" + "  competitions {\n" + "    __typename\n" + "    singleCompetition(competitionId: $competitionId) {\n"
                    + "      __typename\n" + "      rules(appLanguage: $language)\n" + "    }\n" + "  }\n" + "}");

    /**
     * Shared instance returned by name(); its string matches the operation name inside
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCompetitionRules";
        }
    };

    /**
     * Built once in the constructor and returned by variables(). Its valueMap and marshaller
     * decide which variables reach the request.
     */
    public final CompetitionRulesVariables variables;

    /**
     * competitionId is optional, but the Input wrapper itself must not be null. Input.absent()
     * leaves the variable out, while a defined Input is sent with its value. Both checks throw
     * NullPointerException before any field is set.
     */
    public CompetitionRulesQuery(Input<Integer> competitionId, String language) {
        Utils.checkNotNull(competitionId, "competitionId == null");
        Utils.checkNotNull(language, "language == null");
        variables = new CompetitionRulesVariables(competitionId, language);
    }


    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Constant returned on every call; nothing here computes it from QUERY_DOCUMENT.
        return "c45f61f923081c0b646ed1f871559319387fa46679f76b6802410e9905c80dee";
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
    public ResponseFieldMapper<CompetitionRulesData> responseFieldMapper() {
        // A new mapper on each call; it builds its own nested mappers and keeps no mutable state
        // between responses.
        return new CompetitionRulesData.CompetitionRulesDataMapper();
    }

    @Override
    public ByteString composeRequestBody(final boolean withFragments, final boolean responseFieldMapper, ScalarTypeAdapters scalarCoercions) {
        // Passes both flags through unchanged; the shorter overloads below fix them to false and
        // true.
        return OperationRequestBodyComposer.compose(this, withFragments, responseFieldMapper, scalarCoercions);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here. The parser reads the JSON from source and builds the data
      // through responseFieldMapper().
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read
      // them.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to the library's default adapters, so no custom scalar mappings apply.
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
    public Object wrapData(Operation.Data data) {
        // Unchecked downcast: Data from any other operation throws ClassCastException.
        return (CompetitionRulesData) data;
    }

    /**
     * Root of the response tree. It holds one required competitions object.
     */
    public static class CompetitionRulesData implements Operation.Data {
        /**
         * Index 0 is used by both the mapper and the marshaller; the false flag marks competitions
         * as non-optional.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("competitions", "competitions", null, false, Collections.emptyList())};

        public final Competitions competitions;


        /**
         * Lazy caches for toString and hashCode. The fields are final, so a cached value never
         * goes stale; racing threads may each compute it and store equal results.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;


        /**
         * Rejects a null competitions, which lets equals, hashCode and toString dereference it
         * without checks.
         */
        public CompetitionRulesData(Competitions competitions) {
            Utils.checkNotNull(competitions, "competitions == null");
            this.competitions = competitions;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes competitions at index 0 through CompetitionsMarshaller, which then writes
            // __typename and singleCompetition.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], new CompetitionsMarshaller(competitions));
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards.
            if (stringCache == null) {
                stringCache = "Data{" + "competitions=" + competitions + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CompetitionRulesData) {
                CompetitionRulesData that = (CompetitionRulesData) o;
                // competitions is non-null after construction, so this value comparison cannot
                // throw.
                return this.competitions.equals(that.competitions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // 1 * 1000003 = 1000003, then XOR with competitions.hashCode(). A child hash of 0
                // gives 1000003, and a child hash of 1 gives 1000002.
                hashCodeCache = 1;
                hashCodeCache *= 1000003;
                hashCodeCache ^= competitions.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class CompetitionRulesDataMapper implements ResponseFieldMapper {
            /**
             * Created once per mapper and reused for every read.
             */
            public final Competitions.CompetitionsMapper competitionsFieldMapper = new Competitions.CompetitionsMapper();

            @Override
            public Object map(ResponseReader responseReader) {
                // readObject hands a nested reader to the callback; if it yields null, the
                // constructor below throws.
                final Competitions competitions = responseReader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Competitions>() {
                    @Override
                    public Competitions read(ResponseReader reader) {
                        return competitionsFieldMapper.map(reader);
                    }
                });
                return new CompetitionRulesData(competitions);
            }
        }
    }

    /**
     * Middle level of the response: the type name plus the one competition selected by the
     * competitionId argument.
     */
    public static class Competitions {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Marks the argument as a reference to the operation variable competitionId rather
            // than a literal, matching singleCompetition(competitionId: $competitionId) in the
            // document.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "competitionId");
            arguments.put("competitionId", Collections.unmodifiableMap(variable));
            // Order matters: the mapper and CompetitionsMarshaller use index 0 for __typename and
            // index 1 for singleCompetition.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("singleCompetition", "singleCompetition", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final String typename;
        public final SingleCompetition singleCompetition;

        public static final class CompetitionsMapper implements ResponseFieldMapper<Competitions> {
            public final SingleCompetition.SingleCompetitionMapper singleCompetitionFieldMapper = new SingleCompetition.SingleCompetitionMapper();

            @Override
            public Competitions map(ResponseReader responseReader) {
                // Reads in RESPONSE_FIELDS order; a null __typename or singleCompetition makes the
                // constructor throw.
                final String typename = responseReader.readString(RESPONSE_FIELDS[0]);
                final SingleCompetition singleCompetition = responseReader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<SingleCompetition>() {
                    @Override
                    public SingleCompetition read(ResponseReader reader) {
                        return singleCompetitionFieldMapper.map(reader);
                    }
                });
                return new Competitions(typename, singleCompetition);
            }
        }

        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Competitions(String typename, SingleCompetition singleCompetition) {
            // Both fields are required, so a reply lacking either one fails here with
            // NullPointerException.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(singleCompetition, "singleCompetition == null");
            this.singleCompetition = singleCompetition;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Competitions{" + "__typename=" + typename + ", " + "singleCompetition=" + singleCompetition + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Competitions) {
                Competitions that = (Competitions) o;
                // Both fields are non-null after construction, so these equals calls cannot throw.
                return this.typename.equals(that.typename) && this.singleCompetition.equals(that.singleCompetition);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // For each field, multiply the running value by 1000003 and then XOR in the
                // field's hash; int overflow wraps. If both field hashes were 0, the result would
                // be 1000003 * 1000003 = 1000006000009 truncated to int, which is -721379959.
                hashCodeCache = 1;
                hashCodeCache *= 1000003;
                hashCodeCache ^= typename.hashCode();
                hashCodeCache *= 1000003;
                hashCodeCache ^= singleCompetition.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * Leaf of the response: the competition's type name and its rules text for the requested
     * language.
     */
    public static class SingleCompetition {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Binds the rules field's appLanguage argument to the language variable, as in
            // rules(appLanguage: $language).
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "language");
            arguments.put("appLanguage", Collections.unmodifiableMap(variable));
            // rules sits at index 1 and is required; SingleCompetitionMapper reads index 0 and
            // then index 1.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("rules", "rules", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final String typename;
        public final String rules;


        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both values must be non-null; checkNotNull throws with the field's name in the message.
         */
        public SingleCompetition(String typename, String rules) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(rules, "rules == null");
            this.rules = rules;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "SingleCompetition{" + "__typename=" + typename + ", " + "rules=" + rules + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SingleCompetition) {
                SingleCompetition that = (SingleCompetition) o;
                return this.typename.equals(that.typename) && this.rules.equals(that.rules);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCodeCache = 1;
                hashCodeCache *= 1000003;
                hashCodeCache ^= typename.hashCode();
                hashCodeCache *= 1000003;
                hashCodeCache ^= rules.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class SingleCompetitionMapper implements ResponseFieldMapper<SingleCompetition> {
            @Override
            public SingleCompetition map(ResponseReader responseReader) {
                // A null __typename or rules in the reply fails in the constructor's checks.
                final String typename = responseReader.readString(RESPONSE_FIELDS[0]);
                final String rules = responseReader.readString(RESPONSE_FIELDS[1]);
                return new SingleCompetition(typename, rules);
            }
        }
    }

    /**
     * Holds the request variables in two forms that must agree: valueMap for the variables map and
     * marshaller for the request body.
     */
    public static final class CompetitionRulesVariables extends Operation.Variables {
        public final Input<Integer> competitionId;

        public final String language;

        /**
         * Filled only in the constructor; transient, so Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public CompetitionRulesVariables(Input<Integer> competitionId, String language) {
            this.competitionId = competitionId;
            this.language = language;
            // An absent competitionId is left out entirely. A defined one is stored even when its
            // value is null.
            if (competitionId.defined) {
                valueMap.put("competitionId", competitionId.value);
            }
            valueMap.put("language", language);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the map filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same defined rule as valueMap, so the body and the map list the
                    // same variables. language is always written.
                    if (competitionId.defined) {
                        writer.writeInt("competitionId", competitionId.value);
                    }
                    writer.writeString("language", language);
                }
            };

        }
    }

}
