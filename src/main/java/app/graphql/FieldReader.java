/*
 * Reads the elements of the search keywords list: each list item is read as an object through an
 * ItemFieldReader, which calls the searchKeywordFieldMapper on the dataMapper held here.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class FieldReader implements ResponseReader.ListReader
{
    public final SearchKeywordsQuery.SearchKeywordsData.SearchKeywordsDataMapper dataMapper;
    public FieldReader(SearchKeywordsQuery.SearchKeywordsData.SearchKeywordsDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }
    @Override
    public SearchKeywordsQuery.SearchKeyword  read(ResponseReader.ListItemReader listItemReader)
    {
        return (SearchKeywordsQuery.SearchKeyword) listItemReader.readObject(new ItemFieldReader(this));
    }
}
