package app.graphql;

/**
 * What an object reader holds to reach its enclosing mapper (outer) when it reads.
 */
public class MapperHolder {
    public final EnclosingMapper outer;

    public MapperHolder(EnclosingMapper outer) {
        this.outer = outer;
    }
}
