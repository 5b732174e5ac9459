package app.points.stats;

import com.google.android.material.navigation.NavigationView;
import com.lorredex.ui.profile.fragments.ProfileFragmentKt;

/**
 * Holds a reference to the profile fragment for this NavigationView listener.
 */
public final class ProfileNavigationListener implements NavigationView.a {

    public final ProfileFragmentKt fragment;

    public ProfileNavigationListener(final ProfileFragmentKt fragment) {
        this.fragment = fragment;
    }

}
