/*
 * Carries a user profile request: two always-present ID strings and eleven optional values in
 * Apollo Input wrappers, serialized through UserProfileBody. equals compares all thirteen fields
 * in declaration order and stops at the first difference. hashCode folds them in the same order
 * and caches the result in the two transient fields.
 */
package app.content.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.List;

public final class UserProfileRequest implements InputType {
    /**
     * userId and handleId are plain strings written as ID custom scalars. equals and hashCode
     * dereference them, so both must be non-null.
     */
    public final String userId;

    public final String handleId;

    /**
     * Every Input field must itself be non-null, even when the value is not being set, for the
     * same reason. The defined flag, not a null reference, decides whether a key is sent.
     */
    public final Input<String> handleText;

    public final Input<String> profilePicUrl;

    public final Input<String> phone;

    public final Input<String> aboutMe;

    public final Input<String> website;

    public final Input<String> fullName;

    /**
     * Marshalled via its rawValue() when the Input is defined and holds a non-null role.
     */
    public final Input<UserRole> userType;

    /**
     * Uses the same Keyword2 type and KeywordBody serialization as ContentRequest.
     */
    public final Input<List<Keyword2>> keywords;

    /**
     * Boxed Integer, so a defined Input may hold null here, which the int fields of OtpRequest
     * cannot.
     */
    public final Input<Integer> gender;

    public final Input<String> dob;

    public final Input<String> instagramUrl;

    /**
     * Not serialized, so a deserialized copy starts with the flag false and recomputes on first
     * use. The flag is separate so that a hash of 0 still counts as cached.
     */
    public volatile transient int hashCodeCache;
    public volatile transient boolean hashCodeComputed;

    public UserProfileRequest(String userId, String handleId,
                          Input<String> handleText, Input<String> profilePicUrl,
                          Input<String> phone, Input<String> aboutMe,
                          Input<String> website,
                          Input<String> fullName, Input<UserRole> userType,
                          Input<List<Keyword2>> keywords,
                          Input<Integer> gender, Input<String> dob, Input<String> instagramUrl) {
        this.userId = userId;
        this.handleId = handleId;

        this.handleText = handleText;
        this.profilePicUrl = profilePicUrl;
        this.phone = phone;
        this.aboutMe = aboutMe;
        this.website = website;
        this.fullName = fullName;
        this.userType = userType;
        this.keywords = keywords;
        this.gender = gender;
        this.dob = dob;
        this.instagramUrl = instagramUrl;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new UserProfileBody(this);
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Because the class is final, instanceof admits only UserProfileRequest and equality stays
        // symmetric.
        if (o instanceof UserProfileRequest) {
            UserProfileRequest that = (UserProfileRequest) o;
            return this.userId.equals(that.userId)
                    && this.handleId.equals(that.handleId)
                    && this.handleText.equals(that.handleText)
                    && this.profilePicUrl.equals(that.profilePicUrl)
                    && this.phone.equals(that.phone)
                    && this.aboutMe.equals(that.aboutMe)
                    && this.website.equals(that.website)
                    && this.fullName.equals(that.fullName)
                    && this.userType.equals(that.userType)
                    && this.keywords.equals(that.keywords)
                    && this.gender.equals(that.gender)
                    && this.dob.equals(that.dob)
                    && this.instagramUrl.equals(that.instagramUrl)
                    ;


        }
        return false;
    }

    @Override public int hashCode() {
        // Thirteen rounds of multiplying by 1000003 and then XORing, wrapping on int overflow.
        // Example: with userId "a" (String hash 97), the first round gives 1000003 ^ 97 = 999970
        // before handleId is mixed in.
        if (!hashCodeComputed) {
            int result = 1;
            result *= 1000003;
            result ^= userId.hashCode();
            result *= 1000003;
            result ^= handleId.hashCode();
            result *= 1000003;
            result ^= handleText.hashCode();
            result *= 1000003;
            result ^= profilePicUrl.hashCode();
            result *= 1000003;
            result ^= phone.hashCode();
            result *= 1000003;
            result ^= aboutMe.hashCode();
            result *= 1000003;
            result ^= website.hashCode();
            result *= 1000003;
            result ^= fullName.hashCode();
            result *= 1000003;
            result ^= userType.hashCode();
            result *= 1000003;
            result ^= keywords.hashCode();
            result *= 1000003;
            result ^= gender.hashCode();
            result *= 1000003;
            result ^= dob.hashCode();
            result *= 1000003;
            result ^= instagramUrl.hashCode();

            // The value is stored before the flag and both are volatile, so a reader that sees the
            // flag set also sees the hash. Concurrent first calls just compute the same number
            // twice.
            hashCodeCache = result;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }


}
