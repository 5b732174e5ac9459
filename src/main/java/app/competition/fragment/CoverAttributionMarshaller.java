package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

/**
 * Mirrors CoverAttribution.Mapper: typename goes at index 0, then the image attribution goes
 * through writer.f with no field entry.
 */
public class CoverAttributionMarshaller implements n_2 {
    public final ContentDetail.CoverAttribution coverAttribution;

    public CoverAttributionMarshaller(ContentDetail.CoverAttribution coverAttribution) {
        this.coverAttribution = coverAttribution;
    }

    @Override
    public void a(p_2 writer) {
        r_2[] allFields = ContentDetail.CoverAttribution.fields;
        writer.e(allFields[0], coverAttribution.typename);

        // fragments and its attribution are dereferenced without null checks.
        final ContentDetail.CoverAttribution.CoverAttributionFragments fragments = coverAttribution.fragments;
        final CoverImageAttribution coverImageAttribution = fragments.coverImageAttribution;
        writer.f(new CoverImageAttributionMarshaller(coverImageAttribution));
    }
}
