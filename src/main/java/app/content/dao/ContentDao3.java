package app.content.dao;

import app.content.model2.ContentHasKeywordsEntity;
import app.content.model2.DraftHasKeywordsEntity;
import app.editor.keyword.KeywordEntity;
import app.profile.model.CurrentUserHasKeywords;

import java.util.List;

/**
 * Access to draft and content keyword links, keyword banners and the current user's keyword links.
 * The observe methods return the same element types as the list methods, wrapped in q.c.n_2.
 */
public interface ContentDao3 {

    List<Long> insertContentEntries(List<DraftHasKeywordsEntity> content);

    List<Long> insertContentLinks(List<ContentHasKeywordsEntity> tags);

    q.c.n_2<List<DraftHasKeywordsEntity>> observeContentEntries(int contentType);

    List<DraftHasKeywordsEntity> getContentEntries(int contentType);

    int deleteContentEntries(List<DraftHasKeywordsEntity> contentEntries);

    List<Long> replaceBanners(List<KeywordEntity> banners);

    List<Long> insertBanners(List<KeywordEntity> banners);

    q.c.n_2<List<KeywordEntity>> observeBanners(List<Integer> type);

    List<Long> insertReminders(List<CurrentUserHasKeywords> reminders);

    int deleteReminders(List<CurrentUserHasKeywords> reminders);

    q.c.n_2<List<CurrentUserHasKeywords>> observeReminders(int contentType);

}
