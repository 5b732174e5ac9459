/*
 * Observes the current User and, on each change, assembles a feedback submission. It takes the
 * user's handle id, the activity's feedback title and the text typed into the feedback field. It
 * builds a JSON description of the device (model, maker, app version, OS release and code name,
 * density bucket), serializes it to a pretty-printed string and pushes one FeedbackInput into the
 * view model's feedback request LiveData.
 */
package app.feedback.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import com.lorredex.ui.common.FeedbackActivity;

import app.data.mapper.FeedbackInput;
import app.data.mapper.UserViewModel;
import app.profile.model.User;
import app.ui.binding.FeedbackBinding;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Field;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class FeedbackSubmitObserver implements Observer<User> {
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(User obj) {
        FeedbackActivity feedbackActivity = this.activity;
        User it = (User) obj;
        int defaultIndex = FeedbackActivity.DEFAULT_INDEX;
        UserViewModel viewModel = feedbackActivity.getViewModel();
        int handleId = it.getUserEntity().userHandleId;
        String title = feedbackActivity.getMFeedbackTitle();
        FeedbackBinding binding = feedbackActivity.getBinding();
        // A null binding throws here before anything is sent; a null field text becomes the
        // literal string "null" through String.valueOf.
        Objects.requireNonNull(binding);
        String feedback = String.valueOf(binding.feedbackEt.getText());
        // Device details sent along with the feedback as JSON
        JsonObject deviceDetails = new JsonObject();
        deviceDetails.addProperty("model", Build.MODEL);
        deviceDetails.addProperty("manufacturer", Build.MANUFACTURER);
        try {
            // If the package lookup fails, the appversion key is simply absent from the JSON
            // rather than set to an empty value.
            deviceDetails.addProperty("appversion", feedbackActivity.getPackageManager()
                    .getPackageInfo(feedbackActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app version is left out
        }
        deviceDetails.addProperty("OS version Number", Build.VERSION.RELEASE);
        deviceDetails.addProperty("OS Version Name", osVersionName());
        String density;
        // Known dpi values map to bucket names, several sharing one bucket (280 and 320 both give
        // xhdpi); any other value, such as 440, becomes "Unknown code 440".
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
                density = kotlin.jvm.internal.Intrinsics.stringPlus("Unknown code ", feedbackActivity.getResources().getDisplayMetrics().densityDpi);
                break;
        }
        deviceDetails.addProperty("Device Density", density);
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        // Gson naming policies only rename reflected Java fields, so the keys added to this
        // JsonObject keep their exact spelling, spaces included.
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.UPPER_CAMEL_CASE;
        // Gson with these settings (html-safe, pretty-printed, the naming policy above); its own
        // constructor is not public.
        String deviceInfo = new GsonBuilder().setFieldNamingPolicy(namingPolicy).setPrettyPrinting()
                .setLongSerializationPolicy(longSerializationPolicy).create().toJson(deviceDetails);
        // setValue must run on the main thread, which is where LiveData observers are called; each
        // user change posts a new request.
        viewModel.getFeedbackRequest().setValue(new FeedbackInput(handleId, title, feedback, deviceInfo));
    }

    public FeedbackSubmitObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the name of a Build.VERSION_CODES constant equal to SDK_INT, or the number as text
     * when none matches. Fields that are not static ints throw on getInt(null) and are skipped.
     * getFields has no guaranteed order, so if two constants shared a value either name could win.
     */
    private static String osVersionName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (IllegalAccessException | RuntimeException e) {
                // not a static int constant; skipped
            }
        }
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
