/*
 * Success callback for resolving a pending dynamic link. It reads deeplink_action_type from the
 * link, maps that numeric id to a DeepLinkActionType and dispatches on the result. Each branch
 * reads its own query parameters and then starts the matching screen, hands off to an observer of
 * the current user, or shows the activity's no-link state. A null result, or a result with no link
 * URI, also ends in the no-link state. The activity passed to the constructor supplies the view
 * model, the binding root used for transitions and every start call.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity;
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity;
import com.lorredex.ui.profile.activity.ViewProfileActivity;
import com.lorredex.ui.reader.screen.SinglePostReadingActivity;

import java.util.NoSuchElementException;

import app.ui.binding.DeepLinkBinding;
import app.auth.ui.EmailOtpExtraPutter;
import app.profile.viewer.ViewProfileIntentSetup;
import app.profile.viewer.ViewProfileIntentSetupAlt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class DeepLinkSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        FirebaseDeepLinkHandlerActivity activity = this.activity;
        // The delivered result may be null, and that case is checked below.
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;

        Timber.d("[handleDeepLinkIntent] ==> successListener ==> "+pendingDynamicLinkData, new Object[0]);

        if (pendingDynamicLinkData != null) {
            Uri deep = pendingDynamicLinkData.getLink();
            if (deep != null) {

                DeepLinkActionType deepLinkActionType;
                Timber.d("[Deeplink URI] ==> " + "["+deep+"]");
                String action = deep.getQueryParameter("deeplink_action_type");
                // A missing parameter gives id 0, and "4" gives 4; either way the id then goes
                // through the same lookup.
                int actionId = action != null ? Integer.parseInt(action) : 0;
                // look up the action type by its id, unknown ids fall back to NONE
                try {
                    deepLinkActionType = null;
                    // Linear scan where the first match wins, so if two constants shared an
                    // actionId the earlier-declared one would be chosen.
                    for (DeepLinkActionType type : DeepLinkActionType.values()) {
                        if (type.actionId == actionId) {
                            deepLinkActionType = type;
                            break;
                        }
                    }
                    if (deepLinkActionType == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                } catch (NoSuchElementException nsee) {
                    deepLinkActionType = DeepLinkActionType.NONE;
                }

                // The cases are ordinals, not actionIds, so they depend on the declaration order
                // of the DeepLinkActionType constants; reordering them changes which branch runs.
                // An ordinal above 5 matches no case and nothing happens.
                switch (deepLinkActionType.ordinal()) {

                    case 0: //NONE
                    {
                        activity.showNoLinkState();
                        break;
                    }
                    case 1: //TOKEN_AUTH
                    {

                        Timber.d("[Verify Email Action] ==> Starting activity");
                        String otpTokenEmail = deep.getQueryParameter("otp_token_email");
                        Intent intent = new Intent(activity, EmailDeepLinkVerificationActivity.class);
                        // The OTP token may be null here; EmailOtpExtraPutter puts it on the
                        // intent.
                        new EmailOtpExtraPutter(otpTokenEmail).invoke(intent);
                        activity.startActivity(intent);
                        // Zero for both resources turns off the enter and exit animation for this
                        // switch.
                        activity.overridePendingTransition(0,0);
                        break;
                    }
                    case 2: // VIEW_CONTENT_ACTION
                    {

                         Timber.d("[View Single Post Deep Link] ==> Opening");
                        String itemPublicId = deep.getQueryParameter("itemid");
                        String contentTypeId = deep.getQueryParameter("itemtype");

                        boolean handlePublicId = itemPublicId == null || StringsKt.isBlank(itemPublicId);
                        boolean itemTypeId = contentTypeId == null || StringsKt.isBlank(contentTypeId);

                        // Both itemid and itemtype are required; if either is blank, no screen is
                        // opened.
                        if (handlePublicId || itemTypeId) {
                            Timber.w("Received blank itemId ["+itemPublicId + "] or itemTypeId [" + contentTypeId + "] for [VIEW_CONTENT_ACTION] = " + DeepLinkActionType.VIEW_CONTENT_ACTION + " ==> uri [" + deep +"]");
                            activity.showNoLinkState();
                            break;
                        }
                        Intent intent = new Intent(activity, SinglePostReadingActivity.class);
                              // itemtype becomes an int extra; contentId is always 0 on this path,
                              // and the itemid string is passed alongside as the public id.
                              intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", Integer.parseInt(contentTypeId));
                              intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId",0);
                              intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode",5120);
                              intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentPublicId",itemPublicId);

                        DeepLinkBinding deepLinkBinding = activity.binding;

                        // Posting to the root view defers the start to a later pass of the main
                        // thread instead of running it inside this callback.
                        deepLinkBinding.root.post(new SharedElementTransitionRunnable(activity, intent));
                        break;
                    }
                    case 3: //VIEW_PROFILE_ACTION
                    {

                        String itemPublicId = deep.getQueryParameter("itemid");
                        // itemname is optional and may be null; only itemid is checked.
                        String itemId = deep.getQueryParameter("itemname");
                        boolean handlePublicId = itemPublicId == null || StringsKt.isBlank(itemPublicId);

                        if (handlePublicId) {
                           Timber.w("Received blank handlePublicId ["+itemPublicId+"] for action VIEW_PROFILE_ACTION with " + " ==> uri [" + deep+ "]");
                            activity.showNoLinkState();
                            break;
                        }

                        DeepLinkBinding deepLinkBinding = activity.binding;

                        View view = deepLinkBinding.root;
                        String transitionName = view.getTransitionName();

                        // A scene transition needs a non-blank transition name on the shared view.
                        // Without one, the profile opens with no options through
                        // ViewProfileIntentSetup; with one, it opens through
                        // ViewProfileIntentSetupAlt with a shared-element animation.
                        boolean isBlankTransitionName = transitionName == null || StringsKt.isBlank(transitionName);

                        if (isBlankTransitionName) {
                            Intent intent = new Intent(activity, ViewProfileActivity.class);
                            new ViewProfileIntentSetup(itemPublicId, activity, itemId, 0, null).invoke(intent);
                            activity.startActivity(intent, null);
                            // Nothing runs after the switch, so returning here ends the callback
                            // just as break would.
                            return;
                        }
                        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName).toBundle();


                        Intent intent = new Intent(activity, ViewProfileActivity.class);
                        new ViewProfileIntentSetupAlt(itemPublicId, activity, itemId, 0, null).invoke(intent);
                        activity.startActivity(intent, options);
                        break;
                    }
                    case 4: //VIEW_COMPETITION_ACTION
                    {
                        // The observer gets the current user once the activity is at least
                        // started. It stays registered for the activity's lifecycle, so each later
                        // change of user runs it again.
                        activity.getViewModel().getCurrentUser().observe(activity,new CompetitionDeepLinkObserver(deep,activity));
                        break;
                    }
                    case 5: // COMPETITIONS_REDIRECT_ACTION
                        // Like the competition case, this waits for the current user before
                        // choosing between login and the competitions screen.
                        activity.getViewModel().getCurrentUser().observe(activity,new CompetitionsRedirectObserver(activity));
                        break;
                }

             } else {
                // no deep link in the pending data
                Timber.d("[handleDeepLinkIntent] ==> [successListener] ==> [pendingDynamicLinkData was null]");
                activity.showNoLinkState();
            }
        } else {
            activity.showNoLinkState();
            Timber.e("pendingDynamicLinkData was null!");
        }
    }

    public final FirebaseDeepLinkHandlerActivity activity;

    public DeepLinkSuccessListener(
            FirebaseDeepLinkHandlerActivity activity) {
        this.activity = activity;
    }
}
