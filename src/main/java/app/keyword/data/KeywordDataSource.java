/*
 * Declares the keyword store used by the keyword view model: updating, replacing, looking up,
 * searching and suggesting a user's keywords. Some methods answer through RxJava Single or
 * Observable streams, while others return their Resource, list or nothing straight from the call.
 */
package app.keyword.data;

import com.lorredex.domain.content.Keyword;

import app.data.resource.Resource;
import app.editor.keyword.KeywordEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface KeywordDataSource {
    Single<Integer> updateKeywords(int userId, List<Keyword> keywords);
    Resource<List<Keyword>> findKeywordsByName(List<String> keywords);
    List<Long> getKeywordIds(List<Keyword> keywords);
    Observable<List<KeywordEntity>> getSuggestions(int keywordId);
    void replaceKeywords(int userId, List<Keyword> keywords);
    Observable<Resource<List<Keyword>>> searchKeywords(String keyword);
}
