package app.graphql;

/** The holder that CompetitionReaderAdapter reads through. */
public class CompetitionsInputReaderAdapter extends MapperHolder {
    public CompetitionsInputReaderAdapter(EnclosingMapper outer) {
        super(outer);
    }
}
