package app.graphql;

public class GoogleAuthMarshaller implements i.a.a.a.v.n_2 {
    public final ResolveKeywordsQuery.ResolveKeyword data;

    public GoogleAuthMarshaller(ResolveKeywordsQuery.ResolveKeyword data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        // Indexes follow RESPONSE_FIELDS order. keywordId is written through a different writer
        // method than the two strings.
        writer.e(ResolveKeywordsQuery.ResolveKeyword.RESPONSE_FIELDS[0], data.typename);
        writer.a(ResolveKeywordsQuery.ResolveKeyword.RESPONSE_FIELDS[1], data.keywordId);
        writer.e(ResolveKeywordsQuery.ResolveKeyword.RESPONSE_FIELDS[2], data.keywordText);
    }
}
