package app.graphql;

import app.competition.fragment.UserTypeFragMarshaller;

public class FeedbackDataMarshaller implements i.a.a.a.v.n_2 {
  public final UserActionsQuery.ActionInitiatorHandle data;
  public FeedbackDataMarshaller(UserActionsQuery.ActionInitiatorHandle actionInitiatorHandle) {
    this.data = actionInitiatorHandle;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(UserActionsQuery.ActionInitiatorHandle.FIELDS[0], data.typename);
    // The remaining fields come from the shared userHandleCommon fragment, written by its own
    // marshaller.
    writer.f(new UserTypeFragMarshaller(data.fragments.userHandleCommon));
  }
}
