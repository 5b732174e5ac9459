/*
 * Runnable that saves three lists through a HomeFeedRepositoryImpl in a fixed order: contents
 * through localSource.insertContentEntries, the second list through preferences.insertDrafts, then
 * the third through localSource.insertKeywords.
 */
package app.comment.repository;

import java.util.List;

public final class SaveListsTask implements Runnable {
    public final List attributions;
    public final List contents;
    public final List keywords;
    public final HomeFeedRepositoryImpl repository;

    /**
     * Argument order matters: list, list2 and list3 become contents, keywords and attributions.
     */
    public SaveListsTask(HomeFeedRepositoryImpl homeFeedRepositoryImpl, List list, List list2, List list3) {
        this.repository = homeFeedRepositoryImpl;
        this.contents = list;
        this.keywords = list2;
        this.attributions = list3;
    }

    @Override
    public final void run() {
        this.repository.localSource.insertContentEntries(this.contents);
        this.repository.preferences.insertDrafts(this.keywords);
        this.repository.localSource.insertKeywords(this.attributions);
    }
}
