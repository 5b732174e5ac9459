/*
 * Writes a GoogleSignUpMutation.GoogleSignUp back out through a ResponseWriter in FIELDS order:
 * the type name as a string, then basicUser and userToken as nested objects.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ProfileInputMarshaller implements ResponseFieldMarshaller {

    public final GoogleSignUpMutation.GoogleSignUp input;


    public ProfileInputMarshaller(GoogleSignUpMutation.GoogleSignUp signUp) {
        this.input = signUp;
    }

    @Override
    public void marshal(ResponseWriter writer) {

        writer.writeString(GoogleSignUpMutation.GoogleSignUp.FIELDS[0], input.__typename);

        // Delegates the nested objects to FragmentsWriter and UserHandleMarshaller; a null object
        // is written as null.
        writer.writeObject(GoogleSignUpMutation.GoogleSignUp.FIELDS[1], input.basicUser !=
                null ? new FragmentsWriter(input.basicUser) : null);

        writer.writeObject(GoogleSignUpMutation.GoogleSignUp.FIELDS[2], input.userToken !=
                null ? new UserHandleMarshaller(input.userToken) : null);

    }

}
