/*
 * Adapts a GoogleLoginQuery data mapper to ResponseReader.ObjectReader, reading a nested object
 * with that mapper's loginMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ValueFieldReader implements ResponseReader.ObjectReader {
    public final GoogleLoginQuery.Data.DataMapper delegate;

    public ValueFieldReader(GoogleLoginQuery.Data.DataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.delegate.loginMapper.map(reader);
    }
}
