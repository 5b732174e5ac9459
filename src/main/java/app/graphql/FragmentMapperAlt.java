package app.graphql;

/** The holder that FragmentFieldReaderAlt reads through. */
public class FragmentMapperAlt extends MapperHolder {
    public FragmentMapperAlt(EnclosingMapper outer) {
        super(outer);
    }
}
