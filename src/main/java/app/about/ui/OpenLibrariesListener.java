/*
 * Opens the AboutLibraries screen on click. It builds a LibsBuilder with the app's string resource
 * fields, license display and edge-to-edge enabled. The builder then names the activity class, and
 * an intent carrying the builder is launched from the held AboutActivity.
 */
package app.about.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import com.mikepenz.aboutlibraries.util.GenericsUtilKt;
import com.lorredex.ui.about.AboutActivity;

import com.mikepenz.aboutlibraries.LibsBuilder;

import java.util.Objects;

public final class OpenLibrariesListener implements View.OnClickListener {
    public final AboutActivity activity;

    public OpenLibrariesListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        int requestCode = AboutActivity.REQUEST_CODE;
        Objects.requireNonNull(context);
        LibsBuilder b = new LibsBuilder();
        // The names of all R.string fields are handed to the builder; per the library's own
        // warning below, its auto-detection depends on them.
        b.setFields(GenericsUtilKt.toStringArray(R.string.class.getFields()));
        b.setShowLicense(true);
        b.setEdgeToEdge(true);
        Class<?> cls = b.getOwnLibsActivityClass();
        boolean fieldsMissing = b.getFields().length == 0;
        // An empty field list only logs a warning; the screen is still launched.
        if (fieldsMissing) {
            Log.w("AboutLibraries", "Have you missed to call withFields(R.string.class.getFields())? - autoDetect won't work - https://github.com/mikepenz/AboutLibraries/wiki/HOWTO:-Fragment");
        }
        Intent intent = new Intent(context, cls);
        // The whole configured builder travels under the "data" key, and the edge-to-edge setting
        // is also copied into its own extra.
        intent.putExtra("data", b);
        intent.putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", b.getEdgeToEdge());
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
