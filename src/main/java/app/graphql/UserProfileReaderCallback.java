package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class UserProfileReaderCallback<T> implements ResponseReader.ObjectReader<T> {

    public final GetUserBookMarksQuery.Data.Mapper reader;

    public UserProfileReaderCallback(GetUserBookMarksQuery.Data.Mapper reader){
        this.reader = reader;
    }

    @Override
    public T read(ResponseReader responseReader) {
        // Unchecked cast. T must be the type userBookMarksFieldMapper returns, or the caller's use of
        // the result fails.
        return (T)reader.userBookMarksFieldMapper.map(responseReader);
    }
}
