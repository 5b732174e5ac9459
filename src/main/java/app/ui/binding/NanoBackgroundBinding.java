/*
 * Binds a small layout made of a background image and a main text on a ConstraintLayout root. bind
 * requires three guidelines and the two content views, breaks out at the first one that is absent,
 * and names it in the thrown exception. Only the image and the text are kept as fields beside the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class NanoBackgroundBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * backgroundImage is the view with ID nano_background_imv.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * mainText is the view with ID nano_main_tv.
     */
    @NonNull
    public final TextView mainText;

    public NanoBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline220, @NonNull Guideline guideline221, @NonNull Guideline guideline224, @NonNull ImageView nanoBackgroundImv, @NonNull TextView nanoMainTv) {
        this.rootView = rootView;
        this.backgroundImage = nanoBackgroundImv;
        this.mainText = nanoMainTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NanoBackgroundBinding bind(@NonNull View view) {
        // id tracks the ID being tried. If guideline221 is missing, bind stops there and the
        // message names guideline221, even if later views are also absent.
        int id;
        missingId: {
            id = R.id.guideline220;
            Guideline guideline220 = view.findViewById(id);
            if (guideline220 == null) {
                break missingId;
            }

            id = R.id.guideline221;
            Guideline guideline221 = view.findViewById(id);
            if (guideline221 == null) {
                break missingId;
            }

            id = R.id.guideline224;
            Guideline guideline224 = view.findViewById(id);
            if (guideline224 == null) {
                break missingId;
            }

            id = R.id.nano_background_imv;
            ImageView nanoBackgroundImv = view.findViewById(id);
            if (nanoBackgroundImv == null) {
                break missingId;
            }

            id = R.id.nano_main_tv;
            TextView nanoMainTv = view.findViewById(id);
            if (nanoMainTv == null) {
                break missingId;
            }

            // The root is cast only once every lookup has succeeded; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new NanoBackgroundBinding((ConstraintLayout) view, guideline220, guideline221, guideline224, nanoBackgroundImv, nanoMainTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
