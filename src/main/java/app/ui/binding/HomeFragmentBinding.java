/*
 * Binds the home screen layout, whose root is a CoordinatorLayout. bind walks eleven IDs in order.
 * Two of them, highlights_header and home_profile_actions_layout, are looked up as plain Views and
 * handed to ItemHeaderBinding and PendingActionsBinding, so this binding exposes their
 * sub-bindings instead of raw views. Any null lookup leaves the labelled block and throws with
 * that ID's resource name. Callers reach the error layout, the two Epoxy lists, the highlights
 * container and the scroll view through fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;

public final class HomeFragmentBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ErrorLayout errorLayout;

    @NonNull
    public final LinearLayout highlightsContainer;

    /**
     * highlightsList holds the view with ID highlights_epoxy.
     */
    @NonNull
    public final EpoxyRecyclerView highlightsList;

    /**
     * This is a nested binding built from the highlights_header child, not the child view itself.
     */
    @NonNull
    public final ItemHeaderBinding highlightsHeader;

    /**
     * scrollView comes from home_fragment_scrollview.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * profileActions wraps the home_profile_actions_layout child through PendingActionsBinding.
     */
    @NonNull
    public final PendingActionsBinding profileActions;

    /**
     * itemsList is the items_root_container view.
     */
    @NonNull
    public final EpoxyRecyclerView itemsList;

    public HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ErrorLayout errorLayout, @NonNull Guideline guideline125, @NonNull LinearLayout highlightsContainer, @NonNull EpoxyRecyclerView highlightsEpoxy, @NonNull ItemHeaderBinding highlightsHeader, @NonNull AppBarLayout homeFragmentAppbar, @NonNull NestedScrollView homeFragmentScrollview, @NonNull Toolbar homeFragmentToolbar, @NonNull PendingActionsBinding homeProfileActionsLayout, @NonNull ImageView imageView22, @NonNull EpoxyRecyclerView itemsRootContainer) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.highlightsContainer = highlightsContainer;
        this.highlightsList = highlightsEpoxy;
        this.highlightsHeader = highlightsHeader;
        this.scrollView = homeFragmentScrollview;
        this.profileActions = homeProfileActionsLayout;
        this.itemsList = itemsRootContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.error_layout;
            ErrorLayout errorLayout = view.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.guideline125;
            Guideline guideline125 = view.findViewById(id);
            if (guideline125 == null) {
                break missingId;
            }

            id = R.id.highlights_container;
            LinearLayout highlightsContainer = view.findViewById(id);
            if (highlightsContainer == null) {
                break missingId;
            }

            id = R.id.highlights_epoxy;
            EpoxyRecyclerView highlightsEpoxy = view.findViewById(id);
            if (highlightsEpoxy == null) {
                break missingId;
            }

            id = R.id.highlights_header;
            View highlightsHeaderView = view.findViewById(id);
            if (highlightsHeaderView == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so a missing header is reported by
            // this class's own throw. Anything the nested bind throws is not caught here, and
            // because it runs mid-sequence it fires before the later IDs are checked.
            ItemHeaderBinding highlightsHeader = ItemHeaderBinding.bind(highlightsHeaderView);

            id = R.id.home_fragment_appbar;
            AppBarLayout homeFragmentAppbar = view.findViewById(id);
            if (homeFragmentAppbar == null) {
                break missingId;
            }

            id = R.id.home_fragment_scrollview;
            NestedScrollView homeFragmentScrollview = view.findViewById(id);
            if (homeFragmentScrollview == null) {
                break missingId;
            }

            id = R.id.home_fragment_toolbar;
            Toolbar homeFragmentToolbar = view.findViewById(id);
            if (homeFragmentToolbar == null) {
                break missingId;
            }

            id = R.id.home_profile_actions_layout;
            View homeProfileActionsView = view.findViewById(id);
            if (homeProfileActionsView == null) {
                break missingId;
            }
            // This follows the same pattern as the header: the null check first, then the nested
            // binding built from the child view.
            PendingActionsBinding homeProfileActionsLayout = PendingActionsBinding.bind(homeProfileActionsView);

            id = R.id.imageView22;
            ImageView imageView22 = view.findViewById(id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.items_root_container;
            EpoxyRecyclerView itemsRootContainer = view.findViewById(id);
            if (itemsRootContainer == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all lookups pass; a root of any
            // other type causes a ClassCastException here.
            return new HomeFragmentBinding((CoordinatorLayout) view, errorLayout, guideline125, highlightsContainer, highlightsEpoxy, highlightsHeader, homeFragmentAppbar, homeFragmentScrollview, homeFragmentToolbar, homeProfileActionsLayout, imageView22, itemsRootContainer);
        }
        // id still holds the last ID tried, so the message names the first child that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
