/*
 * Adapts a GoogleSignUpMutation DataMapper to Apollo's ObjectReader: each read call hands the
 * reader to its googleSignUpMapper and returns the mapped object unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class FragmentReader implements ResponseReader.ObjectReader {
    public final GoogleSignUpMutation.Data.DataMapper reader;

    public FragmentReader(GoogleSignUpMutation.Data.DataMapper reader) {
        this.reader = reader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return reader.googleSignUpMapper.map(responseReader);
    }
}
