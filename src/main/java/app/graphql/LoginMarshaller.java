package app.graphql;

public class LoginMarshaller implements i.a.a.a.v.n_2 {

    public final EmailLoginQuery.Login data;

    public LoginMarshaller(EmailLoginQuery.Login data) {
        this.data = data;
    }

    @Override
    public void a(final i.a.a.a.v.p_2 writer) {
        // Assumes FIELDS lists typename at index 0 and emailToken at index 1.
        i.a.a.a.r_2[] fields = EmailLoginQuery.Login.FIELDS;
        writer.e(fields[0], data.typename);
        // A null emailToken is written as null.
        writer.c(fields[1], data.emailToken != null ? new EmailTokenMarshaller(data.emailToken) : null);
    }
}
