/*
 * Serializes a GetUserProfileQuery.UserProfile into a ResponseWriter. It writes the scalar type
 * name itself and hands the profile's fragment fields to ContestMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContestMarshaller;

/**
 * Writes __typename at index 0, then the UserProfileFrag fragment. data.fragments must be non-null.
 */
public class CompetitionRulesMarshaller implements ResponseFieldMarshaller {
    public final GetUserProfileQuery.UserProfile data;

    public CompetitionRulesMarshaller(GetUserProfileQuery.UserProfile data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserProfileQuery.UserProfile.FIELDS[0], data.typename);
        // The fragment marshaller writes its own fields to the same writer, so they sit beside
        // __typename in one object; a null fragments holder throws here.
        writer.writeFragment(new ContestMarshaller(data.fragments.userProfileFrag));
    }
}
