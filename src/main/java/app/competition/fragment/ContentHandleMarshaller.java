package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ContentHandleMarshaller implements n_2 {

    public final ActorClickHandler.ContentHandle handle;

    public ContentHandleMarshaller(ActorClickHandler.ContentHandle handle) {
        this.handle = handle;
    }

    @Override
    public void a(p_2 writer) {
        writer.e(ActorClickHandler.ContentHandle.FIELDS[0], handle.$typename);
        // The alert dialog fragment is written after the typename with no field key, straight from
        // the handle's fragments.
        writer.f(new AlertDialogFragmentMarshaller(handle.fragments.alertDialogFragment));
    }
}
