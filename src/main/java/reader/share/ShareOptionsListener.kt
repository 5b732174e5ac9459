/*
 * Handles taps on the quick-share buttons by view id: it sends text to WhatsApp, opens a tweet
 * compose URL, or copies the link. The fragment supplies the activity, context and strings, while
 * the keywords, link and message are fixed at construction. A null view or any other id does
 * nothing.
 */
package reader.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.content.ui.urlEncode
import app.ui.buttondialog.ViewClickCallback
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.reader.screen.GeneralReadingFragment

class ShareOptionsListener(
    private val fragment: GeneralReadingFragment,
    private val keywords: List<Keyword>,
    private val link: String,
    private val message: String
) : ViewClickCallback() {
    override fun onViewClicked(button: View?) {
        when (button?.id) {
            R.id.share_whatsapp -> {
                // Does nothing when the fragment is detached from its activity.
                fragment.activity?.let { activity ->
                    val text = "$message $link "
                    // The text is the message, then the link, then a trailing space.
                    try {
                        val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            // getPackageInfo throws NameNotFoundException when WhatsApp is not
                            // installed, which skips startActivity and shows the toast below
                            // instead.
                            activity.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                            setPackage("com.whatsapp")
                            putExtra(Intent.EXTRA_TEXT, text)
                        }
                        activity.startActivity(whatsappIntent)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Toast.makeText(activity, activity.getString(R.string.no_whatsapp_app), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            R.id.share_twitter -> {
                // Joins each keyword's toString with commas; the # prefix goes only before the
                // first keyword.
                val textMessage = keywords.joinToString(prefix = "#", separator = ",")
                val textLinks = if (textMessage.isBlank()) {
                    fragment.getString(R.string.app_name)
                } else {
                    fragment.getString(R.string.app_name)
                }
                fragment.activity?.let { activity ->
                    try {
                        // The message, link and keywords are URL-encoded into query parameters,
                        // and the url parameter is left out when the link is empty.
                        val urlBuilder = StringBuilder("https://twitter.com/intent/tweet?text=")
                        urlBuilder.append(message.urlEncode())
                        if (link.isNotEmpty()) {
                            urlBuilder.append("&url=")
                            urlBuilder.append(link.urlEncode())
                        }
                        if (textMessage.isNotEmpty()) {
                            urlBuilder.append("&hastags=")
                            urlBuilder.append(textMessage.urlEncode())
                        }
                        val url = urlBuilder.toString()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // The first viewing activity whose package name contains the Twitter
                        // package becomes the explicit target; if none matches, the intent stays
                        // implicit and the system picks a handler.
                        val resInfo = activity.packageManager.queryIntentActivities(intent, 0)
                        for (info in resInfo) {
                            if (info.activityInfo.packageName.lowercase().contains("com.twitter.android")) {
                                intent.setPackage(info.activityInfo.packageName)
                                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                                break
                            }
                        }
                        // A failure here or anywhere above in this branch is caught and shows the
                        // app-not-found toast.
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(activity.applicationContext, activity.getString(R.string.twitter_app_not_found), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            R.id.copy_link -> {
                // requireContext throws if the fragment is detached, unlike the other two
                // branches, which check activity first.
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the link goes to the clipboard, not the message.
                val clip = ClipData.newPlainText("share_options", link)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.link_copied_clipboard), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
