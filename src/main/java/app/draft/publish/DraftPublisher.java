/*
 * Builds and starts the publish call for one draft. apply gives the draft entity an idempotency
 * key if it lacks one, then turns the captured keyword list into Keyword2 inputs. It builds a
 * ContentRequest with status PUBLISHED through DraftMapper, wraps it in a PublishContentMutation,
 * and returns what DraftProgressCollector.performCall gives back, using the repository's
 * executors.
 */
package app.draft.publish;

import app.content.model.ContentStatus;
import app.content.model.ContentRequest;
import app.content.model.Keyword2;
import app.editor.keyword.KeywordEntity;
import com.apollographql.apollo.api.Input;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import app.content.model2.DraftEntity;
import app.graphql.model.mapper.DraftMapper;
import app.graphql.PublishContentMutation;

import com.lorredex.database.domain.DraftWithKeywords;

import java.util.List;
import java.util.UUID;

public final class DraftPublisher implements io.reactivex.functions.Function
{
    /**
     * Raw list whose items are cast to KeywordEntity one by one; any other item type throws
     * ClassCastException when apply runs.
     */
    public final List keywordList;
    public final DraftRepository2 repository;
    
    public DraftPublisher(final List keywordList, final DraftRepository2 repository) {
        super();
        this.keywordList = keywordList;
        this.repository = repository;
    }
    
    @Override
    public final Object apply(final Object obj) {
        final DraftWithKeywords draftWithKeywords = (DraftWithKeywords) obj;
        final DraftEntity currentEntity = draftWithKeywords.getDraftEntity();
        final String idempotencyKey = currentEntity == null ? null : currentEntity.idempotencyKey;
        // Assign a fresh idempotency key when none is set
        if (idempotencyKey == null || StringsKt.isBlank(idempotencyKey)) {
            final DraftEntity draftEntity = draftWithKeywords.getDraftEntity();
            if (draftEntity != null) {
                draftEntity.idempotencyKey = UUID.randomUUID().toString();
            }
        }
        // Each keyword's id becomes a string, so keywordId 42 is sent as "42". A null name is sent
        // as an empty string, and an empty list yields an empty keyword list.
        final List<Keyword2> keywords = new ArrayList<>();
        for (final Object item : this.keywordList) {
            final KeywordEntity keyword = (KeywordEntity) item;
            keywords.add(new Keyword2(Input.fromNullable(String.valueOf(keyword.keywordId)), keyword.name == null ? "" : keyword.name));
        }
        // The key is assigned before this step, so the mapper reads an entity that already carries
        // it.
        final ContentRequest input = new DraftMapper(ContentStatus.PUBLISHED).buildDraft(draftWithKeywords, keywords);
        final PublishContentMutation publishContentMutation = new PublishContentMutation(Input.fromNullable(input));
        final DraftRepository2 repository = this.repository;
        return new DraftProgressCollector(draftWithKeywords, repository, publishContentMutation, repository.executors).performCall();
    }
}
