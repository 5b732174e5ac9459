/*
 * Writes an OtpRequest to Apollo's InputFieldWriter: otpString, userId and handleId every time,
 * and expiresOn only when its Input is defined.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class OtpRequestBody implements InputFieldMarshaller {
    public final OtpRequest request;
    public OtpRequestBody(OtpRequest request) {
        this.request = request;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("otpString", request.otpString);
        if (request.expiresOn.defined) {
            writer.writeString("expiresOn", request.expiresOn.value);
        }
        // The ids go out as plain ints, unlike the ID custom scalars used for handleId in the
        // content and profile bodies.
        writer.writeInt("userId", request.userId);
        writer.writeInt("handleId", request.handleId);

    }

}
