/*
 * Gives each bookmarks tab its title by position, when the TabLayoutMediator attached in
 * BookMarksObserver asks for it.
 */
package app.profile.handlers;

import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.profile.activity.BookMarksActivity;

public final class BookMarksTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final BookMarksActivity activity;

    public BookMarksTabConfigurator(BookMarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions 0 to 4 map to scribbles, poems, snippets, imo and stories, so this order must
        // match the pages of the pager adapter; any other position leaves the tab without text.
        switch (position) {
            case 0:
                tab.setText(activity.getString(R.string.scribbles));
                break;
            case 1:
                tab.setText(activity.getString(R.string.poems));
                break;
            case 2:
                tab.setText(activity.getString(R.string.snippets));
                break;
            case 3:
                tab.setText(activity.getString(R.string.imo));
                break;
            case 4:
                tab.setText(activity.getString(R.string.stories));
                break;
        }
    }
}
