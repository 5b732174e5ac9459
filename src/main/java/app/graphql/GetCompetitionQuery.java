/*
 * Defines the getCompetition GraphQL query. It asks for competitions.singleCompetition with an
 * optional competitionId and spreads the Competition fragment into it. Parsing runs down a chain
 * of mappers: GetCompetitionDataMapper, then CompetitionsMapper, then SingleCompetitionMapper,
 * then FragmentsMapper, and finally Competition.CompetitionMapper. Each level reads its own FIELDS
 * from the reader it is given. GetCompetitionVariables carries the one optional argument, which is
 * sent only when its Input is defined. The value classes are immutable, reject null parts in their
 * constructors, and compute toString and hashCode only once.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.competition.fragment.Competition;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;

public final class GetCompetitionQuery implements Query<GetCompetitionQuery.GetCompetitionData, GetCompetitionQuery.GetCompetitionData, GetCompetitionQuery.GetCompetitionVariables> {

    /**
     * The fragment definition travels in the same document because the query spreads it inside
     * singleCompetition. competitionId is declared as a nullable Int, matching the Input<Integer>
     * constructor argument.
     */
    public static final String document = QueryDocumentMinifier.minify("query getCompetition($competitionId : Int) {\n"
            + "  competitions {\n"
            + "    __typename\n"
            + "    singleCompetition(competitionId: $competitionId) {\n"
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
            + "}");

    /**
     * A single shared instance whose name() returns "getCompetition", the operation name in
     * document.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "getCompetition";
        }
    };

    public final GetCompetitionVariables variables;

    @NotNull
    @Override
    public String operationId() {
        // Constant id returned for every instance, whatever competitionId holds.
        return "3e00c6cffab321dbf5caf7b5927e4da0451605dcf4b67fd51098f93b7dc9be58";
    }

    @NotNull
    @Override
    public String queryDocument() {
        return document;
    }

    @NotNull
    @Override
    public GetCompetitionData wrapData(@NotNull GetCompetitionData data) {
        return data;
    }

    @NotNull
    @Override
    public GetCompetitionVariables variables() {
        return variables;
    }

    @NotNull
    @Override
    public OperationName name() {
        return operationName;
    }


    /**
     * The wrapper itself must not be null. Pass an absent Input to omit competitionId, which the
     * document allows because the variable is nullable.
     */
    public GetCompetitionQuery(Input<Integer> competitionId) {
        Utils.checkNotNull(competitionId, "competitionId == null");
        variables = new GetCompetitionVariables(competitionId);
    }

    @Override
    public ByteString composeRequestBody(boolean flag1, boolean flag2, ScalarTypeAdapters cacheStrategyenum) {
        // Forwards the two flags and the adapters unchanged; the overloads below fix the flags to
        // false and true.
        return OperationRequestBodyComposer.compose(this, flag1, flag2, cacheStrategyenum);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
      // DEFAULT adapters are used when none are given. The parser builds the data through
      // responseFieldMapper.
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

    @NotNull
    @Override
    public ResponseFieldMapper<GetCompetitionData> responseFieldMapper() {
        // Returns a new mapper on each call, and with it a new chain of nested mappers, since each
        // mapper creates its child as a field.
        return new GetCompetitionData.GetCompetitionDataMapper();
    }

    /**
     * Holds the single optional argument; both valueMap and the marshaller skip it unless its
     * Input is defined.
     */
    public static final class GetCompetitionVariables extends Operation.Variables {

        public final Input<Integer> competitionId;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public GetCompetitionVariables(Input<Integer> competitionId) {
            this.competitionId = competitionId;
            // Example: Input.absent() leaves valueMap empty and the marshaller writes nothing,
            // while Input.fromNullable(7) yields {competitionId=7}.
            if (competitionId.defined) {
                this.valueMap.put("competitionId", competitionId.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {

                    // Uses the same condition as the constructor, so the request body and valueMap
                    // agree.
                    if (competitionId.defined) {
                        writer.writeInt("competitionId", competitionId.value);
                    }
                }
            };
        }

    }

    /**
     * Root of the reply, holding a non-null competitions object.
     */
    public static class GetCompetitionData implements Operation.Data {

        /**
         * The false flag marks competitions as required, in line with the null check in the
         * constructor.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("competitions", "competitions", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final Competitions competitions;

        /**
         * These caches stay valid because competitions is final and itself immutable.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a possible hash.
         */
        public transient volatile boolean hashCodeComputed;

        public GetCompetitionData(@NotNull Competitions competitions) {
            // A reply without competitions fails here with the message "competitions == null".
            this.competitions = Utils.checkNotNull(competitions, "competitions == null");
        }

        @NotNull
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], new AppreciateContentMarshaller(competitions));
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "competitions=" + competitions
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetCompetitionData) {
                GetCompetitionData that = (GetCompetitionData) o;
                // competitions cannot be null after construction, so it is compared directly
                // without a null guard.
                return this.competitions.equals(that.competitions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With one field this reduces to h = 1000003 ^ competitions.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= this.competitions.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetCompetitionDataMapper implements ResponseFieldMapper {

            public final Competitions.CompetitionsMapper competitionsMapper = new Competitions.CompetitionsMapper();

            @NotNull
            @Override
            public Object map(@NotNull ResponseReader reader) {
                // readObject finds the competitions object under FIELDS[0] and hands a reader for
                // it to the ObjectReader, which passes it to competitionsMapper. The mapper is
                // created once per data mapper and reused for every read.
                return new GetCompetitionData(
                        reader.readObject(
                                FIELDS[0], new ResponseReader.ObjectReader<Competitions>() {
                                    @Override
                                    public Competitions read(@NotNull ResponseReader reader) {
                                        return competitionsMapper.map(reader);
                                    }
                                }

                        ));
            }
        }
    }

    /**
     * The middle level of the reply: its typename and the one competition selected by
     * competitionId.
     */
    public static class Competitions {

        /**
         * FIELDS[1] binds the singleCompetition argument competitionId to the query variable of
         * the same name, and the false flags mark both fields as required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("singleCompetition", "singleCompetition",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("competitionId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "competitionId")
                                        .build())
                                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String typename;

        @NotNull
        public final SingleCompetition singleCompetition;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Competitions(@NotNull String typename, @NotNull SingleCompetition singleCompetition) {
            // Both parts are required; a null typename fails with the message "__typename ==
            // null".
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.singleCompetition = Utils.checkNotNull(singleCompetition, "singleCompetition == null");
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Competitions{"
                        + "__typename=" + typename + ", "
                        + "singleCompetition=" + singleCompetition
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Competitions) {
                Competitions that = (Competitions) o;
                // Both fields are non-null after construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.singleCompetition.equals(that.singleCompetition);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Two fields fold in order: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // singleCompetition.hashCode(). Because int overflow wraps, changing the order
                // changes the result.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.singleCompetition.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class CompetitionsMapper implements ResponseFieldMapper<Competitions> {

            public final SingleCompetition.SingleCompetitionMapper singleCompetitionMapper = new SingleCompetition.SingleCompetitionMapper();

            @NotNull
            @Override
            public Competitions map(@NotNull ResponseReader reader) {
                // Reads in the order of FIELDS: first the typename string, then the nested object
                // through singleCompetitionMapper.
                return new Competitions(
                        reader.readString(FIELDS[0]),
                        reader.readObject(
                                FIELDS[1], new ResponseReader.ObjectReader<SingleCompetition>() {
                                    @Override
                                    public SingleCompetition read(@NotNull ResponseReader reader) {
                                        return singleCompetitionMapper.map(reader);
                                    }
                                }

                        ));
            }
        }
    }

    /**
     * The selected competition: its typename plus the fragment data, which is kept in Fragments.
     */
    public static class SingleCompetition {

        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Fragments fragments;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public SingleCompetition(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "SingleCompetition{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SingleCompetition) {
                SingleCompetition that = (SingleCompetition) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class SingleCompetitionMapper implements ResponseFieldMapper<SingleCompetition> {

            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @NotNull
            @Override
            public SingleCompetition map(@NotNull ResponseReader reader) {
                // The fragment is read from this same reader rather than a nested object, because
                // the fragment's fields sit at this level of the reply beside __typename.
                return new SingleCompetition(
                        reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader)
                );
            }
        }

        /**
         * Wraps the Competition fragment parsed from the singleCompetition object's own fields.
         */
        public static class Fragments {

            @NotNull
            public final Competition competition;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull Competition competition) {
                // A fragment read that returns null fails here, so a SingleCompetition always
                // carries a Competition.
                this.competition = Utils.checkNotNull(competition, "competition == null");
            }


            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "competition=" + competition
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // competition is non-null after construction, so equality reduces to
                    // Competition.equals.
                    return this.competition.equals(that.competition);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // Same single-field form as above: h = 1000003 ^ competition.hashCode(),
                    // computed once and then reused.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.competition.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The entry passed to readFragment, keyed on __typename, with no conditions
                 * attached.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };


                /**
                 * Created once per FragmentsMapper and reused on every map call.
                 */
                public final Competition.CompetitionMapper competitionMapper = new Competition.CompetitionMapper();

                @NotNull
                @Override
                public Fragments map(@NotNull ResponseReader reader) {
                    // readFragment calls the ObjectReader with the current reader, so
                    // CompetitionMapper sees the fields of singleCompetition itself.
                    Competition competition = reader.readFragment(
                            FIELDS[0], new ResponseReader.ObjectReader<Competition>() {

                                @Override
                                public Competition read(@NotNull ResponseReader reader) {
                                    return competitionMapper.map(reader);
                                }
                            }

                    );
                    return new Fragments(competition);
                }
            }
        }
    }

}
