package app.graphql;

/** The holder that NestedReader reads through. */
public class OuterReader extends MapperHolder {
    public OuterReader(EnclosingMapper outer) {
        super(outer);
    }
}
