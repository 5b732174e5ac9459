/*
 * RxJava mapping step that syncs a user's stored keyword rows with the wanted Keyword list. It
 * reads the keyword ids of the current CurrentUserHasKeywords rows, collects the ids of the wanted
 * keywords, and lets the repository's diffIds split them into a map. It then inserts rows for one
 * part and emits the other part as a Single.
 */
package app.keyword.data;

import com.lorredex.domain.content.Keyword;

import app.profile.model.CurrentUserHasKeywords;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import java.util.Collections;

public final class SaveKeywordsFunction implements io.reactivex.functions.Function {
    public final KeywordRepositoryImpl repository;
    public final List<Keyword> keywordIds;
    public final int userId;

    public SaveKeywordsFunction(KeywordRepositoryImpl repository, List<Keyword> keywordIds, int userId) {
        this.repository = repository;
        this.keywordIds = keywordIds;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object value) {
        List<? extends CurrentUserHasKeywords> keywords = (List<? extends CurrentUserHasKeywords>) value;
        List<Integer> userIds = new ArrayList<>();
        for (CurrentUserHasKeywords keyword : keywords) {
            userIds.add(keyword.keywordId);
        }
        // For stored rows with keyword ids 4 and 7 and wanted keywords with ids 7 and 9, diffIds
        // receives [4, 7] and [7, 9]; which ids end up under each key is decided inside diffIds.
        List<Integer> ids = new ArrayList<>(userIds);
        List<Integer> newIds = new ArrayList<>();
        for (Keyword keyword : keywordIds) {
            newIds.add(keyword.getKeywordId());
        }
        // key 2 holds the ids to insert, key 1 the ids handed on to the caller
        Map<Integer, List<Integer>> idsMap = repository.diffIds(ids, new ArrayList<>(newIds));
        List<Integer> addedIds = idsMap.get(2);
        List userKeywords = null;
        // When the map has no entry under key 2, no rows are built, but insertReminders still runs
        // with an empty list.
        if (addedIds != null) {
            userKeywords = new ArrayList<>();
            for (final int keyword : addedIds) {
                userKeywords.add(new CurrentUserHasKeywords(userId, keyword));
            }
        }
        if (userKeywords == null) {
            userKeywords = Collections.emptyList();
        }
        // The insert happens while apply runs, before the Single is created, so it is done even if
        // the returned Single is never subscribed.
        repository.keywordDao.insertReminders(userKeywords);
        return Single.just(idsMap.get(1));
    }


}
