package app.content.model;

import java.io.IOException;

public class AttributionBody implements i.a.a.a.v.f {
    public final Attribution attribution;
    public AttributionBody(Attribution attribution) {
        this.attribution = attribution;
    }

    /**
     * Writes only the fields whose b is true, so an Attribution with none set makes no writer
     * calls.
     */
    @Override
    public void a(i.a.a.a.v.g_2 writer) throws IOException {
        if (attribution.userUrl.b) {
            writer.e("userUrl", attribution.userUrl.a);
        }
        if (attribution.userName.b) {
            writer.e("userName", attribution.userName.a);
        }
        if (attribution.websiteLink.b) {
            writer.e("websiteLink", attribution.websiteLink.a);
        }
        if (attribution.websiteName.b) {
            writer.e("websiteName", attribution.websiteName.a);
        }
        if (attribution.websiteQueryParams.b) {
            writer.e("websiteQueryParams", attribution.websiteQueryParams.a);
        }

    }
}
