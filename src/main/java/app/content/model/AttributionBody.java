/*
 * Writes an Attribution's fields to Apollo's InputFieldWriter, reading the wrapped instance only
 * when marshal runs.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class AttributionBody implements InputFieldMarshaller {
    public final Attribution attribution;
    public AttributionBody(Attribution attribution) {
        this.attribution = attribution;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined Input is skipped, so its key is absent. A defined Input holding null still
        // writes the key with null, which keeps "not sent" and "explicitly null" distinct in the
        // output.
        if (attribution.userUrl.defined) {
            writer.writeString("userUrl", attribution.userUrl.value);
        }
        if (attribution.userName.defined) {
            writer.writeString("userName", attribution.userName.value);
        }
        if (attribution.websiteLink.defined) {
            writer.writeString("websiteLink", attribution.websiteLink.value);
        }
        if (attribution.websiteName.defined) {
            writer.writeString("websiteName", attribution.websiteName.value);
        }
        if (attribution.websiteQueryParams.defined) {
            writer.writeString("websiteQueryParams", attribution.websiteQueryParams.value);
        }

    }
}
