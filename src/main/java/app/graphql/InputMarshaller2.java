package app.graphql;

import app.graphql.UserActionsQuery.UserAction;
import app.content.model.ReactionType;

/**
 * Writes one UserAction field by field, in FIELDS index order.
 */
public class InputMarshaller2 implements i.a.a.a.v.n_2 {
    public final UserActionsQuery.UserAction variables;

    public InputMarshaller2(UserActionsQuery.UserAction variables) {
        this.variables = variables;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(UserAction.FIELDS[0], variables.typename);
        writer.c(UserAction.FIELDS[1], new FeedbackDataMarshaller(variables.actionInitiatorHandle));
        writer.e(UserAction.FIELDS[2], variables.actionText);
        // actionType and contentType are dereferenced directly, so they must be non-null. Only
        // subActionType may be null, and it is then written as null.
        writer.e(UserAction.FIELDS[3], variables.actionType.rawValue());
        i.a.a.a.r_2 subActionField = UserAction.FIELDS[4];
        ReactionType reactionType = variables.subActionType;
        writer.e(subActionField, reactionType != null ? reactionType.rawValue() : null);
        writer.a(UserAction.FIELDS[5], variables.contentId);
        writer.c(UserAction.FIELDS[6], new FeedbackTokenMarshaller(variables.contentOwnerHandle));
        writer.e(UserAction.FIELDS[7], variables.contentType.rawValue());
        // FIELDS[8] must be an r_2.c, or this cast throws ClassCastException.
        writer.b((i.a.a.a.r_2.c) UserAction.FIELDS[8], variables.id);
        writer.e(UserAction.FIELDS[9], variables.timestamp);
    }
}
