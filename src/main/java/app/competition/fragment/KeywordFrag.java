/*
 * Holds one keyword record from a GraphQL response: a type name, a numeric id, the text and a type
 * enum, all required. KeywordFragMapper reads the keys in FIELDS by index and builds the object,
 * converting the type string to AuthType. KeywordFragMarshaller writes the same entries back out.
 * equals compares all four fields, and hashCode and toString are computed once and cached.
 */
package app.competition.fragment;

import app.content.model.AuthType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class KeywordFrag {

    /**
     * Every entry is required (false fourth argument). KeywordFragMapper and KeywordFragMarshaller
     * both use these entries by position, so their order must stay fixed.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("keywordId", "keywordId", null, false, Collections.emptyList()),
            ResponseField.forString("keywordText", "keywordText", null, false, Collections.emptyList()),
            ResponseField.forString("keywordType", "keywordType", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int keywordId;

    public final String keywordText;

    public final AuthType keywordType;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Every reference field is checked, so a null keywordType throws here instead of producing a
     * partly filled object.
     */
    public KeywordFrag(String typename, int keywordId, String keywordText, AuthType keywordType) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.keywordId = keywordId;
        this.keywordText = Utils.checkNotNull(keywordText, "keywordText == null");
        this.keywordType = Utils.checkNotNull(keywordType, "keywordType == null");
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof KeywordFrag) {
            KeywordFrag that = (KeywordFrag) o;
            return this.typename.equals(that.typename)
                    && this.keywordId == that.keywordId
                    && this.keywordText.equals(that.keywordText)
                    && this.keywordType.equals(that.keywordType);
        }
        return false;
    }

    /**
     * keywordId is XORed in as its raw int. For keywordId 7 that step is h = (h * 1000003) ^ 7.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.keywordId;
            h *= 1000003;
            h ^= this.keywordText.hashCode();
            h *= 1000003;
            h ^= this.keywordType.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Built once and reused, since all four fields are final.
     */
    public String toString() {
        if (this.cachedToString == null) {
            StringBuilder appendable = new StringBuilder();
            appendable.append("KeywordFrag{");
            appendable.append("__typename=").append(this.typename).append(", ");
            appendable.append("keywordId=").append(this.keywordId).append(", ");
            appendable.append("keywordText=").append(this.keywordText).append(", ");
            appendable.append("keywordType=").append(this.keywordType);
            appendable.append("}");
            this.cachedToString = appendable.toString();
        }
        return this.cachedToString;
    }

    public static final class KeywordFragMapper implements ResponseFieldMapper<KeywordFrag> {
        @Override
        public KeywordFrag map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final int keywordId = reader.readInt(FIELDS[1]);
            final String keywordText = reader.readString(FIELDS[2]);
            final String keywordType = reader.readString(FIELDS[3]);
            // A null keywordType string is passed on as null, and the constructor's check then
            // rejects it.
            return new KeywordFrag(__typename, keywordId, keywordText, keywordType != null ? AuthType.safeValueOf(keywordType) : null);
        }
    }
}
