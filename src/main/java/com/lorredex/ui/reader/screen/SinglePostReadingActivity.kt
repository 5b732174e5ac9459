/*
 * Hosts GeneralReadingFragment to show a single post, launched through createIntent with a type,
 * an id, a shared image and a reading-mode bit field. onCreate sets an elevation-scale enter
 * transition, marks the window secure, reads the extras and puts the fragment into
 * reading_fragment. The reading mode then decides whether the toolbar shows a close icon and
 * whether back rebuilds a task stack. The toolbar menu either asks the fragment to save the post
 * as an image or opens a report dialog that reports through ContentViewModel. Every onStop marks
 * the post as read.
 */
package com.lorredex.ui.reader.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.commit
import app.core.ui.util.getReportOptions
import app.editor.content2.ContentViewModel
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.points.PointsDataManager
import app.core.databinding.ActivitySinglePostReadingBinding
import app.ui.buttondialog.OptionsDialog
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.home.activity.ParentActivityKt
import com.google.android.material.transition.platform.MaterialElevationScale
import reader.listeners.SinglePostBackClickListener
import reader.share.ChoiceDialogListener
import java.util.Collections
import javax.inject.Inject

class SinglePostReadingActivity: BaseToolbarActivity() {
  /**
   * This falls back to an empty string when the extra is missing or is not a String, and it is
   * read lazily, first when the fragment is built in onCreate.
   */
  private val sharedImage: String by lazy { intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.content_shared_img") as? String ?: "" }
  private var contentId = 0
  private var contentType = 0
  private var readingMode = 0

  private val binding: ActivitySinglePostReadingBinding by viewBinding {
    ActivitySinglePostReadingBinding.bind(it.inflate(R.layout.activity_single_post_reading, null, false))
  }

  override fun getToolbarTitle(): String? = null
  override fun getToolbarId(): Int = R.id.generic_view_toolbar
  
  override fun getMenuId(): Int = R.menu.reading_menu
  
  /**
   * Bit 512 or 4096 in readingMode starts a new task stack rooted at ParentActivityKt instead of a
   * normal back. For example, 4608 has both bits, and -1 from a missing extra has every bit set,
   * so both take this path.
   */
  override fun onBackPressed() {
    when {
      readingMode == 512 || (readingMode and 512) == 512 || (readingMode and 4096) == 4096 -> {
        TaskStackBuilder.create(this).apply {
          addNextIntent(Intent(this@SinglePostReadingActivity, ParentActivityKt::class.java))
        }.startActivities()
      }
      else -> onBackPressedDispatcher.onBackPressed()
    }
  }
  
  companion object {
    /**
     * These keys must match the ones read in onCreate and by sharedImage. The fragment also reads
     * a contentPublicId extra that this builder never sets, so it receives null.
     */
    fun createIntent(context: Context, contentType: Int, contentId: Int, sharedImage: String, readingMode: Int): Intent {
      val i = Intent(context, SinglePostReadingActivity::class.java)
      i.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentType)
      i.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", contentId)
      i.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.content_shared_img", sharedImage)
      i.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode", readingMode)
      return i
    }

    /** The see-more list's form: the list's content type, the post, and the image its tap shares. */
    fun createIntent(context: Context, pageType: Int, contentId: Int, imageUrl: String? = null): Intent =
      createIntent(context, pageType, contentId, imageUrl ?: "", 0)
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    // The transition is configured before super.onCreate and setContentView, so the window has it
    // when its content is created.
    window.sharedElementsUseOverlay = true
    window.apply {
      val transition = MaterialElevationScale(true)
      transition.duration = 200
      transition.excludeTarget(android.R.id.statusBarBackground, true)
      transition.excludeTarget(android.R.id.navigationBarBackground, true)
      enterTransition = transition
    }
    super.onCreate(savedInstanceState)
    // FLAG_SECURE keeps the post out of screenshots and off non-secure displays.
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE)
    setContentView(binding.root)
    
    // Extras missing from the intent fall back to -1, while a null intent takes the run branch,
    // which shows a network error toast and finishes.
    intent?.let {
      contentType = it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", -1)
      contentId = it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", -1)
      readingMode = it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode", -1)
      
      val f = GeneralReadingFragment.newInstance(
        contentId,
        contentType,
        sharedImage,
        readingMode,
        it.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentPublicId")
      )
      
      // Any fragment already in the container is replaced, so only one reading fragment is hosted
      // there.
      supportFragmentManager.commit {
        replace(R.id.reading_fragment, f)
      }
      
    } ?: run {
      Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
      finishAfterTransition()
    }
    
  }
  
  override fun onStart() {
    super.onStart()
    // Modes 2 and 1024 qualify, and so does any mode equal to itself masked by 512 or by 4096,
    // which holds for 0, 512 and 4096 but not for 4608; 0 is what the see-more createIntent sends.
    if((readingMode == 2 || readingMode == 1024 || readingMode == (readingMode and 512)) || readingMode == (readingMode and 4096)) {
      val toolbar = binding.toolbar
      toolbar.setNavigationIcon(R.drawable.vd_close_black_24dp)
      toolbar.setNavigationOnClickListener(SinglePostBackClickListener(this))
    }
  }
  
  @Inject lateinit var viewModelFactory: MultiViewModelFactory
  /**
   * This is created lazily through the injected factory, and it is first used when reporting or in
   * onStop.
   */
  private val viewModel by viewModels<ContentViewModel> {viewModelFactory}
  /**
   * It returns true for every item, so each click counts as handled here.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    // Save as image is forwarded only when the hosted fragment is a GeneralReadingFragment, and
    // otherwise nothing happens.
    if (item.itemId == R.id.menu_item_save_as_image) {
      (supportFragmentManager.findFragmentById(R.id.reading_fragment) as? GeneralReadingFragment)?.saveAsImage()
    }
    if(item.itemId == R.id.menu_item_report) {
      val options = getReportOptions(this)
      // The dialog offers the options from getReportOptions with report_option_values as their
      // values. On a choice, the post is reported by its id and type, a thank-you toast is shown
      // and a points event is logged for this post.
      OptionsDialog.newInstance(
        getString(R.string.report_post_title),
        getString(R.string.report_description),
        getString(R.string.submit_lbl),
        ChoiceDialogListener(
          options
        ) { selectedOption ->
          viewModel.reportContent(contentId, contentType, selectedOption)
          val message = getString(R.string.thank_you_feedback)
          try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
          } catch (e: Exception) {
            // a failed confirmation toast is ignored
          }
          PointsDataManager.getInstance(this).logPointsEvent(265, 11, contentId)
        },
        R.array.report_option_values,
        emptyArray()
      ).apply {
        show(supportFragmentManager, "Report dialog")
      }
    }
    return true
  }
  
  override fun hasMenu(): Boolean = true
  override fun onStop() {
    super.onStop()
    // This runs on every stop, so the post is marked read each time the screen leaves view, not
    // only when it closes.
    viewModel.markContentsAsRead(Collections.singletonList(contentId))
  }
}
