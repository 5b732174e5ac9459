/*
 * Writes a UserProfile's typename, then writes its UserProfileFrag as a fragment through a
 * ContestMarshaller.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserProfileMarshaller implements ResponseFieldMarshaller {

    public final EssentialBasicUser.UserProfile userProfile;

    public UserProfileMarshaller(EssentialBasicUser.UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(EssentialBasicUser.UserProfile.FIELDS[0],userProfile.typename);
        // fragments is non-null by construction, so userProfileFrag can be read without a guard.
        writer.writeFragment(new ContestMarshaller(userProfile.fragments.userProfileFrag));
    }
}
