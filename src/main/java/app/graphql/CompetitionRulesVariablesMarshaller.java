package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes an AuthenticateGoogleQuery.GoogleAuth: typename, then email, then each user handle through
 * GetSelfUserProfileMarshaller. Indexes 0 to 2 must follow the order of GoogleAuth.FIELDS.
 */
public class CompetitionRulesVariablesMarshaller implements ResponseFieldMarshaller {
    public final AuthenticateGoogleQuery.GoogleAuth data;

    public CompetitionRulesVariablesMarshaller(AuthenticateGoogleQuery.GoogleAuth data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(AuthenticateGoogleQuery.GoogleAuth.FIELDS[0], data.typename);
        writer.writeString(AuthenticateGoogleQuery.GoogleAuth.FIELDS[1], data.email);
        writer.writeList(AuthenticateGoogleQuery.GoogleAuth.FIELDS[2], data.userHandles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // This cast is unchecked, so every element must be a UserHandle. Items are
                // written in list order.
                for (AuthenticateGoogleQuery.UserHandle item : (List<AuthenticateGoogleQuery.UserHandle>) items) {
                    listItemWriter.writeObject(new GetSelfUserProfileMarshaller(item));
                }
            }
        });
    }
}
