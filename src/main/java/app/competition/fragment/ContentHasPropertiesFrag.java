/*
 * Holds the three values of a GraphQL fragment: __typename, a markedForDeletion flag and a
 * priority enum. The nested mapper reads them from an Apollo response by FIELDS index and builds
 * the immutable object through the constructor. ContentHasPropertiesMarshaller writes them back by
 * the same indexes, so the order in FIELDS binds both classes. equals, hashCode and toString use
 * all three values, and the last two cache their result in the transient fields.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.content.model.ContentPriority;
import java.util.Collections;

public class ContentHasPropertiesFrag {

    /**
     * Index order is the contract: the mapper reads and the marshaller writes [0] typename, [1]
     * markedForDeletion and [2] priority. Each entry is declared with optional set to false.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("markedForDeletion", "markedForDeletion", null, false, Collections.emptyList()),
            ResponseField.forString("priority", "priority", null, false, Collections.emptyList())
    };

    public final String typename;

    public final boolean markedForDeletion;

    public final ContentPriority priority;

    // Lazily computed caches for toString and hashCode.
    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ContentHasPropertiesFrag(String typename, boolean markedForDeletion,
                             ContentPriority priority) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.markedForDeletion = markedForDeletion;
        // priority must be non-null. The mapper passes null when the response has no priority
        // string, so such a response fails here with the "priority == null" message.
        this.priority = Utils.checkNotNull(priority, "priority == null");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentHasPropertiesFrag) {
            ContentHasPropertiesFrag another = (ContentHasPropertiesFrag) o;
            return this.typename.equals(another.typename)
                    && this.markedForDeletion
                    == another.markedForDeletion
                    && this.priority.equals(another.priority);
        }
        return false;
    }

    @Override
    public String toString() {
        if (stringCache == null) {
            stringCache = "ContentHasPropertiesFrag{"
                    + "__typename=" + typename
                    + ", markedForDeletion=" + markedForDeletion
                    + ", "
                    + "priority=" + priority
                    + "}";
        }
        return stringCache;
    }

    @Override
    public int hashCode() {
        // The cache is written before the volatile flag is set, so a thread that sees
        // hashCodeComputed as true also sees the finished value. Two threads racing here both
        // compute the same number from the final fields.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(markedForDeletion).hashCode();
            h *= 1000003;
            h ^= priority.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class ContentHasPropertiesFragMapper implements ResponseFieldMapper<ContentHasPropertiesFrag> {

        @Override
        public ContentHasPropertiesFrag map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final boolean markedForDeletion = reader.readBoolean(FIELDS[1]);
            // The raw string goes through ContentPriority.safeValueOf only when it is present; a
            // null is passed on to the constructor unchanged.
            final String priority = reader.readString(FIELDS[2]);
            return new ContentHasPropertiesFrag(typename, markedForDeletion,
                    priority != null
                            ? ContentPriority.safeValueOf(priority)
                            : null);
        }
    }
}
