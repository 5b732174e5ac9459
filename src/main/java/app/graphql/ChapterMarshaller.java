/*
 * Writes a VerifyEmailOtpMutation.UserHandle through Apollo's ResponseWriter: first its typename
 * string, then its nested userStats object, which LinkMarshaller writes.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Objects;

public class ChapterMarshaller implements ResponseFieldMarshaller {
    public final VerifyEmailOtpMutation.UserHandle userHandle;

    public ChapterMarshaller(VerifyEmailOtpMutation.UserHandle userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(VerifyEmailOtpMutation.UserHandle.FIELDS[0], userHandle.typename);
        ResponseField responseField = VerifyEmailOtpMutation.UserHandle.FIELDS[1];
        VerifyEmailOtpMutation.UserStats userStats = userHandle.userStats;
        // A null userStats is written as a null object rather than skipped, so the field still
        // appears in the output; requireNonNull only repeats the check just made.
        writer.writeObject(responseField, userStats != null ? new LinkMarshaller(Objects.requireNonNull(userStats)) : null);
    }
}
