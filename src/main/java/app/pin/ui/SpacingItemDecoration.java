/*
 * RecyclerView decoration that gives every item offsets based only on its adapter position and the
 * spacing value.
 */
package app.pin.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int beginOn, int spacing, boolean includeEdge, int spanCount) {
        this.spacing = spacing;
    }

    // Even spacing for a two-column grid; the first row also gets top spacing.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int positions = parent.getChildAdapterPosition(view);

        if (positions >= 0) {
            int position = (positions - 0);

            int column = position % 2;

            // Example with spacing 16: column 0 gets left 16 and right 8, and column 1 gets left 8
            // and right 16. The outer edges get the full spacing and the gap between columns adds
            // up to 16.
            outRect.left = spacing - column * spacing / 2;
            outRect.right = (column + 1) * spacing / 2;

            if (position < 2) {
                outRect.top = spacing;
            }
            // Every item gets bottom spacing, so rows are separated by exactly one spacing.
            outRect.bottom = spacing;
        } else {
            // A negative position (no adapter position, such as a view being removed) gets zero
            // offsets on all sides.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
