/*
 * Writes the six string fields of a SettingsQuery.SettingsInput into an Apollo ResponseWriter.
 * Each value is paired with the descriptor at the same position in SettingsInput.FIELDS, from
 * aboutYou at index 0 to email at index 5. Reordering either side changes which value lands under
 * which field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SettingsInputMarshaller implements ResponseFieldMarshaller {
    public final SettingsQuery.SettingsInput settingsInput;

    public SettingsInputMarshaller(SettingsQuery.SettingsInput settingsInput) {
        this.settingsInput = settingsInput;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(SettingsQuery.SettingsInput.FIELDS[0], this.settingsInput.aboutYou);
        writer.writeString(SettingsQuery.SettingsInput.FIELDS[1], this.settingsInput.fullname);
        writer.writeString(SettingsQuery.SettingsInput.FIELDS[2], this.settingsInput.instaHandle);
        writer.writeString(SettingsQuery.SettingsInput.FIELDS[3], this.settingsInput.phone);
        writer.writeString(SettingsQuery.SettingsInput.FIELDS[4], this.settingsInput.website);
        writer.writeString(SettingsQuery.SettingsInput.FIELDS[5], this.settingsInput.email);
    }
}
