/*
 * Starts AttributionsActivity from the held AboutActivity on each click.
 */
package app.about.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorredex.ui.about.AboutActivity;
import com.lorredex.ui.about.AttributionsActivity;

public final class OpenAttributionsListener implements View.OnClickListener {
    public final AboutActivity activity;

    public OpenAttributionsListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        int requestCode = AboutActivity.REQUEST_CODE;
        AttributionIntentInit configurer = AttributionIntentInit.INSTANCE;
        Intent intent = new Intent(context, AttributionsActivity.class);
        // The shared AttributionIntentInit configurer runs on the intent before launch, so
        // whatever it sets travels with it. The null options bundle starts the activity with no
        // extra launch options.
        configurer.invoke(intent);
        context.startActivity(intent, null);
    }
}
