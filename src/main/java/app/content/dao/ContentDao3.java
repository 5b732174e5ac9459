package app.content.dao;

import io.reactivex.Single;

import app.content.model2.ContentHasKeywordsEntity;
import app.content.model2.DraftHasKeywordsEntity;
import app.editor.keyword.KeywordEntity;
import app.profile.model.CurrentUserHasKeywords;

import java.util.List;

/**
 * Access to draft and content keyword links, keyword banners and the current user's keyword links.
 * The observe methods return the same element types as the list methods, wrapped in Single.
 */
public interface ContentDao3 {

    List<Long> insertContentEntries(List<DraftHasKeywordsEntity> content);

    List<Long> insertContentLinks(List<ContentHasKeywordsEntity> tags);

    Single<List<DraftHasKeywordsEntity>> observeContentEntries(int contentType);

    List<DraftHasKeywordsEntity> getContentEntries(int contentType);

    int deleteContentEntries(List<DraftHasKeywordsEntity> contentEntries);

    List<Long> replaceBanners(List<KeywordEntity> banners);

    List<Long> insertBanners(List<KeywordEntity> banners);

    Single<List<KeywordEntity>> observeBanners(List<Integer> type);

    List<Long> insertReminders(List<CurrentUserHasKeywords> reminders);

    int deleteReminders(List<CurrentUserHasKeywords> reminders);

    Single<List<CurrentUserHasKeywords>> observeReminders(int contentType);

}
