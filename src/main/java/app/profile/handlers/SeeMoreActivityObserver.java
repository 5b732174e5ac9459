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

import l.r.k0;

/**
 * With a handle, sets up the list, paging and the first request for 15 items. A null handle hides
 * the progress bar and shows the empty view.
 */
public final class SeeMoreActivityObserver implements k0 {
    public final UserActivitySeeMore activity;
    public final int pageIndex;
    public final int sortOrder;

    @Override
    public final void a(Object obj) {
        CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        if (currentUserHandle != null) {
            this.activity.adapter = new NotifAdapter(currentUserHandle);
            RecyclerView activitiesRecycler = this.activity.getBinding43().activitiesRecycler;
            LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
            activitiesRecycler.setLayoutManager(layoutManager);
            NotifAdapter adapter = this.activity.adapter;
            // Keep this page size equal to the 15 sent in ActionsInput below.
            adapter.pageSize = 15;
            activitiesRecycler.setAdapter(adapter);
            activitiesRecycler.setHasFixedSize(true);
            EndlessScrollListener scrollListener = new LoadMoreScrollListener(this.activity, this.pageIndex, this.sortOrder, layoutManager);
            // The paging listener uses a threshold of 10 items.
            scrollListener.visibleThreshold = 10;
            activitiesRecycler.h(scrollListener);
            // The results observer is registered before the first request is posted.
            this.activity.getViewModel().activityEvents.f(this.activity, new EventObserver<>(new UserActivityObserver(this.activity)));
            UserViewModel viewModel = this.activity.getViewModel();
            // The request is sent with the adapter counter's current value.
            int requestCount = this.activity.adapter.requestCounter.get();
            viewModel.actions.m(new ActionsInput(this.pageIndex, this.sortOrder, requestCount, 15));
            return;
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.getBinding43().progressBar.setVisibility(8);
        this.activity.getBinding43().emptyView.setVisibility(0);
    }

    public SeeMoreActivityObserver(UserActivitySeeMore seeMoreActivity, int n, int n2) {
        this.activity = seeMoreActivity;
        this.pageIndex = n;
        this.sortOrder = n2;
    }
}
