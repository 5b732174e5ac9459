/*
 * Adapts an EmailSignUpMutation data mapper to ResponseReader.ObjectReader, so a nested response
 * object is read by that mapper's doSignUpFieldMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class TitleTextWatcher implements ResponseReader.ObjectReader {
    public final EmailSignUpMutation.EmailSignUpData.EmailSignUpDataMapper mapper;

    public TitleTextWatcher(EmailSignUpMutation.EmailSignUpData.EmailSignUpDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.mapper.doSignUpFieldMapper.map(reader);
    }
}
