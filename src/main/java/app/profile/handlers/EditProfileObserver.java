/*
 * Fills the profile edit screen from each User the observed stream emits and sets up its input
 * handling. Text fields are filled only while the activity is not busy, but the stored profile,
 * keywords, gender radio, birth date and avatar are refreshed on every non-null emission. Text
 * watchers and the bio filter are attached once, on the first non-null user, guarded by a flag
 * kept across calls. A null emission shows an error toast and closes the screen.
 */
package app.profile.handlers;

import android.text.InputFilter;
import android.widget.Toast;

import app.ui.binding.EditProfileBinding;
import app.profile.model.User;
import app.editor.keyword.KeywordEntity;
import app.util.CoroutineUtils;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Keyword;
import com.lorredex.ui.profile.activity.EditProfileActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class EditProfileObserver implements Observer<Object> {
    public final EditProfileActivity activity;
    /**
     * Set on the first non-null user so later emissions do not stack a second set of watchers on
     * the same fields.
     */
    private boolean watchersAttached;

    @Override
    public final void onChanged(Object obj) {
        User user = (User) obj;
        if (user != null) {
            EditProfileBinding editProfileBinding = this.activity.binding;
            // While the activity is busy the text fields keep what they show; everything after
            // this block still runs.
            if (!this.activity.isBusy) {
                editProfileBinding.handleEt.setText(user.userHandle.handleText);
                editProfileBinding.fullNameEt.setText(user.userHandle.fullName);
                editProfileBinding.websiteEt.setText(user.userHandle.website);
                editProfileBinding.emailEt.setText(String.valueOf(user.userEntity.emailId));
                editProfileBinding.aboutMeEt.setText(user.userHandle.aboutYou);
                editProfileBinding.instaHandleEt.setText(user.userHandle.instaHandle);
            }
            this.activity.profileState = user;
            if (!this.watchersAttached) {
                this.watchersAttached = true;
                EditProfileBinding editProfileBinding2 = this.activity.binding;
                editProfileBinding2.handleEt.addTextChangedListener(new HandleTextWatcher(this.activity));
                EditProfileBinding editProfileBinding3 = this.activity.binding;
                editProfileBinding3.websiteEt.addTextChangedListener(new WebsiteTextWatcher(this.activity));
                EditProfileBinding editProfileBinding4 = this.activity.binding;
                editProfileBinding4.aboutMeEt.addTextChangedListener(new BioTextWatcher(this.activity));
                EditProfileBinding editProfileBinding5 = this.activity.binding;
                // Caps the bio at 160 characters; setFilters replaces any filters the field
                // already had.
                InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(160)};
                editProfileBinding5.aboutMeEt.setFilters(inputFilterArr);
                EditProfileBinding editProfileBinding6 = this.activity.binding;
                editProfileBinding6.fullNameEt.addTextChangedListener(new FullNameTextWatcher(this.activity));
            }
            Iterable iterable = user.keywords;
            // collectionSizeOrDefault gives the size when keywords is a Collection and 10
            // otherwise, used only as starting capacity.
            ArrayList<Keyword> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (KeywordEntity keyword : (Iterable<KeywordEntity>) iterable) {
                arrayList.add(new Keyword(keyword.name, keyword.keywordId, false));
            }
            // Keywords are pushed only while the selection is empty, so a later emission does not
            // add them again.
            if (this.activity.selectedKeywords.isEmpty()) {
                this.activity.addKeywords(arrayList);
            }
            EditProfileBinding editProfileBinding7 = this.activity.binding;
            int userGender = user.userEntity.gender;
            // Codes 1, 2 and 3 check the male, female and undisclosed radio; any other code leaves
            // the radios as they were.
            switch (userGender) {
                case 1:
                    editProfileBinding7.maleRadio.setChecked(true);
                    break;
                case 2:
                    editProfileBinding7.femaleRadio.setChecked(true);
                    break;
                case 3:
                    editProfileBinding7.discloseRadio.setChecked(true);
                    break;
            }
            EditProfileBinding editProfileBinding8 = this.activity.binding;
            String date = user.userEntity.dob;
            // A null or blank dob leaves the date field untouched; otherwise dob must be text that
            // parseLong accepts, and that number is formatted as a date.
            if (!(date == null || kotlin.text.StringsKt.isBlank(date))) {
                editProfileBinding8.dobEt.setText(CoroutineUtils.formatDate(Long.parseLong(user.userEntity.dob), this.activity));
            }
            String imageUrl = user.userHandle.profileImgUrl;
            // A null or empty URL shows the bundled default avatar; any other value is loaded by
            // Glide into the same view.
            if (imageUrl == null || imageUrl.length() == 0) {
                editProfileBinding.profileImagePlaceholder.imageView.setImageResource(R.drawable.vd_user_default);
                return;
            }
            com.bumptech.glide.Glide.with(this.activity).load(imageUrl).into(editProfileBinding.profileImagePlaceholder.imageView);
            return;
        }
        // Duration 0 is a short toast; the activity then finishes with its exit transition.
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.oops_something), 0).show();
        this.activity.finishAfterTransition();
    }

    public EditProfileObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
