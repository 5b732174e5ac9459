package app.graphql;

public class FragmentFieldReaderAlt implements i.a.a.a.v.o_2.c {

    public final FragmentMapperAlt fragmentMapper;

    public FragmentFieldReaderAlt(FragmentMapperAlt fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        // Delegates to the outer object's mapper, exactly as FragmentFieldReader2 does.
        return this.fragmentMapper.outer.mapper.a(reader);
    }

}
