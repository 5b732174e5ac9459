/*
 * LiveData observer for the bookmarks screen. It stores the current user's handle id on the
 * activity, then either shows an error state or builds the bookmark pages and their tabs.
 */
package app.profile.handlers;

import android.view.View;
import android.widget.Toast;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.profile.activity.BookMarksActivity;

import app.profile.model.CurrentUserHandle;

import androidx.lifecycle.Observer;

public final class BookMarksObserver implements Observer {
    public final BookMarksActivity activity;

    public BookMarksObserver(BookMarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CurrentUserHandle handle = (CurrentUserHandle) value;
        // A null handle counts the same as an id of 0, and 0 means no user: the error layout and a
        // short toast are shown, and no pager is set up.
        activity.userId = handle == null ? 0 : handle.handleId;
        if (activity.userId == 0) {
            activity.binding.errorLayout.setVisibility(View.VISIBLE);

            Toast.makeText(
                    activity.getApplicationContext(),
                    R.string.oops_something,
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // The adapter has to be in place before the TabLayoutMediator is attached, since
            // attaching to a ViewPager2 without an adapter throws; each non-zero update builds a
            // fresh adapter and mediator.
            activity.binding.bookmarksPager.setAdapter(
                    activity.new BookmarksPagerAdapter(activity)
            );
            // Keeps up to 4 pages on each side of the current one alive instead of recreating them
            // while swiping.
            activity.binding.bookmarksPager.setOffscreenPageLimit(4);
            new com.google.android.material.tabs.TabLayoutMediator(
                    activity.binding.tabLayout,
                    activity.binding.bookmarksPager,
                    new BookMarksTabConfigurator(activity)
            ).attach();
        }
    }
}
