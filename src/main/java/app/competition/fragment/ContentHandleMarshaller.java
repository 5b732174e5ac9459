package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentHandleMarshaller implements ResponseFieldMarshaller {

    public final ActorClickHandler.ContentHandle handle;

    public ContentHandleMarshaller(ActorClickHandler.ContentHandle handle) {
        this.handle = handle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ActorClickHandler.ContentHandle.FIELDS[0], handle.$typename);
        // The alert dialog fragment is written after the typename with no field key, straight from
        // the handle's fragments.
        writer.writeFragment(new AlertDialogFragmentMarshaller(handle.fragments.alertDialogFragment));
    }
}
