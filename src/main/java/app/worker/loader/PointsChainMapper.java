/*
 * Runs one PointSummaryQuery through PointsSummaryPagingSource with the given DAO and worker,
 * mapping each Resource with SimpleResultMapper2. onErrorReturn then swaps any error for
 * PointsErrorHandler's logged failure, so the returned Observable ends with a result instead of an
 * error.
 */
package app.worker.loader;

import com.lorredex.apis.workers.PointsSummaryWorker;

import app.content.dao.ProfileDao;
import app.graphql.PointSummaryQuery;

public final class PointsChainMapper implements io.reactivex.functions.Function<PointSummaryQuery, io.reactivex.Observable<androidx.work.ListenableWorker.Result>> {

    public final ProfileDao repository;
    public final PointsSummaryWorker worker;

    public PointsChainMapper(ProfileDao repository, PointsSummaryWorker worker) {
        this.repository = repository;
        this.worker = worker;
    }

    @Override
    public io.reactivex.Observable<androidx.work.ListenableWorker.Result> apply(PointSummaryQuery page) {
        return new PointsSummaryPagingSource(repository, worker, page).performCall().map(SimpleResultMapper2.INSTANCE)
                .onErrorReturn(PointsErrorHandler.INSTANCE).toObservable();
    }
}
