/*
 * Writes a resolved keyword into a response writer as its typename, keyword id and keyword text.
 * Each value is paired with the entry at the same index of ResolveKeyword.RESPONSE_FIELDS, so the
 * write order must follow that array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GoogleAuthMarshaller implements ResponseFieldMarshaller {
    public final ResolveKeywordsQuery.ResolveKeyword data;

    public GoogleAuthMarshaller(ResolveKeywordsQuery.ResolveKeyword data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ResolveKeywordsQuery.ResolveKeyword.RESPONSE_FIELDS[0], data.typename);
        writer.writeInt(ResolveKeywordsQuery.ResolveKeyword.RESPONSE_FIELDS[1], data.keywordId);
        writer.writeString(ResolveKeywordsQuery.ResolveKeyword.RESPONSE_FIELDS[2], data.keywordText);
    }
}
