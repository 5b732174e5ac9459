package app.graphql;

/** The holder that FragmentFieldReader2 reads through. */
public class FragmentMapper extends MapperHolder {
    public FragmentMapper(EnclosingMapper outer) {
        super(outer);
    }
}
