/*
 * Writes a CoverImageAttribution through a ResponseWriter with one writeString per FIELDS index
 * from 0 to 5, in the same order that CoverImageAttributionMapper reads them, so the two classes
 * must change together.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class CoverImageAttributionMarshaller implements ResponseFieldMarshaller {

    public final CoverImageAttribution coverImageAttribution;

    public CoverImageAttributionMarshaller(CoverImageAttribution coverImageAttribution) {
        this.coverImageAttribution = coverImageAttribution;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(CoverImageAttribution.FIELDS[0], coverImageAttribution.typename);
        // The five optional strings are written unchanged, null included, because the fields allow
        // null.
        writer.writeString(CoverImageAttribution.FIELDS[1], coverImageAttribution.userName);
        writer.writeString(CoverImageAttribution.FIELDS[2], coverImageAttribution.userUrl);
        writer.writeString(CoverImageAttribution.FIELDS[3], coverImageAttribution.websiteLink);
        writer.writeString(CoverImageAttribution.FIELDS[4], coverImageAttribution.websiteName);
        writer.writeString(CoverImageAttribution.FIELDS[5], coverImageAttribution.websiteQueryParams);
    }
}
