/*
 * Writes a Keyword2 as an Apollo input object. It serves both Keyword2.marshaller() and the
 * content and user keyword list writers.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class KeywordBody implements InputFieldMarshaller   {
    public final Keyword2 request;
    public KeywordBody(Keyword2 request) {
        this.request = request;
    }

    @Override public void marshal(InputFieldWriter writer) throws IOException {
        // The id is sent as an ID custom scalar, and only when its Input is defined. keywordText
        // is always sent.
        if (request.keywordId.defined) {
            writer.writeCustom("keywordId", CustomType.ID, request.keywordId.value != null ? request.keywordId.value : null);
        }
        writer.writeString("keywordText", request.keywordText);

    }
}
