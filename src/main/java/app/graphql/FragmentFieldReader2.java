package app.graphql;

public class FragmentFieldReader2 implements i.a.a.a.v.o_2.c {
    public final FragmentMapper fragmentMapper;

    public FragmentFieldReader2(FragmentMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        // Delegates to the outer object's mapper; no mapping logic lives here.
        return this.fragmentMapper.outer.mapper.a(reader);
    }

}
