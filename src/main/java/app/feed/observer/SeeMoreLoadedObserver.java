package app.feed.observer;

import android.util.SparseArray;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import reader.share.ReadPositionTracker;
import app.ui.binding.UnreadListBinding;
import app.data.resource.UseCaseResult;
import i.b.a.n_2;
import i.t.c4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l.r.k0;

import s.p.h;
import s.u.c.j;

/**
 * Reacts to UseCaseResult states. Success fills the list, Loading shows progress, and Error ends
 * loading. A null or any other result is only logged.
 */
public final class SeeMoreLoadedObserver implements k0 {
    public final SeeMoreUnreadFragment owner;

    public SeeMoreLoadedObserver(SeeMoreUnreadFragment seeMoreUnreadFragment) {
        this.owner = seeMoreUnreadFragment;
    }

    @Override // l.r.k0
    public final void a(Object obj) {
        SeeMoreUnreadFragment seeMoreUnreadFragment = this.owner;
        UseCaseResult useCaseResult = (UseCaseResult) obj;
        String message = j.d("[onSeeMoreLoaded] ==> ", useCaseResult == null ? null : useCaseResult.getClass());
        z.a.a.b logger = z.a.a.d;
        logger.a(message, new Object[0]);
        if (useCaseResult instanceof UseCaseResult.Success) {
            ContentTypeListController contentTypeListController = seeMoreUnreadFragment.controller;
            Objects.requireNonNull(contentTypeListController);
            contentTypeListController.dataFinishedLoading();
            // Success data must be a SparseArray keyed by content type id.
            Object data = ((UseCaseResult.Success) useCaseResult).data;
            // An empty result is handled like a missing one
            SparseArray sparseArray2 = (SparseArray) (((SparseArray) data).size() != 0 ? data : null);
            if (sparseArray2 != null) {
                logger.a(i.c.a.a.a.L("[showData] ==> [").append(Integer.valueOf(sparseArray2.size())).append(']').toString());
                ContentTypeListController contentTypeListController2 = seeMoreUnreadFragment.controller;
                Objects.requireNonNull(contentTypeListController2);
                // SparseArray.get returns null when contentTypeId has no entry, and that null is
                // passed to addData unchanged.
                contentTypeListController2.addData((List) sparseArray2.get(seeMoreUnreadFragment.contentTypeId));
                ReadPositionTracker readPositionTracker = ReadPositionTracker.INSTANCE;
                // This scrolls to the saved position only once. shouldRefresh is cleared before
                // scrolling, so later Success results keep the current scroll. Position 0 never
                // triggers a scroll.
                if (ReadPositionTracker.getLastReadPosition() > 0 && seeMoreUnreadFragment.shouldRefresh) {
                    seeMoreUnreadFragment.shouldRefresh = false;
                    UnreadListBinding unreadListBinding = seeMoreUnreadFragment.binding;
                    Objects.requireNonNull(unreadListBinding);
                    unreadListBinding.unreadRecyclerView.r0(ReadPositionTracker.getLastReadPosition());
                }
                List list = (List) sparseArray2.get(seeMoreUnreadFragment.contentTypeId);
                // A missing or empty list adds no ids to the tracker.
                if (list != null && !list.isEmpty()) {
                    logger.a(j.d("[Adding items to Feedhelper] ==> ", Thread.currentThread()));
                    ArrayList arrayList = new ArrayList<>(c4.K(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Only remote ids are recorded, one per loaded item, in list order.
                        arrayList.add(Integer.valueOf(((Content) it.next()).getRemoteId()));
                    }
                    List contentIds = h.e0(arrayList);
                    ReadPositionTracker.positions.addAll(contentIds);
                }
            }
        } else if (useCaseResult instanceof UseCaseResult.Loading) {
            logger.a("[LOADING]");
            ContentTypeListController contentTypeListController3 = this.owner.controller;
            Objects.requireNonNull(contentTypeListController3);
            // The controller is marked as loading before the rebuild, so the rebuilt models
            // reflect that state.
            contentTypeListController3.dataStartedLoading();
            n_2 pagingController = this.owner.controller;
            Objects.requireNonNull(pagingController);
            pagingController.requestModelBuild();
        } else if (useCaseResult instanceof UseCaseResult.Error) {
            ContentTypeListController contentTypeListController4 = this.owner.controller;
            Objects.requireNonNull(contentTypeListController4);
            // The empty-state layout replaces the list only when nothing has loaded yet.
            // Visibility 8 is GONE and 0 is VISIBLE. Items already shown stay visible after a
            // later error.
            if (contentTypeListController4.getNumItemsLoaded().get() == 0) {
                UnreadListBinding unreadListBinding2 = this.owner.binding;
                Objects.requireNonNull(unreadListBinding2);
                unreadListBinding2.unreadRecyclerView.setVisibility(8);
                UnreadListBinding unreadListBinding3 = this.owner.binding;
                Objects.requireNonNull(unreadListBinding3);
                unreadListBinding3.noDataLayout.setVisibility(0);
            }
            ContentTypeListController contentTypeListController5 = this.owner.controller;
            Objects.requireNonNull(contentTypeListController5);
            // Loading is marked finished on every error, whether or not the views were swapped.
            contentTypeListController5.dataFinishedLoading();
            n_2 pagingController2 = this.owner.controller;
            Objects.requireNonNull(pagingController2);
            pagingController2.requestModelBuild();
        }
    }
}
