/*
 * Hides the publish-congratulation animation view when it ends, then requests a share link for the
 * fragment's content and turns a successful result into a quick-share dialog. onAnimationEnd
 * registers the observer on the view model's shareResult before it calls getContentShareLink. The
 * ShareDialogLauncher, wrapped in an EventObserver, receives the result of that request. The
 * launcher builds the share message, three buttons and a ShareOptionsListener, and passes them to
 * an ActionDialogFragment through its arguments Bundle.
 */
package reader.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.core.ui.util.parseHtmlBody
import app.data.resource.Resource
import app.editor.content.ContentUtils
import app.ui.buttondialog.ActionDialogFragment
import app.ui.buttondialog.BsButton
import app.ui.events.EventObserver
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import android.os.Bundle
import reader.share.ShareOptionsListener

internal class ContentReadyAnimationListener(
    private val fragment: GeneralReadingFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.publishCongratsAnim.visibility = View.GONE
        // Without loaded content no link is requested; the animation view has already been hidden
        // above.
        val content = fragment.content ?: return
        val description = content.title ?: ""
        // The summary is the HTML body parsed to text and cut to at most 100 characters, so a
        // 250-character body yields its first 100.
        val summary = content.mainContent.parseHtmlBody().take(100)
        fragment.fragmentViewModel.shareResult.observe(fragment.viewLifecycleOwner, EventObserver(ShareDialogLauncher(fragment, content)))
        // The content type id is sent as text, and a missing public id or thumbnail URL is sent as
        // an empty string.
        fragment.fragmentViewModel.getContentShareLink(fragment.contentType.id.toString(), content.publicId ?: "", description, summary, content.thumbnailImageUrl ?: "")
    }

    class ShareDialogLauncher(
        private val fragment: GeneralReadingFragment,
        private val content: Content
    ) : (Resource<*>) -> Unit {
        /**
         * Only a successful resource opens the dialog; any other state passes through without
         * effect.
         */
        override fun invoke(data: Resource<*>) {
            if (data.isSuccess) {
                val link = "${data.data}"
                val message = ContentUtils.buildShareMessage(fragment.requireContext(), content.title, content.author)
                val keywords = content.keywords ?: listOf()
                // The buttons reach the dialog in this order, and ShareOptionsListener reacts to
                // these same view ids.
                val buttons = ArrayList<BsButton>()
                val listener = ShareOptionsListener(fragment, keywords, link, message)
                buttons.add(BsButton(R.id.share_whatsapp))
                buttons.add(BsButton(R.id.share_twitter))
                buttons.add(BsButton(R.id.copy_link))
                // Both title keys are given 0, the layout comes from quick_share_social_media, and
                // autoDismiss is set to true.
                val bundle = Bundle().apply {
                    putParcelableArrayList("buttons", buttons)
                    putParcelable("listener", listener)
                    putInt("titleRes", 0)
                    putInt("layoutid", R.layout.quick_share_social_media)
                    putInt("titleTvId", 0)
                    putBoolean("autoDismiss", true)
                }
                // If the fragment no longer has an activity, the return leaves invoke before the
                // dialog is shown.
                ActionDialogFragment().apply {
                    arguments = bundle
                }.show(fragment.activity?.supportFragmentManager?: return, "quick share dialog")
            }
        }
    }
}
