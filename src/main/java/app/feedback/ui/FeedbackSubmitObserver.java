package app.feedback.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import com.lorredex.ui.common.FeedbackActivity;

import app.data.mapper.FeedbackInput;
import app.data.mapper.UserViewModel;
import app.profile.model.User;
import app.ui.binding.FeedbackBinding;

import i.k.g.u_2;
import i.k.g.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import l.r.k0;

/**
 * Runs when the observed User arrives. It builds a JSON string of device details and submits it
 * with the selected title and feedback text.
 */
public final class FeedbackSubmitObserver implements k0 {
    public final FeedbackActivity activity;

    @Override
    public final void a(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        User it = (User) obj;
        int defaultIndex = FeedbackActivity.DEFAULT_INDEX;
        UserViewModel viewModel = feedbackActivity.getViewModel();
        // The feedback is tagged with the observed user's entity id.
        int handleId = it.userEntity.id;
        String title = feedbackActivity.selectedTitle;
        FeedbackBinding binding = feedbackActivity.binding;
        // Throws if the binding is not set yet, so this must run after the view is bound.
        Objects.requireNonNull(binding);
        String feedback = String.valueOf(binding.feedbackEt.getText());
        // Device details sent along with the feedback as JSON
        i.k.g.q_2 deviceDetails = new i.k.g.q_2();
        deviceDetails.d("model", Build.MODEL);
        deviceDetails.d("manufacturer", Build.MANUFACTURER);
        try {
            deviceDetails.d("appversion", feedbackActivity.getPackageManager()
                    .getPackageInfo(feedbackActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app version is left out
        }
        deviceDetails.d("OS version Number", Build.VERSION.RELEASE);
        deviceDetails.d("OS Version Name", Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName());
        String density;
        // Buckets grouped by range: 280 counts as xhdpi, 360 to 480 as xxhdpi, 560 and 640 as
        // xxxhdpi. Any other dpi, such as 213, takes the default label carrying that number.
        switch (feedbackActivity.getResources().getDisplayMetrics().densityDpi) {
            case 120:
                density = "ldpi";
                break;
            case 160:
                density = "mdpi";
                break;
            case 240:
                density = "hdpi";
                break;
            case 280:
            case 320:
                density = "xhdpi";
                break;
            case 360:
            case 400:
            case 420:
            case 480:
                density = "xxhdpi";
                break;
            case 560:
            case 640:
                density = "xxxhdpi";
                break;
            default:
                density = s.u.c.j.d("Unknown code ", feedbackActivity.getResources().getDisplayMetrics().densityDpi);
                break;
        }
        deviceDetails.d("Device Density", density);
        i.k.g.z.o_2 excluder = i.k.g.z.o_2.l;
        u_2 longSerializationPolicy = u_2.DEFAULT;
        i.k.g.c identityPolicy = i.k.g.c.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<x_2> factories = new ArrayList<>();
        ArrayList<x_2> hierarchyFactories = new ArrayList<>();
        i.k.g.c namingPolicy = i.k.g.c.UPPER_CAMEL_CASE;
        int size = factories.size();
        // Both source lists are empty, so capacity is 0 + 0 + 3 = 3 and allFactories stays empty.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList<x_2> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Registered factories go first in reverse order, then the hierarchy factories, also
        // reversed.
        Collections.reverse(allFactories);
        ArrayList<x_2> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        String deviceInfo = new i.k.g.j(excluder, namingPolicy, instanceCreators, false, false, false, true, true,
                false, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories,
                allFactories).g(deviceDetails);
        // The user id, title, text and device JSON are sent in that order.
        viewModel.feedbackSubmission.m(new FeedbackInput(handleId, title, feedback, deviceInfo));
    }

    public FeedbackSubmitObserver(FeedbackActivity activity) {
        this.activity = activity;
    }
}
