/*
 * Writes a ContentDetail.Keyword2 back out through an Apollo ResponseWriter: first its __typename
 * string at the first entry of Keyword2.fields, then its keyword fragment, which is handed to
 * KeywordFragMarshaller.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentHandleMarshaller implements ResponseFieldMarshaller {

    public final ContentDetail.Keyword2 handle;

    public ContentHandleMarshaller(ContentDetail.Keyword2 handle) {
        this.handle = handle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ContentDetail.Keyword2.fields[0], handle.typename);
        writer.writeFragment(new KeywordFragMarshaller(handle.fragments.keywordFrag));
    }
}
