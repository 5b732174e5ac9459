/*
 * RxJava mapping step that turns a list of DraftHasKeywordsEntity rows into their keyword ids and
 * hands them to the repository DAO's observeBanners, returning whatever that call produces.
 */
package app.keyword.data;

import app.content.model2.DraftHasKeywordsEntity;

import java.util.ArrayList;
import java.util.List;

public final class KeywordIdsMapper implements io.reactivex.functions.Function {
    public final KeywordRepositoryImpl repository;

    public KeywordIdsMapper(KeywordRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object value) {
        List<? extends DraftHasKeywordsEntity> keywords = (List<? extends DraftHasKeywordsEntity>) value;
        List<Integer> keywordIds = new ArrayList<>();
        // Ids keep the input order and duplicates are not removed; an empty input sends an empty
        // id list to the DAO.
        for (DraftHasKeywordsEntity keyword : keywords) {
            keywordIds.add(keyword.keywordId);
        }
        return repository.keywordDao.observeBanners(keywordIds);
    }
}
