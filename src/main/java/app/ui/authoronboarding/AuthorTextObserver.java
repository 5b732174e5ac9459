/*
 * Copies the about text and full name from a CurrentUserHandle into the about page's two text
 * fields each time the observed value changes. A null value is ignored, so the fields keep
 * whatever text they already show.
 */
package app.ui.authoronboarding;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardAcitivityAbout;

import java.util.Objects;

import app.profile.model.CurrentUserHandle;
import app.ui.binding.AuthorOnboardingBinding;
import androidx.lifecycle.Observer;

public final class AuthorTextObserver implements Observer {
    public final AuthorOnBoardAcitivityAbout activity;

    public AuthorTextObserver(AuthorOnBoardAcitivityAbout activity) {
        this.activity = activity;
    }

    @Override // l.r.k0
    public final void onChanged(Object obj) {
        AuthorOnBoardAcitivityAbout activity = this.activity;
        CurrentUserHandle user = (CurrentUserHandle) obj;
        int staticFlag = AuthorOnBoardAcitivityAbout.STATIC_FLAG;
        if (user != null) {
            AuthorOnboardingBinding aboutBinding = activity.binding;
            // Throws NullPointerException if the activity's binding has not been assigned yet,
            // before either field is touched.
            Objects.requireNonNull(aboutBinding);
            aboutBinding.profileAboutEt.setText(user.aboutYou);
            AuthorOnboardingBinding nameBinding = activity.binding;
            Objects.requireNonNull(nameBinding);
            nameBinding.authorOnboardFullnameEt.setText(user.fullName);
        }
    }
}
