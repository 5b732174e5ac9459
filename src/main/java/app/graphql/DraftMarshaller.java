/*
 * Writes one participated-competition record back out through a ResponseWriter, field by field,
 * using the record type's own response field descriptors so names and types line up with how that
 * record is read.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class DraftMarshaller implements ResponseFieldMarshaller {

    public final FetchParticipatedCompetitionsQuery.Participated draft;

    public DraftMarshaller(FetchParticipatedCompetitionsQuery.Participated draft) {
        this.draft = draft;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FetchParticipatedCompetitionsQuery.Participated.$responseFields[0], draft.typename);
        // Entries 1 and 2 are cast to CustomTypeField, so if either descriptor were a plain field
        // the cast would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) FetchParticipatedCompetitionsQuery.Participated.$responseFields[1], draft.competitionId);
        writer.writeCustom((ResponseField.CustomTypeField) FetchParticipatedCompetitionsQuery.Participated.$responseFields[2], draft.contentId);
        writer.writeString(FetchParticipatedCompetitionsQuery.Participated.$responseFields[3], draft.participatedDate);
    }
}
