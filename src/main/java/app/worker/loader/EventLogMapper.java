/*
 * Runs one save-profile ApolloCall through ItemCountSource and maps each resulting Resource with
 * UserIdResultMapper, which puts the returned user id in the success output. It holds no state, so
 * one shared instance is used.
 */
package app.worker.loader;

public final class EventLogMapper implements io.reactivex.functions.Function<com.apollographql.apollo.ApolloCall<app.graphql.SaveUserProfileMutation.SaveUserProfileData>, io.reactivex.Observable<androidx.work.ListenableWorker.Result>> {

    public static final EventLogMapper INSTANCE = new EventLogMapper();

    @Override
    public io.reactivex.Observable<androidx.work.ListenableWorker.Result> apply(com.apollographql.apollo.ApolloCall<app.graphql.SaveUserProfileMutation.SaveUserProfileData> page) {
        return new ItemCountSource(page).performCall().map(UserIdResultMapper.INSTANCE).toObservable();
    }
}
