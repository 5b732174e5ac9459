/*
 * Writes a KeywordFrag back out through a ResponseWriter, using the same FIELDS entries the mapper
 * reads so each key stays paired with its value.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class KeywordFragMarshaller implements ResponseFieldMarshaller{

    public final KeywordFrag keyword;

    public KeywordFragMarshaller(KeywordFrag keyword) {
        this.keyword = keyword;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(KeywordFrag.FIELDS[0],keyword.typename);
        writer.writeInt(KeywordFrag.FIELDS[1],keyword.keywordId);
        writer.writeString(KeywordFrag.FIELDS[2],keyword.keywordText);
        // This has no null guard because the KeywordFrag constructor never lets keywordType be
        // null.
        writer.writeString(KeywordFrag.FIELDS[3],keyword.keywordType.rawValue());
    }

}
