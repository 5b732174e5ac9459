package app.content.model;

import java.io.IOException;

public class OtpRequestBody implements i.a.a.a.v.f {
    public final OtpRequest request;
    public OtpRequestBody(OtpRequest request) {
        this.request = request;
    }

    @Override
    public void a(i.a.a.a.v.g_2 writer) throws IOException {
        writer.e("otpString", request.otpString);
        if (request.expiresOn.b) {
            writer.e("expiresOn", request.expiresOn.a);
        }
        writer.a("userId", request.userId);
        writer.a("handleId", request.handleId);

    }

}
