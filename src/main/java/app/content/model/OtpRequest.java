/*
 * Holds otpString, an optional expiresOn and two int identifiers, and serializes them via
 * OtpRequestBody. equals compares the string and the expiry wrapper with equals and the ints with
 * ==. hashCode folds all four in the same order and caches the result.
 */
package app.content.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class OtpRequest implements InputType {
    /**
     * Always written, and dereferenced by equals and hashCode, so it must not be null.
     */
    public final String otpString;

    public final Input<String> expiresOn;

    /**
     * userId and handleId are primitives, so they can never be absent and are always written. A
     * value of 0 is sent like any other.
     */
    public final int userId;


    public final int handleId;

    public volatile transient int hashCodeCache;
    public volatile transient boolean hashCodeComputed;

    public OtpRequest(String otpString, Input<String> expiresOn,
                          int userId,
                         int handleId
                          ) {
        this.otpString = otpString;
        this.expiresOn = expiresOn;
        this.userId = userId;
        this.handleId = handleId;

    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new OtpRequestBody(this);
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OtpRequest) {
            OtpRequest that = (OtpRequest) o;
            return this.otpString.equals(that.otpString)
                    && this.expiresOn.equals(that.expiresOn)
                    && this.userId == that.userId
                    && this.handleId == that.handleId;

        }
        return false;
    }

    @Override public int hashCode() {
        // The ints are XORed in directly rather than through a hash call. Example: with otpString
        // and expiresOn both hashing to 0, userId 7 and handleId 2, the rounds run 1000003, then
        // ×1000003 ^ 0, then ×1000003 ^ 7, then ×1000003 ^ 2.
        if (!hashCodeComputed) {
            int result = 1;
            result *= 1000003;
            result ^= otpString.hashCode();
            result *= 1000003;
            result ^= expiresOn.hashCode();
            result *= 1000003;
            result ^= userId;
            result *= 1000003;
            result ^= handleId;

            hashCodeCache = result;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

}
