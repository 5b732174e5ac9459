/*
 * Writes a UserActionsQuery.UserAction back into a ResponseWriter with one value per entry of
 * UserAction.FIELDS, in index order.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.graphql.UserActionsQuery.UserAction;
import app.content.model.ReactionType;

public class InputMarshaller2 implements ResponseFieldMarshaller {
    public final UserActionsQuery.UserAction variables;

    public InputMarshaller2(UserActionsQuery.UserAction variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserAction.FIELDS[0], variables.typename);
        // Nested objects go through their own marshallers, and enum values are written as their
        // rawValue strings.
        writer.writeObject(UserAction.FIELDS[1], new FeedbackDataMarshaller(variables.actionInitiatorHandle));
        writer.writeString(UserAction.FIELDS[2], variables.actionText);
        writer.writeString(UserAction.FIELDS[3], variables.actionType.rawValue());
        ResponseField subActionField = UserAction.FIELDS[4];
        ReactionType reactionType = variables.subActionType;
        // subActionType may be null; a null string is then written instead of calling rawValue.
        writer.writeString(subActionField, reactionType != null ? reactionType.rawValue() : null);
        writer.writeInt(UserAction.FIELDS[5], variables.contentId);
        writer.writeObject(UserAction.FIELDS[6], new FeedbackTokenMarshaller(variables.contentOwnerHandle));
        writer.writeString(UserAction.FIELDS[7], variables.contentType.rawValue());
        // id goes through writeCustom, so the scalar adapters for its custom type encode it.
        writer.writeCustom((ResponseField.CustomTypeField) UserAction.FIELDS[8], variables.id);
        writer.writeString(UserAction.FIELDS[9], variables.timestamp);
    }
}
