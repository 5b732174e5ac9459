package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class TitleTextWatcher implements ResponseReader.ObjectReader {
    public final EmailSignUpOperation.EmailSignUpData.EmailSignUpDataMapper mapper;

    public TitleTextWatcher(EmailSignUpOperation.EmailSignUpData.EmailSignUpDataMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Hands each read to the mapper's shared doSignUpFieldMapper instance.
     */
    @Override
    public Object read(ResponseReader reader) {
        return this.mapper.doSignUpFieldMapper.a(reader);
    }
}
