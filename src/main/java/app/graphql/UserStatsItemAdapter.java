package app.graphql;

/** The holder that UserStatsFieldAdapter reads through. */
public class UserStatsItemAdapter extends MapperHolder {
    public UserStatsItemAdapter(EnclosingMapper outer) {
        super(outer);
    }
}
