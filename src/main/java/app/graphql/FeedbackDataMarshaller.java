/*
 * Writes a UserActionsQuery.ActionInitiatorHandle through a ResponseWriter: first its typename
 * under FIELDS[0], then the fields of its userHandleCommon fragment through
 * UserTypeFragMarshaller. Both the handle and its fragments are dereferenced, so neither may be
 * null.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.UserTypeFragMarshaller;

public class FeedbackDataMarshaller implements ResponseFieldMarshaller {
  public final UserActionsQuery.ActionInitiatorHandle data;
  public FeedbackDataMarshaller(UserActionsQuery.ActionInitiatorHandle actionInitiatorHandle) {
    this.data = actionInitiatorHandle;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(UserActionsQuery.ActionInitiatorHandle.FIELDS[0], data.typename);
    writer.writeFragment(new UserTypeFragMarshaller(data.fragments.userHandleCommon));
  }
}
