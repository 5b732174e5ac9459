/*
 * Builds the drafts screen once the current user is known, choosing between an onboarding view and
 * the drafts list. For the onboarding layout it logs a screen view and wires the get-started
 * button to author onboarding. For the list layout it hides onboarding, wires the new-draft
 * button, the error retry and pull-to-refresh, subscribes to drafts results and starts the first
 * sync. The bindings each branch uses must already be set on the fragment, because
 * Objects.requireNonNull throws otherwise.
 */
package app.editor.drafts.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.editor.drafts.DraftsFragment;

import app.analytics.tracking.AnalyticsTracker;
import app.ui.binding.DraftsBinding2;
import app.ui.binding.GetStartedBinding;
import app.ui.events.EventObserver;
import app.profile.model.CurrentUserHandle;

import java.util.Objects;

public final class DraftsStateObserver implements Observer {

    public final DraftsFragment fragment;

    public DraftsStateObserver(DraftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DraftsFragment draftsFragment = this.fragment;
        CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        // No user, or user type 11, gets the onboarding layout instead of the drafts list
        draftsFragment.layoutId = currentUserHandle == null || currentUserHandle.userType.getTypeId() == 11 ? R.layout.drafts_noauthor_layout : R.layout.drafts_fragment_wauthor;
        int i = draftsFragment.layoutId;
        // layoutId was just set to one of two values, so whenever this outer check fails the inner
        // check on the onboarding layout matches.
        if (i != R.layout.drafts_fragment_wauthor) {
            if (i == R.layout.drafts_noauthor_layout) {
                AnalyticsTracker analyticsTracker = draftsFragment.analyticsTracker;
                Objects.requireNonNull(analyticsTracker);
                analyticsTracker.logScreenView("Writer's Corner", draftsFragment.requireActivity());
                GetStartedBinding getStartedBinding = draftsFragment.getStartedBinding;
                Objects.requireNonNull(getStartedBinding);
                getStartedBinding.rootView.setVisibility(View.VISIBLE);
                GetStartedBinding getStartedBinding2 = draftsFragment.getStartedBinding;
                Objects.requireNonNull(getStartedBinding2);
                getStartedBinding2.getStartedBtn.setOnClickListener(new OpenAuthorOnBoardClickListener(draftsFragment));
            }
        } else {
            GetStartedBinding getStartedBinding3 = draftsFragment.getStartedBinding;
            Objects.requireNonNull(getStartedBinding3);
            getStartedBinding3.rootView.setVisibility(View.GONE);
            DraftsBinding2 draftsBinding = draftsFragment.draftsBinding;
            Objects.requireNonNull(draftsBinding);
            draftsBinding.newDraftBtn.setText(draftsFragment.getString(R.string.new_post));
            draftsBinding.root.setVisibility(View.VISIBLE);
            View view3 = draftsBinding.newDraftBtn;
            view3.setOnClickListener(new ContentTypeClickListener(view3, draftsFragment));
            draftsBinding.errorLayout.setActionBtnListener(draftsFragment);
            // The drafts result is wrapped in EventObserver and tied to the view lifecycle, and it
            // is subscribed before syncDrafts below starts the load.
            draftsFragment.draftsViewModel().getDraftsResult().observe(draftsFragment.getViewLifecycleOwner(), new EventObserver<>(new DraftsSyncLambda(draftsFragment)));
            draftsBinding.pullToRefresh.setOnRefreshListener(new DraftsRefreshListener(draftsFragment));
            // This is the same call a pull-to-refresh makes, issued once here for the initial
            // load.
            draftsFragment.draftsViewModel().syncDrafts(draftsFragment.requireContext().getSharedPreferences("shared_preferences_default", 0).getBoolean("draft_synced_with_backend", false));
        }
    }
}
