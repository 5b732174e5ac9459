package app.worker.loader;

import com.lorredex.apis.workers.FollowWorker;

import app.graphql.FollowMutation;

import java.util.concurrent.Callable;

/**
 * Sends one FollowMutation for the two user ids, passing isFollowing through as given.
 */
public final class FollowCallable implements Callable<Object> {
    public final int me;
    public final int toFollow;
    public final boolean isFollowing;
    public final FollowWorker worker;

    @Override
    public Object call() {
        String meValue = String.valueOf(me);
        String toFollowValue = String.valueOf(toFollow);
        i.a.a.a.k_2 isFollowingInput = i.a.a.a.k_2.b(isFollowing);
        // Both ids come from String.valueOf on an int, which never returns null.
        i.a.a.a.v.q_2.a(meValue, "me == null");
        i.a.a.a.v.q_2.a(toFollowValue, "toFollow == null");
        FollowMutation mutation = new FollowMutation(meValue, toFollowValue, isFollowingInput);
        return worker.apolloClient.a(mutation);
    }

    public FollowCallable(int me, int toFollow, boolean isFollowing, FollowWorker worker) {
        this.me = me;
        this.toFollow = toFollow;
        this.isFollowing = isFollowing;
        this.worker = worker;
    }
}
