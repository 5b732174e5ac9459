package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;
import java.util.List;

public class ContentDetailBodyMarshaller implements n_2 {
    public final ContentDetail.ContentDetailBody contentDetail;

    public ContentDetailBodyMarshaller(ContentDetail.ContentDetailBody contentDetail) {
        this.contentDetail = contentDetail;
    }

    @Override
    public void a(p_2 writer) {
        // Indexes 0 to 5 must follow ContentDetail.ContentDetailBody.fields. Reordering that array
        // changes which value is written under which name.
        r_2[] allFields = ContentDetail.ContentDetailBody.fields;
        writer.e(allFields[0], contentDetail.typename);
        writer.a(allFields[1], contentDetail.contentId);
        // coverAttribution is optional. When it is absent, null reaches writer.c.
        CoverAttributionMarshaller coverAttributionMarshaller=null;
        if (contentDetail.coverAttribution != null) {
                coverAttributionMarshaller = new CoverAttributionMarshaller(contentDetail.coverAttribution);
        }
        writer.c(allFields[2], coverAttributionMarshaller);
        writer.e(allFields[3], contentDetail.coverImageUrl);
        // The unchecked cast assumes every list item is a ContentDetail.Keyword2. Each item is
        // written through its own ContentHandleMarshaller.
        writer.g(allFields[4], contentDetail.keywords, new p_2.b() {
            @Override
            public void a(List order, p_2.a writer) {
                for (ContentDetail.Keyword2 keyword : (List<ContentDetail.Keyword2>)order) {
                    writer.c(new ContentHandleMarshaller(keyword));
                }
            }
        });
        writer.e(allFields[5], contentDetail.maincontent);
    }

}
