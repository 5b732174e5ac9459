/*
 * Second step of FieldReader's list reading: maps one keyword object with the
 * searchKeywordFieldMapper reached through the FieldReader's dataMapper, so that FieldReader must
 * hold a non-null dataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class ItemFieldReader implements ResponseReader.ObjectReader
{
    public final FieldReader fieldReader;
    public ItemFieldReader(FieldReader fieldReader) {
        this.fieldReader = fieldReader;
    }
    @Override
    public SearchKeywordsQuery.SearchKeyword read(ResponseReader reader)
    {
        SearchKeywordsQuery.SearchKeyword searchKeyword = fieldReader.dataMapper.searchKeywordFieldMapper.map(reader);
        return searchKeyword;
    }
}
