/*
 * Routes taps in the profile drawer: four entries start their activities from the fragment's
 * context, the log-out entry registers a LogoutDrawerListener and then closes the drawer, and any
 * other item is left unhandled.
 */
package app.points.stats;

import com.google.android.material.navigation.NavigationView;
import com.lorredex.ui.profile.fragments.ProfileFragmentKt;
import com.lorredex.ui.profile.fragments.ProfileFragmentNamesKt;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import android.content.Intent;
import android.view.MenuItem;
import com.lorredex.ui.about.AboutActivity;
import com.lorredex.ui.profile.activity.BookMarksActivity;
import com.lorredex.ui.settings.SettingsActivity;
import com.lorredex.ui.common.FeedbackActivity;
import androidx.annotation.NonNull;

public final class ProfileNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final ProfileFragmentKt fragment;

    public ProfileNavigationListener(final ProfileFragmentKt fragment) {
        this.fragment = fragment;
    }

    /**
     * The drawer's log-out entry closes the drawer; once it is closed, LogoutDrawerListener asks
     * to confirm the log-out.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Bookmarks, Settings, About and Feedback open their screens.
        if (item.getItemId() == R.id.profile_drawer_bookmarks) {
            // requireContext throws if the fragment is not attached, so these entries work only
            // while it is attached.
            fragment.startActivity(new Intent(fragment.requireContext(), BookMarksActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.profile_drawer_settings) {
            fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.profile_drawer_about) {
            fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.profile_drawer_feedback) {
            fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.profile_drawer_logout) {
            // The drawer listener is added before closeDrawers so it is already registered when
            // the close finishes; each log-out tap adds a new listener.
            ProfileFragmentNamesKt.getDrawer(fragment.binding).addDrawerListener(new LogoutDrawerListener(fragment));
            ProfileFragmentNamesKt.getDrawer(fragment.binding).closeDrawers();
            return true;
        }
        // Returning true shows the item as selected in the NavigationView; false leaves an unknown
        // item unselected.
        return false;
    }

}
