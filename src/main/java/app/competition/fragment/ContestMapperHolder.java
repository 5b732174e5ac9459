package app.competition.fragment;

/**
 * Holds the enclosing competition mapper, whose prize mapper NestedMapperAdapter reuses.
 */
public class ContestMapperHolder {
    public final Competition.CompetitionMapper outer;

    public ContestMapperHolder(Competition.CompetitionMapper outer) {
        this.outer = outer;
    }
}
