/*
 * Builds the About screen. After logging a screen view, it inflates the layout and wires every row
 * inside one `with(binding)` block. Three rows open other screens through listener objects. The
 * social and website rows open URLs from string resources with `AppUtils.openUrl`, passing the
 * theme color. Tapping the build version copies its displayed text to the clipboard and shows a
 * toast.
 */
package com.lorredex.ui.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.common.AppUtils
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.AboutBinding
import app.analytics.tracking.AnalyticsTracker
import app.feedback.ui.BaseToolbarActivity
import app.about.ui.OpenAboutUsListener
import app.about.ui.OpenAttributionsListener
import app.about.ui.OpenLibrariesListener
import javax.inject.Inject

class AboutActivity : BaseToolbarActivity() {
    private lateinit var binding: AboutBinding

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun getToolbarTitle(): String? =
        getString(R.string.about)
    override fun getToolbarId(): Int =
        R.id.generic_view_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `analyticsTracker` is `lateinit` and is read immediately after `super.onCreate`, so
        // injection must already have happened or this throws.
        analyticsTracker.logScreenView("About", this)
        binding = AboutBinding.bind(layoutInflater.inflate(R.layout.activity_about, null, false))
        setContentView(binding.rootView)
        // Inside this block `this` is the binding, which is why the activity is passed as
        // `this@AboutActivity`.
        with(binding) {
            openSourceLicenses.setOnClickListener(OpenLibrariesListener(this@AboutActivity))
            attributions.setOnClickListener(OpenAttributionsListener(this@AboutActivity))
            ourStory.setOnClickListener(OpenAboutUsListener(this@AboutActivity))
            // This is a literal rather than a resource; the click handler below copies whatever
            // text the view shows.
            buildVersion.text = "1.6.286-e3b03a4"
            facebook.setOnClickListener {
                // The URL and theme color are resolved at click time, not when the listener is
                // set.
                AppUtils.openUrl(this@AboutActivity, AppUtils.getThemeColor(this@AboutActivity), getString(R.string.muuzzer_fb))
            }
            instagram.setOnClickListener {
                AppUtils.openUrl(this@AboutActivity, AppUtils.getThemeColor(this@AboutActivity), getString(R.string.muuzzer_insta))
            }
            website.setOnClickListener {
                AppUtils.openUrl(this@AboutActivity, AppUtils.getThemeColor(this@AboutActivity), getString(R.string.muuzzer_website))
            }

            buildVersion.setOnClickListener {
                // Here `this` is the version string, so it becomes the clip text, while
                // `getSystemService` still resolves to the activity.
                with(buildVersion.text.toString()) {
                    // With `as?`, a service of another type yields null; the copy is then skipped
                    // but the toast below is still shown.
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip = ClipData.newPlainText("label", this)
                    clipboard?.setPrimaryClip(clip)

                    Toast.makeText(applicationContext, R.string.copied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
