/*
 * Builds a FollowMutation for one follower, target and follow state captured at construction, and
 * returns the ApolloCall the worker's repository makes for it. EventLogChainMapper2 takes
 * ApolloCalls of this data type and runs them.
 */
package app.worker.loader;

import com.lorredex.apis.workers.FollowWorker;

import app.graphql.FollowMutation;

import java.util.concurrent.Callable;

public final class FollowCallable implements Callable<com.apollographql.apollo.ApolloCall<app.graphql.FollowMutation.FollowData>> {
    public final int me;
    public final int toFollow;
    public final boolean isFollowing;
    public final FollowWorker worker;

    @Override
    public com.apollographql.apollo.ApolloCall<app.graphql.FollowMutation.FollowData> call() {
        // Both user ids are sent as decimal strings, for example 42 becomes "42".
        String meValue = String.valueOf(me);
        String toFollowValue = String.valueOf(toFollow);
        // fromNullable marks isFollowing as set; the boxed boolean here is never null.
        com.apollographql.apollo.api.Input isFollowingInput = com.apollographql.apollo.api.Input.fromNullable(isFollowing);
        com.apollographql.apollo.api.internal.Utils.checkNotNull(meValue, "me == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(toFollowValue, "toFollow == null");
        FollowMutation mutation = new FollowMutation(meValue, toFollowValue, isFollowingInput);
        return worker.getRepository().mutate(mutation);
    }

    public FollowCallable(int me, int toFollow, boolean isFollowing, FollowWorker worker) {
        this.me = me;
        this.toFollow = toFollow;
        this.isFollowing = isFollowing;
        this.worker = worker;
    }
}
