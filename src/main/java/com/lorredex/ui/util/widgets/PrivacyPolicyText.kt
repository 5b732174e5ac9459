/*
 * Inflates a disclaimer layout and fills its text view with a sentence in which the privacy_policy
 * phrase is paired with a TermsLinkClickListener created for this view.
 */
package com.lorredex.ui.util.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.content.ui.setLinkifiedText
import app.pin.ui.TermsLinkClickListener
import app.ui.binding.PrivacyPolicyBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R

class PrivacyPolicyText(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    @JvmField
    var binding: PrivacyPolicyBinding
    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tnc_disclaimer_layout, this, false)
        addView(view)
        binding = PrivacyPolicyBinding.bind(view)

        val textView = binding.privacyPolicyText

        // The same privacy_policy string is formatted into the sentence and used as the pair's
        // first value, so both come from one resource.
        val text = context.getString(R.string.read_our_privacy_policy, context.getString(R.string.privacy_policy))
        val privacyPolicy = Pair(
                context.getString(R.string.privacy_policy),
                TermsLinkClickListener(this@PrivacyPolicyText))

        textView.setLinkifiedText(text, false, privacyPolicy)
    }
}
