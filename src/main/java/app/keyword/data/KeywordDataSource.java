package app.keyword.data;

import com.lorredex.domain.content.Keyword;

import app.data.resource.Resource;
import app.editor.keyword.KeywordEntity;

import java.util.List;

import q.c.h;
import q.c.n_2;

/**
 * Keyword storage and search operations, with user and keyword ids as int and stored ids returned
 * as Long.
 */
public interface KeywordDataSource {
    n_2<Integer> updateKeywords(int userId, List<Keyword> keywords);
    Resource<List<Keyword>> findKeywordsByName(List<String> keywords);
    List<Long> getKeywordIds(List<Keyword> keywords);
    h<List<KeywordEntity>> getSuggestions(int keywordId);
    void replaceKeywords(int userId, List<Keyword> keywords);
    h<Resource<List<Keyword>>> searchKeywords(String keyword);
}
