/*
 * Reacts to the current user for a competition deep link. It reads the itemid query parameter and
 * turns it into an int competition id on an intent for the competition detail screen. A signed-out
 * user gets that intent stored as the post-login target, a short toast and the login screen. A
 * signed-in user gets the detail screen opened on top of the competitions list. The link URI and
 * host activity come in through the constructor and are only read; a blank or non-numeric id ends
 * in the activity's no-link state.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity;
import com.lorredex.ui.auth.login.LoginLandingScreen;
import com.lorredex.ui.competitions.screen.CompetitionsMainActivity;
import com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed;

import app.profile.model.CurrentUserHandle;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class CompetitionDeepLinkObserver implements Observer<CurrentUserHandle> {
    @Override
    public final void onChanged(CurrentUserHandle currentUserHandle) {

        Uri uri = this.uri;
        FirebaseDeepLinkHandlerActivity activity = this.activity;

        String itemPublicId = uri.getQueryParameter("itemid");
        // True when itemid is absent or only whitespace, so "  " counts as blank just like null.
        boolean handlePublicId = itemPublicId == null || StringsKt.isBlank(itemPublicId);

        if (handlePublicId) {
            Timber.w("Received blank handlePublicId [" + itemPublicId + "] for action VIEW_COMPETITION_ACTION with" +" ==> uri [" + uri+ "]");
            activity.showNoLinkState();
            return;
        }

        Intent intent = new Intent(activity,DeepLinkedCompetitionDetailed.class);
        // itemid must be a decimal integer, e.g. "42" gives 42. parseInt throws
        // NumberFormatException otherwise.
        // A link whose id is not a number shows that there is no link.
        try {
            intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.competitionId",Integer.parseInt(itemPublicId));
        } catch (NumberFormatException e) {
            activity.showNoLinkState();
            return;
        }

        // A null handle means there is no signed-in user.
        if (currentUserHandle == null) {
            // overwrite the intended destination
            activity.getViewModel().loginRedirect.setTarget(intent);
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.login_before_proceed), Toast.LENGTH_SHORT).show();
            // A negative request code such as -1 means no result comes back to onActivityResult.
            activity.startActivityForResult(new Intent(activity, LoginLandingScreen.class),-1,null);
            return;
        }
        // The back stack is the competitions screen with its declared parent chain, then the
        // detail screen on top, so Back from the detail screen lands on the competitions list.
        androidx.core.app.TaskStackBuilder stackBuilder = androidx.core.app.TaskStackBuilder.create(activity);
        stackBuilder.addNextIntentWithParentStack(new Intent(activity,CompetitionsMainActivity.class));
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();
    }

    public final FirebaseDeepLinkHandlerActivity activity;

    public CompetitionDeepLinkObserver(Uri uri,
            FirebaseDeepLinkHandlerActivity activity) {
        this.activity = activity;
        this.uri = uri;
    }

    public final Uri uri;
}
