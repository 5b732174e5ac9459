/*
 * Binds an email verification screen. bind resolves fifteen child IDs in order and, if all exist,
 * returns a binding exposing the error layout, the loading layout and the two email buttons.
 * Unlike the other bindings here, it casts the root to ConstraintLayout as its first step, so a
 * wrong root type fails before any lookup. That same object is passed as both rootView and
 * mainView. Any absent child throws with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class VerifyEmailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ErrorLayout errorLayout;

    /**
     * loadingView is the view with ID loading_email.
     */
    @NonNull
    public final LoadingLayout loadingView;

    @NonNull
    public final MaterialButton openEmailButton, resendEmailButton;

    /**
     * There are seventeen parameters: the root, mainView, then the fifteen children in lookup
     * order.
     */
    public VerifyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainView, @NonNull ErrorLayout errorLayout, @NonNull Guideline guideline148, @NonNull Guideline guideline149, @NonNull Guideline guideline150, @NonNull Guideline guideline151, @NonNull Guideline guideline152, @NonNull ImageView imageView19, @NonNull LinearLayout layout, @NonNull LoadingLayout loadingEmail, @NonNull MaterialButton openEmailApp, @NonNull MaterialButton resendEmailBtn, @NonNull TextView textView4, @NonNull TextView textView67, @NonNull TextView textView69, @NonNull Button tmpVerifyEmail) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.loadingView = loadingEmail;
        this.openEmailButton = openEmailApp;
        this.resendEmailButton = resendEmailBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyEmailBinding bind(@NonNull View view) {
        // The cast comes before the labelled block, so a root that is not a ConstraintLayout
        // throws ClassCastException without reaching the missing-view message.
        ConstraintLayout mainView = (ConstraintLayout) view;

        int id;
        // id holds the ID just tried. If textView67 is missing, the message names textView67 and
        // textView69 and tmp_verify_email are never looked up.
        missingId: {
            id = R.id.error_layout;
            ErrorLayout errorLayout = view.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.guideline148;
            Guideline guideline148 = view.findViewById(id);
            if (guideline148 == null) {
                break missingId;
            }

            id = R.id.guideline149;
            Guideline guideline149 = view.findViewById(id);
            if (guideline149 == null) {
                break missingId;
            }

            id = R.id.guideline150;
            Guideline guideline150 = view.findViewById(id);
            if (guideline150 == null) {
                break missingId;
            }

            id = R.id.guideline151;
            Guideline guideline151 = view.findViewById(id);
            if (guideline151 == null) {
                break missingId;
            }

            id = R.id.guideline152;
            Guideline guideline152 = view.findViewById(id);
            if (guideline152 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = view.findViewById(id);
            if (imageView19 == null) {
                break missingId;
            }

            // The lookup uses the ID linearLayout32, and its result reaches the constructor
            // parameter named layout.
            id = R.id.linearLayout32;
            LinearLayout linearLayout32 = view.findViewById(id);
            if (linearLayout32 == null) {
                break missingId;
            }

            id = R.id.loading_email;
            LoadingLayout loadingEmail = view.findViewById(id);
            if (loadingEmail == null) {
                break missingId;
            }

            id = R.id.open_email_app;
            MaterialButton openEmailApp = view.findViewById(id);
            if (openEmailApp == null) {
                break missingId;
            }

            id = R.id.resend_email_btn;
            MaterialButton resendEmailBtn = view.findViewById(id);
            if (resendEmailBtn == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = view.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView67;
            TextView textView67 = view.findViewById(id);
            if (textView67 == null) {
                break missingId;
            }

            id = R.id.textView69;
            TextView textView69 = view.findViewById(id);
            if (textView69 == null) {
                break missingId;
            }

            id = R.id.tmp_verify_email;
            Button tmpVerifyEmail = view.findViewById(id);
            if (tmpVerifyEmail == null) {
                break missingId;
            }

            // This second cast yields the same object as mainView and cannot fail, because the
            // first cast already succeeded.
            return new VerifyEmailBinding((ConstraintLayout) view, mainView, errorLayout, guideline148, guideline149, guideline150, guideline151, guideline152, imageView19, linearLayout32, loadingEmail, openEmailApp, resendEmailBtn, textView4, textView67, textView69, tmpVerifyEmail);
        }
        // getResourceName converts the int ID left in id into the readable name appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
