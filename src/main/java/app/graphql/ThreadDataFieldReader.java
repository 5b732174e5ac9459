/*
 * Adapts a SyncSelfProfileDataMapper into a ResponseReader.ObjectReader so that a nested object
 * can be read through it.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ThreadDataFieldReader implements ResponseReader.ObjectReader {
    public final SyncSelfProfileQuery.SyncSelfProfileData.SyncSelfProfileDataMapper threadDataMapper;

    public ThreadDataFieldReader(SyncSelfProfileQuery.SyncSelfProfileData.SyncSelfProfileDataMapper threadDataMapper) {
        this.threadDataMapper = threadDataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Each read passes the given reader to the mapper's getSelfUserProfileFieldMapper and
        // returns that mapper's result.
        return threadDataMapper.getSelfUserProfileFieldMapper.map(responseReader);
    }
}
