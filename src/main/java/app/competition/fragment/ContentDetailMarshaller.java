package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ContentDetailMarshaller implements n_2 {

    public final ContentDetail contentDetail;

    public ContentDetailMarshaller(ContentDetail contentDetail) {
        this.contentDetail = contentDetail;
    }

    @Override
    public void a(p_2 writer) {
        r_2[] allFields = ContentDetail.fields;
        writer.e(allFields[0], contentDetail.typename);

        // ContentDetail accepts a null body. In that case the marshaller stays null, and null is
        // what writer.c receives under "contentDetail".
        ContentDetailBodyMarshaller contentDetailBodyMarshaller = null;
        if (contentDetail.body != null) {
                contentDetailBodyMarshaller = new ContentDetailBodyMarshaller(contentDetail.body);
        }

        writer.c(allFields[1], contentDetailBodyMarshaller);
    }
}
