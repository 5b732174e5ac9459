/*
 * Adapts a GetCompetitionDataMapper to Apollo's ObjectReader: read() hands the response reader to
 * the mapper's competitionsMapper and returns its result untyped.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class DelegatingFieldReader implements ResponseReader.ObjectReader {
     public final GetCompetitionQuery.GetCompetitionData.GetCompetitionDataMapper reader;
     public DelegatingFieldReader(GetCompetitionQuery.GetCompetitionData.GetCompetitionDataMapper reader) {
        this.reader = reader;
     }
    @Override
    public Object read(ResponseReader responseReader) {
       return reader.competitionsMapper.map(responseReader);
    }
}
