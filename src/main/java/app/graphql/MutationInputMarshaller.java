/*
 * Writes one self-profile record from SyncSelfProfileQuery into an Apollo ResponseWriter, field by
 * field, using GetSelfUserProfile.FIELDS positions 0 to 5. The nested profile is handed to
 * SettingsInputMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class MutationInputMarshaller implements ResponseFieldMarshaller {

	public final SyncSelfProfileQuery.GetSelfUserProfile data;

	public MutationInputMarshaller(SyncSelfProfileQuery.GetSelfUserProfile data) {

		this.data = data;

	}

	@Override
	public void marshal(ResponseWriter paramResponseWriter) {
		paramResponseWriter.writeString(SyncSelfProfileQuery.GetSelfUserProfile.FIELDS[0], this.data.typename);
		paramResponseWriter.writeInt(SyncSelfProfileQuery.GetSelfUserProfile.FIELDS[1], this.data.handleId);
		paramResponseWriter.writeString(SyncSelfProfileQuery.GetSelfUserProfile.FIELDS[2], this.data.handleText);
		// userType is written as its raw string value, or as null when it is absent.
		paramResponseWriter.writeString(SyncSelfProfileQuery.GetSelfUserProfile.FIELDS[3], this.data.userType != null ? this.data.userType.rawValue() : null);
		paramResponseWriter.writeString(SyncSelfProfileQuery.GetSelfUserProfile.FIELDS[4], this.data.publicHandleId);
		// A missing userProfile writes null instead of a nested marshaller.
		paramResponseWriter.writeObject(SyncSelfProfileQuery.GetSelfUserProfile.FIELDS[5],
				this.data.userProfile != null ? new SettingsInputMarshaller(this.data.userProfile) : null);

	}

}
