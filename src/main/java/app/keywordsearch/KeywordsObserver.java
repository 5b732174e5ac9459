/*
 * Observes keyword search results and rebuilds the activity's suggestion list and adapter from
 * them. Only a successful, non-empty result changes anything; failures and empty results leave the
 * previous suggestions in place. When no returned name exactly equals the current query, the query
 * is put first as a new keyword with id 0, the same id KeywordSaveListener treats as not yet
 * created.
 */
package app.keywordsearch;

import app.data.resource.Resource;

import com.lorredex.domain.content.Keyword;
import com.lorredex.ui.keywordsearch.AddKeywordActivity;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class KeywordsObserver implements Observer {
    public final AddKeywordActivity activity;

    public KeywordsObserver(AddKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AddKeywordActivity activity = this.activity;
        Resource resource = (Resource) obj;
        if (resource.isSuccess()) {
            Collection data = (Collection) resource.data;
            if (data != null && !data.isEmpty()) {
                // A new list replaces the old suggestions, so earlier results do not pile up.
                activity.suggestions = new LinkedList<>();
                for (Keyword keyword : (Iterable<Keyword>) resource.data) {
                    AddKeywordActivity.KeywordSuggestion suggestion =
                            new AddKeywordActivity.KeywordSuggestion(keyword.getName(), keyword.getKeywordId());
                    LinkedList<AddKeywordActivity.KeywordSuggestion> suggestions = activity.suggestions;
                    Objects.requireNonNull(suggestions);
                    suggestions.add(suggestion);
                }
                KeywordListAdapter adapter = activity.suggestionAdapter;
                Objects.requireNonNull(adapter);
                LinkedList<AddKeywordActivity.KeywordSuggestion> suggestions = activity.suggestions;
                Objects.requireNonNull(suggestions);
                adapter.items.clear();
                // Drop duplicate suggestions while keeping their order
                LinkedHashSet<AddKeywordActivity.KeywordSuggestion> uniqueSuggestions = new LinkedHashSet<>(suggestions);
                adapter.items.addAll(uniqueSuggestions);
                adapter.notifyDataSetChanged();
                boolean queryFound = false;
                for (Keyword keyword : (Iterable<Keyword>) resource.data) {
                    // ignoreCase is false, so the match is exact and case-sensitive. For results
                    // "Poetry" and "Prose", query "Poetry" matches and nothing is added, while
                    // "poetry" does not match.
                    if (kotlin.text.StringsKt.equals(keyword.getName(), activity.query, false)) {
                        queryFound = true;
                        break;
                    }
                }
                // Offer the typed query itself as a new keyword when no result matches it
                if (!queryFound) {
                    KeywordListAdapter queryAdapter = activity.suggestionAdapter;
                    Objects.requireNonNull(queryAdapter);
                    String query = activity.query;
                    AddKeywordActivity.KeywordSuggestion querySuggestion =
                            new AddKeywordActivity.KeywordSuggestion(query, 0);
                    // The query suggestion goes to the front of both the adapter items and
                    // activity.suggestions, so the two lists start with the same entry.
                    queryAdapter.items.addFirst(querySuggestion);
                    queryAdapter.notifyDataSetChanged();
                    LinkedList<AddKeywordActivity.KeywordSuggestion> allSuggestions = activity.suggestions;
                    Objects.requireNonNull(allSuggestions);
                    allSuggestions.addFirst(querySuggestion);
                }
            }
        }
    }
}
