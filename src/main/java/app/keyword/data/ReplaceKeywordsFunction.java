package app.keyword.data;

import app.profile.model.CurrentUserHasKeywords;

import java.util.ArrayList;
import java.util.List;

import q.c.n_2;

import s.p.p_2;

/**
 * Pairs each incoming keyword id with userId and deletes those rows, emitting the deleteReminders
 * result.
 */
public final class ReplaceKeywordsFunction implements q.c.u.e {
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
        if (keywordIds != null) {
            userKeywords = new ArrayList<>();
            for (final int keyword : keywordIds) {
                userKeywords.add(new CurrentUserHasKeywords(userId, keyword));
            }
        }
        // A null input list falls back to p_2.j instead of null.
        if (userKeywords == null) {
            userKeywords = p_2.j;
        }
        return n_2.d(repository.keywordDao.deleteReminders(userKeywords));
    }
}
