package app.worker.loader;

import com.lorredex.apis.workers.PointsSummaryWorker;

import app.content.dao.ProfileDao;
import app.graphql.PointSummaryQuery;

public final class PointsChainMapper implements q.c.u.e<PointSummaryQuery, q.c.h> {

    public final ProfileDao repository;
    public final PointsSummaryWorker worker;

    public PointsChainMapper(ProfileDao repository, PointsSummaryWorker worker) {
        this.repository = repository;
        this.worker = worker;
    }

    @Override
    public q.c.h apply(PointSummaryQuery page) {
        // Each query builds a new PointsSummaryPagingSource. Results map through
        // SimpleResultMapper2, and PointsErrorHandler is passed to i() after that mapping.
        return new PointsSummaryPagingSource(repository, worker, page).asObservable().g(SimpleResultMapper2.INSTANCE)
                .i(PointsErrorHandler.INSTANCE);
    }
}
