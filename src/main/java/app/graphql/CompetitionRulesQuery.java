package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for a competition's rules text in a given language. competitionId is optional; language is
 * required and is always sent.
 */
public final class CompetitionRulesQuery implements i.a.a.a.p_2 {
    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2
            .a("query getCompetitionRules($competitionId : Int, $language : String!) {\n" + "  competitions {\n" + "    __typename\n" + "    singleCompetition(competitionId: $competitionId) {\n"
                    + "      __typename\n" + "      rules(appLanguage: $language)\n" + "    }\n" + "  }\n" + "}");

    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "getCompetitionRules";
        }
    };

    public final CompetitionRulesVariables variables;

    /**
     * Both arguments are checked before the variables are built. language feeds the non-null
     * $language in the document.
     */
    public CompetitionRulesQuery(i.a.a.a.k_2<Integer> competitionId, String language) {
        i.a.a.a.v.q_2.a(competitionId, "competitionId == null");
        i.a.a.a.v.q_2.a(language, "language == null");
        variables = new CompetitionRulesVariables(competitionId, language);
    }


    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "c45f61f923081c0b646ed1f871559319387fa46679f76b6802410e9905c80dee";
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public i.a.a.a.n_2.b f() {
        return variables;
    }

    @Override
    public i.a.a.a.v.m_2<CompetitionRulesData> c() {
        return new CompetitionRulesData.CompetitionRulesDataMapper();
    }

    @Override
    public v.h a(final boolean withFragments, final boolean responseFieldMapper, i.a.a.a.a scalarCoercions) {
        return i.a.a.a.v.h.a(this, withFragments, responseFieldMapper, scalarCoercions);
    }


    @Override
    public Object e(i.a.a.a.n_2.a data) {
        return (CompetitionRulesData) data;
    }

    public static class CompetitionRulesData implements i.a.a.a.n_2.a {
        /**
         * The only field is competitions, which the constructor checks for presence.
         */
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS = {i.a.a.a.r_2.f("competitions", "competitions", null, false, Collections.emptyList())};

        public final Competitions competitions;


        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;


        public CompetitionRulesData(Competitions competitions) {
            i.a.a.a.v.q_2.a(competitions, "competitions == null");
            this.competitions = competitions;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.c(RESPONSE_FIELDS[0], new CompetitionsMarshaller(competitions));
                }
            };
        }

        @Override
        public String toString() {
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
                // There is no null check here. equals and hashCode rely on the constructor's check
                // of competitions.
                return this.competitions.equals(that.competitions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The result is 1000003 ^ competitions.hashCode(), the same one-field form used by
                // the mutation data classes.
                hashCodeCache = 1;
                hashCodeCache *= 1000003;
                hashCodeCache ^= competitions.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class CompetitionRulesDataMapper implements i.a.a.a.v.m_2 {
            /**
             * One mapper instance is kept and reused for every read of this field.
             */
            public final Competitions.CompetitionsMapper competitionsFieldMapper = new Competitions.CompetitionsMapper();

            @Override
            public Object a(i.a.a.a.v.o_2 responseReader) {
                final Competitions competitions = responseReader.f(RESPONSE_FIELDS[0], new i.a.a.a.v.o_2.c<Competitions>() {
                    @Override
                    public Competitions a(i.a.a.a.v.o_2 reader) {
                        return competitionsFieldMapper.a(reader);
                    }
                });
                return new CompetitionRulesData(competitions);
            }
        }
    }

    public static class Competitions {
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS;

        static {
            // Binds the competitionId argument of singleCompetition to the $competitionId
            // variable. When that variable is unset, it is absent from the value map.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "competitionId");
            arguments.put("competitionId", Collections.unmodifiableMap(variable));
            // Order matters: index 0 is __typename and index 1 is singleCompetition. Both the
            // mapper below and CompetitionsMarshaller rely on these positions.
            RESPONSE_FIELDS = new i.a.a.a.r_2[]{i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                    i.a.a.a.r_2.f("singleCompetition", "singleCompetition", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final String typename;
        public final SingleCompetition singleCompetition;

        public static final class CompetitionsMapper implements i.a.a.a.v.m_2<Competitions> {
            public final SingleCompetition.SingleCompetitionMapper singleCompetitionFieldMapper = new SingleCompetition.SingleCompetitionMapper();

            @Override
            public Competitions a(i.a.a.a.v.o_2 responseReader) {
                final String typename = responseReader.d(RESPONSE_FIELDS[0]);
                final SingleCompetition singleCompetition = responseReader.f(RESPONSE_FIELDS[1], new i.a.a.a.v.o_2.c<SingleCompetition>() {
                    @Override
                    public SingleCompetition a(i.a.a.a.v.o_2 reader) {
                        return singleCompetitionFieldMapper.a(reader);
                    }
                });
                return new Competitions(typename, singleCompetition);
            }
        }

        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Competitions(String typename, SingleCompetition singleCompetition) {
            i.a.a.a.v.q_2.a(typename, "__typename == null");
            this.typename = typename;
            i.a.a.a.v.q_2.a(singleCompetition, "singleCompetition == null");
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
                // Both fields are compared without null checks, relying on the constructor's
                // checks.
                return this.typename.equals(that.typename) && this.singleCompetition.equals(that.singleCompetition);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each field is mixed in declaration order by a multiply then an xor, and int
                // overflow wraps silently. For field hashes h1 and h2 the result is ((1000003 ^
                // h1) * 1000003) ^ h2.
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

    public static class SingleCompetition {
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS;

        static {
            // Binds the appLanguage argument of rules to the $language variable.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "language");
            arguments.put("appLanguage", Collections.unmodifiableMap(variable));
            // Index 0 is __typename and index 1 is rules; the mapper reads them by these
            // positions.
            RESPONSE_FIELDS = new i.a.a.a.r_2[]{i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                    i.a.a.a.r_2.g("rules", "rules", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final String typename;
        public final String rules;


        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public SingleCompetition(String typename, String rules) {
            i.a.a.a.v.q_2.a(typename, "__typename == null");
            this.typename = typename;
            i.a.a.a.v.q_2.a(rules, "rules == null");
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

        public static final class SingleCompetitionMapper implements i.a.a.a.v.m_2<SingleCompetition> {
            @Override
            public SingleCompetition a(i.a.a.a.v.o_2 responseReader) {
                final String typename = responseReader.d(RESPONSE_FIELDS[0]);
                final String rules = responseReader.d(RESPONSE_FIELDS[1]);
                return new SingleCompetition(typename, rules);
            }
        }
    }

    /**
     * Holds the query variables. valueMap keeps insertion order: competitionId first when it is
     * set, then language.
     */
    public static final class CompetitionRulesVariables extends i.a.a.a.n_2.b {
        public final i.a.a.a.k_2<Integer> competitionId;

        public final String language;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public CompetitionRulesVariables(i.a.a.a.k_2<Integer> competitionId, String language) {
            this.competitionId = competitionId;
            this.language = language;
            // competitionId enters the map only when competitionId.b is set. Otherwise the key is
            // left out, and the writer below skips it too.
            if (competitionId.b) {
                valueMap.put("competitionId", competitionId.a);
            }
            // language is always added, even when it is empty.
            valueMap.put("language", language);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public i.a.a.a.v.f b() {
            return new i.a.a.a.v.f() {
                @Override
                public void a(i.a.a.a.v.g_2 writer) throws IOException {
                    // Writes the same variables as valueMap, in the same order.
                    if (competitionId.b) {
                        writer.a("competitionId", competitionId.a);
                    }
                    writer.e("language", language);
                }
            };

        }
    }

}
