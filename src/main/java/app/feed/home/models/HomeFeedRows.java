package app.feed.home.models;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorredex.domain.content.Content;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;
import kotlin.Unit;

/**
 * What the home feed's rows (one content type each) and their items do when bound: a row lists its
 * items side by side and its "see more" opens the row's full list; an item shows
 * its title, author and time, and hands taps on it and on its author to the screen.
 */
final class HomeFeedRows {
    private HomeFeedRows() {
    }

    interface ItemFactory {
        EpoxyModel<?> item(Content content);
    }

    static void bindRow(View row, int listId, int seeMoreId, List<Content> contents, View.OnClickListener seeMore,
                        ItemFactory factory) {
        row.findViewById(seeMoreId).setOnClickListener(seeMore);
        EpoxyRecyclerView list = row.findViewById(listId);
        if (!(list.getLayoutManager() instanceof LinearLayoutManager)) {
            list.setLayoutManager(new LinearLayoutManager(row.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        list.withModels(controller -> {
            if (contents != null) {
                for (Content content : contents) {
                    controller.add(factory.item(content));
                }
            }
            return Unit.INSTANCE;
        });
    }

    static void bindItem(View item, Content content, int titleId, int authorId, int timestampId,
                         View.OnClickListener clickListener, ContentListCallbacks<Content> textClickListener) {
        ((TextView) item.findViewById(titleId)).setText(content.getTitle());
        TextView author = item.findViewById(authorId);
        author.setText(content.getAuthor() != null ? content.getAuthor().getAuthorHandle() : null);
        author.setOnClickListener(view -> {
            if (textClickListener != null && content.getAuthor() != null) {
                textClickListener.onAuthorClick(content.getAuthor().getAuthorHandleId(), content.getAuthor().getAuthorHandle(), 10);
            }
        });
        ((TextView) item.findViewById(timestampId)).setText(content.getPublishedOn() > 0
                ? DateUtils.getRelativeTimeSpanString(content.getPublishedOn()) : null);
        item.setOnClickListener(clickListener);
    }
}
