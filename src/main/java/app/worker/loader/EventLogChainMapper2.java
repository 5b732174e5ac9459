/*
 * Runs one follow-mutation ApolloCall through ContentPagingSource and maps each Resource with
 * SimpleResultMapper to a WorkManager result, as an Observable. It keeps no state, so the single
 * shared instance serves every call.
 */
package app.worker.loader;

public final class EventLogChainMapper2 implements io.reactivex.functions.Function<com.apollographql.apollo.ApolloCall<app.graphql.FollowMutation.FollowData>, io.reactivex.Observable<androidx.work.ListenableWorker.Result>> {


    public static final EventLogChainMapper2 INSTANCE = new EventLogChainMapper2();

    @Override
    public io.reactivex.Observable<androidx.work.ListenableWorker.Result> apply(com.apollographql.apollo.ApolloCall<app.graphql.FollowMutation.FollowData> page) {
        return new ContentPagingSource(page).performCall().map(SimpleResultMapper.INSTANCE).toObservable();
    }
}
