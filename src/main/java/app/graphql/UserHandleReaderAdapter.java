package app.graphql;

public class UserHandleReaderAdapter implements i.a.a.a.v.o_2.c {
    public final GetUserProfileQuery.Data.DataMapper reader;

    public UserHandleReaderAdapter(GetUserProfileQuery.Data.DataMapper dataMapper) {
        reader = dataMapper;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 responseReader) {
        // getUserProfileMapper is read on each call, and the read is delegated to it.
        return reader.getUserProfileMapper.a(responseReader);
    }
}
