package app.graphql;

public class GoogleAuthReaderAdapter implements i.a.a.a.v.o_2.c {
    public final FragmentFieldReader reader;

    public GoogleAuthReaderAdapter(FragmentFieldReader fragmentFieldReader) {
        reader = fragmentFieldReader;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 responseReader) {
        // Follows three nested reader fields on each call and delegates to the last one.
        return reader.reader.reader.a(responseReader);
    }
}
