package app.graphql;

/** The holder that NestedMapperCallback2 reads through. */
public class ResponseMapperHolder extends MapperHolder {
    public ResponseMapperHolder(EnclosingMapper outer) {
        super(outer);
    }
}
