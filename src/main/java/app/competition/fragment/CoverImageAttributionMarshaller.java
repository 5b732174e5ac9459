package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class CoverImageAttributionMarshaller implements n_2 {

    public final CoverImageAttribution coverImageAttribution;

    public CoverImageAttributionMarshaller(CoverImageAttribution coverImageAttribution) {
        this.coverImageAttribution = coverImageAttribution;
    }

    @Override
    public void a(p_2 writer) {
        // Index order must match CoverImageAttribution.FIELDS. Every value after the typename may
        // be null and is passed through unchanged.
        writer.e(CoverImageAttribution.FIELDS[0], coverImageAttribution.typename);
        writer.e(CoverImageAttribution.FIELDS[1], coverImageAttribution.userName);
        writer.e(CoverImageAttribution.FIELDS[2], coverImageAttribution.userUrl);
        writer.e(CoverImageAttribution.FIELDS[3], coverImageAttribution.websiteLink);
        writer.e(CoverImageAttribution.FIELDS[4], coverImageAttribution.websiteName);
        writer.e(CoverImageAttribution.FIELDS[5], coverImageAttribution.websiteQueryParams);
    }
}
