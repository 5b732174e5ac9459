package app.graphql;

import java.util.List;

public class ListingDataMarshaller implements i.a.a.a.v.n_2 {
    public final FetchParticipatedCompetitionsQuery.Competitions listingData;

    public ListingDataMarshaller(FetchParticipatedCompetitionsQuery.Competitions listingData) {
        this.listingData = listingData;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        i.a.a.a.r_2[] fields = FetchParticipatedCompetitionsQuery.Competitions.FIELDS;
        writer.e(fields[0], listingData.typename);
        // Fields are written in FIELDS index order. Each list item is cast to Participated, so any
        // other element type throws ClassCastException, and is then written through
        // DraftMarshaller.
        writer.g(fields[1], listingData.participated, new i.a.a.a.v.p_2.b() {
            @Override
            public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
                for (FetchParticipatedCompetitionsQuery.Participated ViewDraft : (List<FetchParticipatedCompetitionsQuery.Participated>) items) {
                    listItemWriter.c(new DraftMarshaller(ViewDraft));
                }
            }
        });
    }
}
