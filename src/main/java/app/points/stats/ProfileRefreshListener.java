/*
 * On a swipe to refresh, reloads the profile by passing the current profile state's user handle to
 * the fragment's observeProfile.
 */
package app.points.stats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.model.User;

import com.lorredex.ui.profile.fragments.ProfileFragmentKt;

import java.util.Objects;

public final class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ProfileFragmentKt fragment;

    public ProfileRefreshListener(final ProfileFragmentKt fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        User profileState = fragment.profileState;
        // A refresh before the profile state is loaded makes requireNonNull throw.
        Objects.requireNonNull(profileState);
        fragment.observeProfile(profileState.getUserHandle());
    }
}
