package app.graphql;

import i.a.a.a.v.o_2;

public class NodeFieldAdapter implements o_2.c {

    public final CompetitionRulesQuery.CompetitionRulesData.CompetitionRulesDataMapper resolver;

    public NodeFieldAdapter(CompetitionRulesQuery.CompetitionRulesData.CompetitionRulesDataMapper resolver) {
        this.resolver = resolver;
    }

    /**
     * Delegates to the mapper held by the resolver; the resolver itself reads nothing.
     */
    @Override public Object a(o_2 reader) {
        return resolver.mapper.a(reader);
    }
}
