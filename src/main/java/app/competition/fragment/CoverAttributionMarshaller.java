/*
 * Writes a CoverAttribution. Its __typename comes from fields[0], then its CoverImageAttribution
 * fragment goes through CoverImageAttributionMarshaller, mirroring the order in which
 * CoverAttribution.Mapper reads them.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class CoverAttributionMarshaller implements ResponseFieldMarshaller {
    public final ContentDetail.CoverAttribution coverAttribution;

    public CoverAttributionMarshaller(ContentDetail.CoverAttribution coverAttribution) {
        this.coverAttribution = coverAttribution;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] allFields = ContentDetail.CoverAttribution.fields;
        writer.writeString(allFields[0], coverAttribution.typename);

        // fragments and coverImageAttribution are non-null, because the constructors of
        // CoverAttribution and CoverAttributionFragments both reject null.
        final ContentDetail.CoverAttribution.CoverAttributionFragments fragments = coverAttribution.fragments;
        final CoverImageAttribution coverImageAttribution = fragments.coverImageAttribution;
        writer.writeFragment(new CoverImageAttributionMarshaller(coverImageAttribution));
    }
}
