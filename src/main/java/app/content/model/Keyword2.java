/*
 * Pairs an optional keyword id with keyword text and serializes them through KeywordBody. equals
 * and hashCode cover both fields, and the hash is cached after its first computation.
 */
package app.content.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class Keyword2 implements InputType {
    /**
     * Must be a non-null Input even when no id is set, because equals and hashCode dereference it.
     */
    public final Input<java.lang.String> keywordId;

    /**
     * Always written by KeywordBody and dereferenced by equals and hashCode.
     */
    public final java.lang.String keywordText;

    public volatile transient int hashCodeCache;
    public volatile transient boolean hashCodeComputed;

    public Keyword2(Input<String> keywordId, String keywordText) {
        this.keywordId = keywordId;
        this.keywordText = keywordText;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new KeywordBody(this);
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Keyword2) {
            Keyword2 that = (Keyword2) o;
            return this.keywordId.equals(that.keywordId)
                    && this.keywordText.equals(that.keywordText);


        }
        return false;
    }

    @Override public int hashCode() {
        // Example: with keywordId hashing to h and keywordText "a" (String hash 97), the result is
        // ((1000003 ^ h) * 1000003) ^ 97, wrapping on int overflow.
        if (!hashCodeComputed) {
            int result = 1;
            result *= 1000003;
            result ^= keywordId.hashCode();
            result *= 1000003;
            result ^= keywordText.hashCode();

            hashCodeCache = result;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }


}
