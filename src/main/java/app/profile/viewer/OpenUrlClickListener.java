package app.profile.viewer;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import i.t.c4;

import s.a0.g_2;
import s.u.c.j;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;

    public OpenUrlClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        try {
            String urlToOpen = !g_2.K(url, "https://", false, 2) ? j.d("https://", url) : this.url;
            c4.T2(context, c4.V0(context), urlToOpen);
        } catch (Exception e) {
            Toast.makeText(context,
                    R.string.invalid_url, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
