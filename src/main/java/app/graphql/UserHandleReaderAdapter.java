/*
 * Object reader that hands each nested response object to getUserProfileFieldMapper of the wrapped
 * GetUserProfileQuery data mapper, and returns the mapped result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class UserHandleReaderAdapter implements ResponseReader.ObjectReader {
    public final GetUserProfileQuery.Data.DataMapper reader;

    public UserHandleReaderAdapter(GetUserProfileQuery.Data.DataMapper dataMapper) {
        reader = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return reader.getUserProfileFieldMapper.map(responseReader);
    }
}
