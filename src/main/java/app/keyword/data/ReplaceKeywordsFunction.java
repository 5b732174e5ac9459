/*
 * RxJava mapping step that pairs each incoming keyword id with the stored userId as a
 * CurrentUserHasKeywords row, passes the rows to the DAO's deleteReminders and wraps that call's
 * result in a Single.
 */
package app.keyword.data;

import app.profile.model.CurrentUserHasKeywords;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import java.util.Collections;

public final class ReplaceKeywordsFunction implements io.reactivex.functions.Function {
    public final KeywordRepositoryImpl repository;
    public final int userId;

    public ReplaceKeywordsFunction(KeywordRepositoryImpl repository, int userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object value) {
        List<Integer> keywordIds = (List<Integer>) value;
        List userKeywords = null;
        // A null id list becomes an empty row list, so the DAO never receives a null argument.
        if (keywordIds != null) {
            userKeywords = new ArrayList<>();
            for (final int keyword : keywordIds) {
                userKeywords.add(new CurrentUserHasKeywords(userId, keyword));
            }
        }
        if (userKeywords == null) {
            userKeywords = Collections.emptyList();
        }
        // The DAO call runs when apply runs inside the Rx chain, not when the returned Single is
        // subscribed; Single.just only carries the result already computed.
        return Single.just(repository.keywordDao.deleteReminders(userKeywords));
    }
}
