package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ValueFieldReader implements ResponseReader.ObjectReader {
    public final LoginOperation.Data.DataMapper delegate;

    public ValueFieldReader(LoginOperation.Data.DataMapper delegate) {
        this.delegate = delegate;
    }

    /**
     * Every call goes through the delegate's shared loginMapper.
     */
    @Override
    public Object read(ResponseReader reader) {
        return this.delegate.loginMapper.a(reader);
    }
}
