/*
 * RxJava mapping step that hands each incoming list and the fixed page to updateKeywords on the
 * view model's content repository and emits its result.
 */
package app.editor.content2;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListMapper implements Function {
    public final ContentViewModel2 repository;
    public final int page;

    @Override
    public final Object apply(Object list) {
        return this.repository.getContentRepository().updateKeywords(page, (List) list);
    }

    public ListMapper(ContentViewModel2 repository, int page) {
        this.repository = repository;
        this.page = page;
    }
}
