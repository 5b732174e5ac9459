package app.graphql;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ProfileInputMarshaller implements n_2 {

    public final GoogleSignUpMutation.GoogleSignUp input;


    public ProfileInputMarshaller(GoogleSignUpMutation.GoogleSignUp signUp) {
        this.input = signUp;
    }

    @Override
    public void a(p_2 writer) {

        writer.e(GoogleSignUpMutation.GoogleSignUp.FIELDS[0], input.typename);

        // Fields are written in FIELDS index order. A null basicUser or userToken is written as an
        // explicit null rather than left out.
        writer.c(GoogleSignUpMutation.GoogleSignUp.FIELDS[1], input.basicUser !=
                null ? new FragmentsWriter(input.basicUser) : null);

        writer.c(GoogleSignUpMutation.GoogleSignUp.FIELDS[2], input.userToken !=
                null ? new UserHandleMarshaller(input.userToken) : null);

    }

}
