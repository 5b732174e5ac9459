/*
 * Writes a SearchKeywordsQuery.SearchKeyword as three fields, taking each descriptor from
 * responseFields by position: typename, the int keywordId and keywordText.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class UserMarshaller implements ResponseFieldMarshaller {
    public final SearchKeywordsQuery.SearchKeyword keyword;

    public UserMarshaller(SearchKeywordsQuery.SearchKeyword keyword) {
        this.keyword = keyword;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(SearchKeywordsQuery.SearchKeyword.responseFields[0], keyword.typename);
        // Index 1 is written as an int and indexes 0 and 2 as strings, so the descriptors at those
        // positions must fit those kinds.
        writer.writeInt(SearchKeywordsQuery.SearchKeyword.responseFields[1], keyword.keywordId);
        writer.writeString(SearchKeywordsQuery.SearchKeyword.responseFields[2], keyword.keywordText);
    }
}
