/*
 * Reads a nested object for a ResponseReader by passing the reader to the competitionsFieldMapper
 * held by the given CompetitionRulesDataMapper and returning its result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NodeFieldAdapter implements ResponseReader.ObjectReader {

    public final CompetitionRulesQuery.CompetitionRulesData.CompetitionRulesDataMapper resolver;

    public NodeFieldAdapter(CompetitionRulesQuery.CompetitionRulesData.CompetitionRulesDataMapper resolver) {
        this.resolver = resolver;
    }

    @Override public Object read(ResponseReader reader) {
        return resolver.competitionsFieldMapper.map(reader);
    }
}
