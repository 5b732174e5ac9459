/*
 * Holds the five optional attribution strings in Apollo Input wrappers and plugs into Apollo input
 * serialization: marshaller() hands this instance to an AttributionBody, which writes only the
 * fields whose Input is defined. equals compares the five wrappers in declaration order and stops
 * at the first difference. hashCode folds them in the same order and caches the result after the
 * first call.
 */
package app.content.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class Attribution implements InputType {
    /**
     * None of the five wrappers may be null, because equals and hashCode call methods on each one
     * without a check.
     */
    public final Input<String> userUrl;
    public final Input<String> userName;
    public final Input<String> websiteLink;
    public final Input<String> websiteName;
    public final Input<String> websiteQueryParams;

    /**
     * Transient, so a deserialized copy starts with hashCodeComputed false and recomputes. The
     * separate flag means a hash that happens to be 0 still counts as cached.
     */
    public volatile transient int hashCodeCache;
    public volatile transient boolean hashCodeComputed;

    public Attribution(Input<String> userUrl, Input<String> userName,
                       Input<String> websiteLink,
                       Input<String> websiteName, Input<String> websiteQueryParams) {
        this.userUrl = userUrl;
        this.userName = userName;
        this.websiteLink = websiteLink;
        this.websiteName = websiteName;
        this.websiteQueryParams = websiteQueryParams;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new AttributionBody(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Attribution) {
            Attribution that = (Attribution) o;
            return this.userUrl.equals(that.userUrl)
                    && this.userName.equals(that.userName)
                    && this.websiteLink.equals(that.websiteLink)
                    && this.websiteName.equals(that.websiteName)
                    && this.websiteQueryParams.equals(that.websiteQueryParams);

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies by 1000003 and XORs in the next field's hash, wrapping on int
        // overflow. Example: if userUrl hashes to 5, the first round gives 1000003 ^ 5 = 1000006.
        if (!hashCodeComputed) {
            int result = 1;
            result *= 1000003;
            result ^= userUrl.hashCode();
            result *= 1000003;
            result ^= userName.hashCode();
            result *= 1000003;
            result ^= websiteLink.hashCode();
            result *= 1000003;
            result ^= websiteName.hashCode();
            result *= 1000003;
            result ^= websiteQueryParams.hashCode();

            // The cache is written before the flag and both are volatile, so a thread that reads
            // the flag as true also sees the stored value.
            hashCodeCache = result;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

}
