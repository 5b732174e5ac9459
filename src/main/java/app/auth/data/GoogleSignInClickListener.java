package app.auth.data;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzg;
import com.google.android.gms.auth.api.signin.zzc;
import com.lorredex.ui.auth.login.LoginLandingScreen;

/**
 * Builds the Google sign-in intent by hand from the client's options and context.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginLandingScreen activity;

    public GoogleSignInClickListener(LoginLandingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginLandingScreen this_ = this.activity;
        GoogleSignInClient googleSignInClient = this_.googleSignInClient;
        Context context = googleSignInClient.mContext;
        Intent signInIntent;
        // zzh() is used as a 1-based index. A value below 1, or beyond the table, throws
        // ArrayIndexOutOfBoundsException.
        switch (zzc.zzbr[googleSignInClient.zzh() - 1]) {
            case 1: {
                GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.zabj;
                zzg.zzcb.d("getFallbackSignInIntent()");
                signInIntent = zzg.zzc(context, options);
                // Case 1 marks the intent with the APPAUTH_SIGN_IN action. Case 2 leaves it
                // unmarked. Every other value gets NO_IMPL.
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                signInIntent = zzg.zzc(context, (GoogleSignInOptions) googleSignInClient.zabj);
                break;
            default: {
                GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.zabj;
                zzg.zzcb.d("getNoImplementationSignInIntent()");
                signInIntent = zzg.zzc(context, options);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // Request code 25 is how the activity tells this result apart in onActivityResult.
        this_.startActivityForResult(signInIntent, 25);
    }
}
