/*
 * Writes a GetUserProfileQuery.GetUserProfile value back out through an Apollo ResponseWriter. It
 * makes one write call per entry of GetUserProfile.FIELDS, in index order 0 to 7, and pairs each
 * index with the value held at that position.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentEngagementMarshaller implements ResponseFieldMarshaller {
    public final GetUserProfileQuery.GetUserProfile contentEngagement;
    public ContentEngagementMarshaller(GetUserProfileQuery.GetUserProfile contentEngagement) {
        this.contentEngagement = contentEngagement;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        responseWriter.writeString(GetUserProfileQuery.GetUserProfile.FIELDS[0], contentEngagement.typename);
        responseWriter.writeInt(GetUserProfileQuery.GetUserProfile.FIELDS[1], contentEngagement.handleId);
        responseWriter.writeString(GetUserProfileQuery.GetUserProfile.FIELDS[2], contentEngagement.handleText);
        responseWriter.writeString(GetUserProfileQuery.GetUserProfile.FIELDS[3], contentEngagement.profilePicUrl);
        // A nested object gets a marshaller only when it is present; otherwise a null object is
        // written.
        responseWriter.writeObject(GetUserProfileQuery.GetUserProfile.FIELDS[4], contentEngagement.userProfile != null ? new CompetitionRulesMarshaller(contentEngagement.userProfile) : null);
        // The enum is written as its raw string, or as null when absent.
        responseWriter.writeString(GetUserProfileQuery.GetUserProfile.FIELDS[5], contentEngagement.userType != null ? contentEngagement.userType.rawValue() : null);
        responseWriter.writeString(GetUserProfileQuery.GetUserProfile.FIELDS[6], contentEngagement.publicHandleId);
        responseWriter.writeObject(GetUserProfileQuery.GetUserProfile.FIELDS[7], contentEngagement.userStats != null ? new CompetitionsListMarshaller2(contentEngagement.userStats) : null);
    }
}
