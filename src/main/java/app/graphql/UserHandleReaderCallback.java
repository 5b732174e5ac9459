/*
 * Adapts a ResendEmailOtpMutation.Data.Mapper into an ObjectReader by passing each read to its
 * resendEmailOtpMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class UserHandleReaderCallback<T> implements ResponseReader.ObjectReader<T> {
    public final ResendEmailOtpMutation.Data.Mapper reader;

    public UserHandleReaderCallback(ResendEmailOtpMutation.Data.Mapper reader){
        this.reader = reader;
    }

    @Override
    public T read(ResponseReader responseReader) {
        // The cast is unchecked, so T must be the type that mapper returns.
        return (T)reader.resendEmailOtpMapper.map(responseReader);
    }
}
