package app.graphql;

import i.a.a.a.v.o_2;

/**
 * Maps one nested object through the sign-up mapper held by the given DataMapper.
 */
public class FragmentReader implements o_2.c {
    public final GoogleSignUpMutation.Data.DataMapper reader;

    public FragmentReader(GoogleSignUpMutation.Data.DataMapper reader) {
        this.reader = reader;
    }

    @Override
    public Object a(o_2 responseReader) {
        return reader.googleSignUpMapper.a(responseReader);
    }
}
