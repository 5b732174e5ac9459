/*
 * Writes a HighlightsQuery.Cta to a ResponseWriter in the order of Cta.FIELDS: typename, content
 * type, typeId, then itemId.
 */
package app.graphql;

import app.content.model.ContentType2;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import org.jetbrains.annotations.NotNull;

public class CompetitionInputMarshaller implements ResponseFieldMarshaller {

    public final HighlightsQuery.Cta data;

    public CompetitionInputMarshaller(HighlightsQuery.Cta data) {
        this.data = data;
    }

    @Override
    public void marshal(@NotNull ResponseWriter writer) {
        writer.writeString(HighlightsQuery.Cta.FIELDS[0], this.data.typename);
        // contentType may be null; in that case null is written without calling rawValue, and
        // otherwise its raw string value is written.
        ContentType2 contentType = this.data.contentType;
        writer.writeString(
                HighlightsQuery.Cta.FIELDS[1],
                contentType != null ? contentType.rawValue() : null);
        writer.writeInt(HighlightsQuery.Cta.FIELDS[2], this.data.typeId);
        writer.writeInt(HighlightsQuery.Cta.FIELDS[3], this.data.itemId);
    }
}
