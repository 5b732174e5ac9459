package app.graphql;

import app.competition.fragment.UserTypeFragMarshaller;

public class FeedbackTokenMarshaller implements i.a.a.a.v.n_2 {
  public final UserActionsQuery.ContentOwnerHandle token;
  public FeedbackTokenMarshaller(UserActionsQuery.ContentOwnerHandle handleToken) {
    token = handleToken;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(UserActionsQuery.ContentOwnerHandle.FIELDS[0], token.typename);
    // The remaining fields come from the shared userHandleCommon fragment, written by its own
    // marshaller.
    writer.f(new UserTypeFragMarshaller(token.fragments.userHandleCommon));
  }
}
