package app.graphql;

public class ThreadDataFieldReader implements i.a.a.a.v.o_2.c {
    public final SyncSelfProfileQuery.SyncSelfProfileData.SyncSelfProfileDataMapper threadDataMapper;

    public ThreadDataFieldReader(SyncSelfProfileQuery.SyncSelfProfileData.SyncSelfProfileDataMapper threadDataMapper) {
        this.threadDataMapper = threadDataMapper;
    }

    /**
     * Delegates to the mapper's getSelfUserProfileMapper, read at call time, using the given
     * reader.
     */
    @Override
    public Object a(i.a.a.a.v.o_2 responseReader) {
        return threadDataMapper.getSelfUserProfileMapper.a(responseReader);
    }
}
