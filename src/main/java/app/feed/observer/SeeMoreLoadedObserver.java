/*
 * Reacts to each result of the see-more unread load by updating the owning fragment's list
 * controller and views. A Success with a non-empty SparseArray ends loading, appends the list
 * stored under the fragment's contentTypeId, may scroll once to the last read position, and
 * records the items' remote ids in ReadPositionTracker. A Loading result marks loading started and
 * rebuilds the models. An Error shows the no-data layout only when nothing has loaded yet, then
 * ends loading and rebuilds. Any other value, including null, is only logged.
 */
package app.feed.observer;

import android.util.SparseArray;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import reader.share.ReadPositionTracker;
import app.ui.binding.UnreadListBinding;
import app.data.resource.UseCaseResult;
import com.airbnb.epoxy.EpoxyController;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SeeMoreLoadedObserver implements Observer<Object> {
    public final SeeMoreUnreadFragment owner;

    public SeeMoreLoadedObserver(SeeMoreUnreadFragment seeMoreUnreadFragment) {
        this.owner = seeMoreUnreadFragment;
    }

    @Override // l.r.k0
    public final void onChanged(Object obj) {
        SeeMoreUnreadFragment seeMoreUnreadFragment = this.owner;
        UseCaseResult useCaseResult = (UseCaseResult) obj;
        String message = Intrinsics.stringPlus("[onSeeMoreLoaded] ==> ", useCaseResult == null ? null : useCaseResult.getClass());
        Timber.Tree logger = Timber.asTree();
        logger.d(message, new Object[0]);
        if (useCaseResult instanceof UseCaseResult.Success) {
            ContentTypeListController contentTypeListController = seeMoreUnreadFragment.controller;
            Objects.requireNonNull(contentTypeListController);
            // Loading is marked finished before the data check, so even an empty Success clears
            // the loading state; unlike the other branches, this one does not call
            // requestModelBuild directly.
            contentTypeListController.dataFinishedLoading();
            Object data = ((UseCaseResult.Success) useCaseResult).getData();
            // An empty result is handled like a missing one
            SparseArray sparseArray2 = (SparseArray) (((SparseArray) data).size() != 0 ? data : null);
            if (sparseArray2 != null) {
                logger.d(new StringBuilder("[showData] ==> [").append(Integer.valueOf(sparseArray2.size())).append(']').toString());
                ContentTypeListController contentTypeListController2 = seeMoreUnreadFragment.controller;
                Objects.requireNonNull(contentTypeListController2);
                // If the array has no entry for contentTypeId, SparseArray.get returns null and
                // that null is handed to addData.
                contentTypeListController2.addData((List) sparseArray2.get(seeMoreUnreadFragment.contentTypeId));
                ReadPositionTracker readPositionTracker = ReadPositionTracker.INSTANCE;
                // shouldRefresh makes this a one-shot scroll: it is cleared before scrolling, so
                // later Success results append without jumping back. Example: last read position
                // 12 with shouldRefresh true scrolls to 12; position 0 never scrolls.
                if (ReadPositionTracker.getLastReadPosition() > 0 && seeMoreUnreadFragment.shouldRefresh) {
                    seeMoreUnreadFragment.shouldRefresh = false;
                    UnreadListBinding unreadListBinding = seeMoreUnreadFragment.binding;
                    Objects.requireNonNull(unreadListBinding);
                    unreadListBinding.unreadRecyclerView.scrollToPosition(ReadPositionTracker.getLastReadPosition());
                }
                List list = (List) sparseArray2.get(seeMoreUnreadFragment.contentTypeId);
                if (list != null && !list.isEmpty()) {
                    logger.d(Intrinsics.stringPlus("[Adding items to Feedhelper] ==> ", Thread.currentThread()));
                    // Collects each Content's remote id into a list presized to the list's length;
                    // the fallback of 10 applies only to non-collections.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(((Content) it.next()).getRemoteId()));
                    }
                    List contentIds = CollectionsKt.toList(arrayList);
                    // Ids are appended to the shared ReadPositionTracker.positions on every
                    // non-empty load, including ids seen before.
                    ReadPositionTracker.positions.addAll(contentIds);
                }
            }
        } else if (useCaseResult instanceof UseCaseResult.Loading) {
            logger.d("[LOADING]");
            ContentTypeListController contentTypeListController3 = this.owner.controller;
            Objects.requireNonNull(contentTypeListController3);
            // Models are rebuilt right away so the controller reflects the new loading state.
            contentTypeListController3.dataStartedLoading();
            EpoxyController pagingController = this.owner.controller;
            Objects.requireNonNull(pagingController);
            pagingController.requestModelBuild();
        } else if (useCaseResult instanceof UseCaseResult.Error) {
            ContentTypeListController contentTypeListController4 = this.owner.controller;
            Objects.requireNonNull(contentTypeListController4);
            // An error replaces the list with the no-data layout (list GONE, layout VISIBLE) only
            // if no items have loaded yet; after earlier pages loaded, the shown items stay in
            // place.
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
            // Every error ends loading and rebuilds the models, whether or not the empty view was
            // shown.
            contentTypeListController5.dataFinishedLoading();
            EpoxyController pagingController2 = this.owner.controller;
            Objects.requireNonNull(pagingController2);
            pagingController2.requestModelBuild();
        }
    }
}
