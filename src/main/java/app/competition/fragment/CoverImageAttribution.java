/*
 * Holds the attribution values for a cover image from a GraphQL response: a required __typename
 * and five strings that may be null. CoverImageAttributionMapper reads FIELDS by index into the
 * constructor, and CoverImageAttributionMarshaller writes the values back by the same indexes, so
 * all three share one array order. equals and hashCode handle each optional string as possibly
 * null, and hashCode and toString cache their results in the transient fields.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CoverImageAttribution {

    /**
     * Index 0 is declared non-optional and indexes 1 to 5 optional, which matches the single
     * checkNotNull in the constructor.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("userName", "userName", null, true, Collections.emptyList()),
            ResponseField.forString("userUrl", "userUrl", null, true, Collections.emptyList()),
            ResponseField.forString("websiteLink", "websiteLink", null, true, Collections.emptyList()),
            ResponseField.forString("websiteName", "websiteName", null, true, Collections.emptyList()),
            ResponseField.forString("websiteQueryParams", "websiteQueryParams", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String userName;

    public final String userUrl;

    public final String websiteLink;

    public final String websiteName;

    public final String websiteQueryParams;

    // Lazily computed caches for toString and hashCode.
    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public CoverImageAttribution(String typename, String userName, String userUrl, String websiteLink, String websiteName, String websiteQueryParams) {
        // Only __typename is checked. The other five may be null, and the mapper passes null for
        // any of them that the response lacks.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.userName = userName;
        this.userUrl = userUrl;
        this.websiteLink = websiteLink;
        this.websiteName = websiteName;
        this.websiteQueryParams = websiteQueryParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CoverImageAttribution) {
            CoverImageAttribution that = (CoverImageAttribution) o;
            // Nullable fields match when both are null or both hold equal strings; a null on only
            // one side makes the objects unequal.
            return this.typename.equals(that.typename)
                    && (this.userName == null ? that.userName == null : this.userName.equals(that.userName))
                    && (this.userUrl == null ? that.userUrl == null : this.userUrl.equals(that.userUrl))
                    && (this.websiteLink == null ? that.websiteLink == null : this.websiteLink.equals(that.websiteLink))
                    && (this.websiteName == null ? that.websiteName == null : this.websiteName.equals(that.websiteName))
                    && (this.websiteQueryParams == null ? that.websiteQueryParams == null : this.websiteQueryParams.equals(that.websiteQueryParams));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // When every optional string is null, each of their steps multiplies by 1000003 and XORs
        // 0, so the result depends on typename alone. The cache is stored before the volatile flag
        // is set, so a reader that sees the flag reads the finished value.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (userName == null) ? 0 : userName.hashCode();
            h *= 1000003;
            h ^= (userUrl == null) ? 0 : userUrl.hashCode();
            h *= 1000003;
            h ^= (websiteLink == null) ? 0 : websiteLink.hashCode();
            h *= 1000003;
            h ^= (websiteName == null) ? 0 : websiteName.hashCode();
            h *= 1000003;
            h ^= (websiteQueryParams == null) ? 0 : websiteQueryParams.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        // The text is built on the first call and reused afterwards; null fields print as the text
        // null.
        if (stringCache == null) {
            stringCache = "CoverImageAttribution{"
                    + "__typename=" + typename + ", "
                    + "userName=" + userName + ", "
                    + "userUrl=" + userUrl + ", "
                    + "websiteLink=" + websiteLink + ", "
                    + "websiteName=" + websiteName + ", "
                    + "websiteQueryParams=" + websiteQueryParams
                    + "}";
        }
        return stringCache;
    }

    /**
     * The mapper holds no state, so one instance can be reused. It reads the six strings in FIELDS
     * order and leaves it to the constructor to reject a missing __typename.
     */
    public static final class CoverImageAttributionMapper implements ResponseFieldMapper<CoverImageAttribution> {

        @Override
        public CoverImageAttribution map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String userName = reader.readString(FIELDS[1]);
            final String userUrl = reader.readString(FIELDS[2]);
            final String websiteLink = reader.readString(FIELDS[3]);
            final String websiteName = reader.readString(FIELDS[4]);
            final String websiteQueryParams = reader.readString(FIELDS[5]);
            return new CoverImageAttribution(typename, userName, userUrl, websiteLink, websiteName, websiteQueryParams);
        }
    }
}
