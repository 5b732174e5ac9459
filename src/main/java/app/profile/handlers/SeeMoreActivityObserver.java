/*
 * Once a current user handle arrives, builds the paginated activity list and asks for its first
 * page. It creates the adapter, attaches a vertical layout manager and an endless-scroll listener
 * carrying the same page index and sort order, subscribes to the view model's actions stream, then
 * posts the first ActionsInput. A null handle instead hides the progress bar and shows the empty
 * view.
 */
package app.profile.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.events.EventObserver;
import app.ui.pagination.EndlessScrollListener;
import app.profile.model.CurrentUserHandle;
import app.data.mapper.ActionsInput;
import app.data.mapper.UserViewModel;
import app.notif.adapter.NotifAdapter;
import com.lorredex.ui.profile.activity.UserActivitySeeMore;

import androidx.lifecycle.Observer;

public final class SeeMoreActivityObserver implements Observer {
    public final UserActivitySeeMore activity;
    public final int pageIndex;
    public final int sortOrder;

    @Override
    public final void onChanged(Object obj) {
        CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        if (currentUserHandle != null) {
            this.activity.adapter = new NotifAdapter(currentUserHandle);
            RecyclerView activitiesRecycler = this.activity.getBinding().userActivitySeeMoreData;
            // Orientation 1 is vertical; false keeps items in normal, not reversed, order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 1, false);
            activitiesRecycler.setLayoutManager(layoutManager);
            NotifAdapter adapter = this.activity.adapter;
            adapter.setPageSize(15);
            activitiesRecycler.setAdapter(adapter);
            activitiesRecycler.setHasFixedSize(true);
            EndlessScrollListener scrollListener = new SeeMorePaginationListener(this.activity, this.pageIndex, this.sortOrder, layoutManager);
            // Pagination runs with a threshold of 10 against a page size of 15.
            scrollListener.setVisibleThreshold(10);
            activitiesRecycler.addOnScrollListener(scrollListener);
            // The actions observer is registered before the request is posted below, so the
            // response has a subscriber.
            this.activity.getViewModel().getActions().observe(this.activity, new EventObserver<>(new SeeMoreDataObserver(this.activity)));
            UserViewModel viewModel = this.activity.getViewModel();
            int requestCount = this.activity.adapter.getRequestCounter().get();
            // The offset comes from the new adapter's request counter; the page size 15 must match
            // setPageSize above.
            viewModel.getActionsRequest().setValue(new ActionsInput(this.pageIndex, this.sortOrder, requestCount, 15));
            return;
        }
        SeeMoreNamesKt.getProgressBar(this.activity.getBinding()).setVisibility(8);
        SeeMoreNamesKt.getEmptyView(this.activity.getBinding()).setVisibility(0);
    }

    public SeeMoreActivityObserver(UserActivitySeeMore seeMoreActivity, int n, int n2) {
        this.activity = seeMoreActivity;
        this.pageIndex = n;
        this.sortOrder = n2;
    }
}
