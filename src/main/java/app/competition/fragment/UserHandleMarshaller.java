/*
 * Writes a ContentSummary.UserHandle: its __typename at UserHandle.FIELDS[0], then its
 * UserHandleCommon fragment through UserTypeFragMarshaller, matching how UserHandleMapper reads
 * both from the same object.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class UserHandleMarshaller implements ResponseFieldMarshaller {

    public final ContentSummary.UserHandle userHandle;

    public UserHandleMarshaller(ContentSummary.UserHandle userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ContentSummary.UserHandle.FIELDS[0], userHandle.$typename);
        writer.writeFragment(new UserTypeFragMarshaller(userHandle.fragments.userHandleCommon));
    }
}
