package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ContentHasPropertiesMarshaller implements n_2 {

    public final ContentHasPropertiesFrag properties;

    public ContentHasPropertiesMarshaller(
            ContentHasPropertiesFrag properties) {
        this.properties = properties;
    }

    @Override
    public void a(p_2 writer) {
        // Values are written by index into ContentHasPropertiesFrag.FIELDS, so this order must
        // match that array.
        writer.e(ContentHasPropertiesFrag.FIELDS[0], properties.typename);
        writer.d(ContentHasPropertiesFrag.FIELDS[1], properties.markedForDeletion);
        // Priority is written as its raw string, the form the mapper reads back.
        writer.e(ContentHasPropertiesFrag.FIELDS[2], properties.priority.rawValue());
    }
}
