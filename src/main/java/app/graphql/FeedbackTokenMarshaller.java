/*
 * Writes a UserActionsQuery.ContentOwnerHandle: its typename under FIELDS[0], then its
 * userHandleCommon fragment through UserTypeFragMarshaller. The handle and its fragments are
 * dereferenced directly, so neither may be null.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.UserTypeFragMarshaller;

public class FeedbackTokenMarshaller implements ResponseFieldMarshaller {
  public final UserActionsQuery.ContentOwnerHandle token;
  public FeedbackTokenMarshaller(UserActionsQuery.ContentOwnerHandle handleToken) {
    token = handleToken;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(UserActionsQuery.ContentOwnerHandle.FIELDS[0], token.typename);
    writer.writeFragment(new UserTypeFragMarshaller(token.fragments.userHandleCommon));
  }
}
