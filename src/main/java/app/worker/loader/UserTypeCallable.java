/*
 * Builds a PointSummaryQuery with the user type left absent, so no role is sent; its output type
 * is what PointsChainMapper takes.
 */
package app.worker.loader;

import app.content.model.UserRole;
import app.graphql.PointSummaryQuery;

import java.util.concurrent.Callable;

public final class UserTypeCallable implements Callable<PointSummaryQuery> {
    public static final UserTypeCallable INSTANCE = new UserTypeCallable();

    @Override
    public PointSummaryQuery call() {
        com.apollographql.apollo.api.Input<UserRole> userType = com.apollographql.apollo.api.Input.absent();
        return new PointSummaryQuery(userType);
    }
}
