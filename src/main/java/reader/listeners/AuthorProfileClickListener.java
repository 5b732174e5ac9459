/*
 * Opens the author's profile screen when the author area is clicked. It reads the handle, handle
 * id and photo URL from the author, and takes the profile image view from the fragment's author
 * binding. The image view's transition name picks one of two paths: a plain launch, or a
 * scene-transition launch that animates that image into the new screen.
 */
package reader.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.lorredex.domain.content.Author;
import com.lorredex.ui.profile.activity.ViewProfileActivity;
import com.lorredex.ui.reader.screen.GeneralReadingFragment;

import app.profile.viewer.ViewProfileIntentSetup;
import app.profile.viewer.ViewProfileIntentSetupAlt;
import app.ui.binding.AuthorBinding;

import java.util.Objects;

public final class AuthorProfileClickListener implements View.OnClickListener {
  public final GeneralReadingFragment fragment;
  public final Author author;

  public AuthorProfileClickListener(GeneralReadingFragment fragment, Author author) {
    this.fragment = fragment;
    this.author = author;
  }

  @Override public void onClick(View view) {
    FragmentActivity activity = fragment.requireActivity();
    String authorHandle = author.getAuthorHandle();
    int authorHandleId = author.getAuthorHandleId();
    AuthorBinding binding = fragment.authorBinding;
    // The author binding must be set when the click arrives; if it is null, this throws
    // NullPointerException before any intent is built.
    Objects.requireNonNull(binding);
    View sharedView = binding.authorProfileImage;
    String profilePhotoUrl = author.getProfilePhotoUrl();
    String transitionName = sharedView.getTransitionName();
    // Without a transition name the profile opens without a shared-element transition.
    if (transitionName == null || kotlin.text.StringsKt.isBlank(transitionName)) {
      // Both paths pass the same four values, with a null first argument, and each setup object is
      // applied to the intent before launch.
      ViewProfileIntentSetup intentSetup = new ViewProfileIntentSetup(null, activity, authorHandle, authorHandleId, profilePhotoUrl);
      Intent intent = new Intent(activity, ViewProfileActivity.class);
      intentSetup.invoke(intent);
      activity.startActivity(intent, null);
    } else {
      // The image view and its transition name become a shared-element pair, so the profile screen
      // can animate the image.
      Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, transitionName).toBundle();
      ViewProfileIntentSetupAlt intentSetup = new ViewProfileIntentSetupAlt(null, activity, authorHandle, authorHandleId, profilePhotoUrl);
      Intent intent = new Intent(activity, ViewProfileActivity.class);
      intentSetup.invoke(intent);
      activity.startActivity(intent, bundle);
    }
  }
}
