/*
 * Carries a content request's sixteen fields and serializes them through Apollo: marshaller()
 * wraps the instance in a ContentRequestBody. That body writes the plain-typed fields every time
 * and the Input-wrapped ones only when defined, handing keywords, issues and the cover image
 * attribution to their own writers. equals and hashCode cover all sixteen fields in declaration
 * order, and the hash is computed once and then cached.
 */
package app.content.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.List;

public final class ContentRequest implements InputType {
    /**
     * Written as an ID custom scalar and dereferenced by equals and hashCode, so it must be
     * non-null.
     */
    public final String contentId;

    public final String handleId;

    public final Input<String> title;

    public final Input<String> summary;

    public final Input<String> mainContent;

    public final Input<String> plainTextContent;

    /**
     * A defined Input with a null list writes null for the key. A non-null list is streamed by
     * ContentKeywordWriter.
     */
    public final Input<java.util.List<Keyword2>> keywords;

    public final Input<String> coverImageUrl;

    public final Input<String> coverImageThumbnailUrl;

    /**
     * language, contentType, contentStatus and idempotencyKey are written unconditionally and
     * dereferenced by equals and hashCode. contentType and contentStatus are also serialized
     * through rawValue(), so none of the four may be null.
     */
    public final String language;

    public final ContentType2 contentType;

    public final ContentStatus contentStatus;

    /**
     * The only primitive field. It is compared with == and hashed through Boolean.hashCode, which
     * gives 1231 for true and 1237 for false.
     */
    public final boolean isDraft;

    public final String idempotencyKey;

    /**
     * Nested object, marshalled by AttributionBody when the Input is defined and holds a non-null
     * value.
     */
    public final Input<Attribution> coverImageAttribution;

    /**
     * Issue ids, streamed as ints by ContentIssueWriter when the list is non-null.
     */
    public final Input<java.util.List<Integer>> issues;

    /**
     * Transient cache pair: it is not serialized, so a deserialized instance recomputes. The flag
     * is kept separately so that a real hash of 0 is still recognized as cached.
     */
    public volatile transient int hashCodeCache;
    public volatile transient boolean hashCodeComputed;

    public ContentRequest(String contentId, String handleId,
                          Input<String> title, Input<String> summary, Input<String> mainContent,
                          Input<String> plainTextContent, Input<List<Keyword2>> keywords,
                          Input<String> coverImageUrl, Input<String> coverImageThumbnailUrl,
                          String language, ContentType2 contentType, ContentStatus contentStatus,
                          boolean isDraft, String idempotencyKey,
                          Input<Attribution> coverImageAttribution,
                          Input<List<Integer>> issues
                          ) {
        this.contentId = contentId;
        this.handleId = handleId;

        this.title = title;
        this.summary = summary;
        this.mainContent = mainContent;
        this.plainTextContent = plainTextContent;
        this.keywords = keywords;
        this.coverImageUrl = coverImageUrl;
        this.coverImageThumbnailUrl = coverImageThumbnailUrl;
        this.language = language;
        this.contentType = contentType;
        this.contentStatus = contentStatus;
        this.isDraft = isDraft;
        this.idempotencyKey = idempotencyKey;
        this.coverImageAttribution = coverImageAttribution;
        this.issues = issues;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new ContentRequestBody(this);
    }

    /**
     * Short-circuits on the first differing field. Because the class is final, instanceof accepts
     * only ContentRequest itself, which keeps equals symmetric.
     */
    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentRequest) {
            ContentRequest that = (ContentRequest) o;
            return this.contentId.equals(that.contentId)
                    && this.handleId.equals(that.handleId)
                    && this.title.equals(that.title)
                    && this.summary.equals(that.summary)
                    && this.mainContent.equals(that.mainContent)
                    && this.plainTextContent.equals(that.plainTextContent)
                    && this.keywords.equals(that.keywords)
                    && this.coverImageUrl.equals(that.coverImageUrl)
                    && this.coverImageThumbnailUrl.equals(that.coverImageThumbnailUrl)
                    && this.language.equals(that.language)
                    && this.contentType.equals(that.contentType)
                    && this.contentStatus.equals(that.contentStatus)
                    && this.isDraft == that.isDraft
                    && this.idempotencyKey.equals(that.idempotencyKey)
                    && this.coverImageAttribution.equals(that.coverImageAttribution)
                    && this.issues.equals(that.issues);


        }
        return false;
    }

    @Override public int hashCode() {
        // Each round multiplies the running value by 1000003 and XORs in the next field's hash,
        // wrapping on int overflow. Example: if contentId hashes to 5, the value after the first
        // round is 1000003 ^ 5 = 1000006, and that is then multiplied again before handleId is
        // mixed in.
        if (!hashCodeComputed) {
            int result = 1;
            result *= 1000003;
            result ^= contentId.hashCode();
            result *= 1000003;
            result ^= handleId.hashCode();
            result *= 1000003;
            result ^= title.hashCode();
            result *= 1000003;
            result ^= summary.hashCode();
            result *= 1000003;
            result ^= mainContent.hashCode();
            result *= 1000003;
            result ^= plainTextContent.hashCode();
            result *= 1000003;
            result ^= keywords.hashCode();
            result *= 1000003;
            result ^= coverImageUrl.hashCode();
            result *= 1000003;
            result ^= coverImageThumbnailUrl.hashCode();
            result *= 1000003;
            result ^= language.hashCode();
            result *= 1000003;
            result ^= contentType.hashCode();
            result *= 1000003;
            result ^= contentStatus.hashCode();
            result *= 1000003;
            result ^= Boolean.valueOf(isDraft).hashCode();
            result *= 1000003;
            result ^= idempotencyKey.hashCode();
            result *= 1000003;
            result ^= coverImageAttribution.hashCode();
            result *= 1000003;
            result ^= issues.hashCode();

            // The cache is stored before the flag and both are volatile, so a reader that sees the
            // flag as true also sees the hash. Concurrent first calls just compute the same number
            // twice.
            hashCodeCache = result;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }


}
