package app.graphql;

import app.competition.fragment.AppreciationMarshaller;

public class FragmentWriter implements i.a.a.a.v.n_2 {
    public final AppreciationSummaryQuery.AppreciationSummary fragment;

    public FragmentWriter(AppreciationSummaryQuery.AppreciationSummary fragment) {
        this.fragment = fragment;
    }

    /**
     * Writes __typename at FIELDS[0] first, then the appreciation fragment through
     * AppreciationMarshaller. fragment and its fragments must be non-null.
     */
    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        AppreciationSummaryQuery.AppreciationSummary $fragment = this.fragment;
        writer.e(AppreciationSummaryQuery.AppreciationSummary.FIELDS[0], $fragment.typename);
        writer.f(new AppreciationMarshaller($fragment.fragments.appreciation));
    }
}
