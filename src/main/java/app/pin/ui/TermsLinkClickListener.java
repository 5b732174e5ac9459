/*
 * Click listener that opens the terms URL, read from the tnc_url string resource, through
 * AppUtils.openUrl. It passes a theme color looked up from the privacy policy text's binding.
 */
package app.pin.ui;

import android.content.Context;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.PrivacyPolicyText;

import app.util.CoroutineUtils;
import app.ui.binding.PrivacyPolicyBinding;

import java.util.Objects;

public final class TermsLinkClickListener implements View.OnClickListener {
    public final PrivacyPolicyText policyText;

    public TermsLinkClickListener(PrivacyPolicyText it) {
        this.policyText = it;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyText policyText2 = this.policyText;
        int i = PrivacyPolicyText.DEFAULT_SELECTED_INDEX;
        Context context = policyText2.getContext();
        PrivacyPolicyBinding privacyPolicyBinding = policyText2.binding;
        // Throws NullPointerException before anything is opened if the text's binding has not been
        // set.
        Objects.requireNonNull(privacyPolicyBinding);
        // The color is resolved through the binding root view's context, while the URL string is
        // read from the text view's own context.
        com.common.AppUtils.openUrl(context, com.common.AppUtils.getThemeColor(privacyPolicyBinding.rootView.getContext()), policyText2.getContext().getString(R.string.tnc_url));
    }
}
