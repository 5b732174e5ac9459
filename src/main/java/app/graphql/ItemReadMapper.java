/*
 * Reads each element of a ResolveKeywordsQuery list as an object through a new ConverterReader
 * given this instance, and casts the result to ResolveKeyword.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class ItemReadMapper implements ResponseReader.ListReader<ResolveKeywordsQuery.ResolveKeyword> {

    public final ResolveKeywordsQuery.ResolveKeywordsData.ResolveKeywordsDataMapper mapper;

    public ItemReadMapper(ResolveKeywordsQuery.ResolveKeywordsData.ResolveKeywordsDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ResolveKeywordsQuery.ResolveKeyword read(ResponseReader.ListItemReader listItemReader) {
        return (ResolveKeywordsQuery.ResolveKeyword) listItemReader.readObject(new ConverterReader(this));
    }

}
