/*
 * Renders one piece of content as a styled card that the user can save as an image, in a light or
 * dark look. The content type, text, author handle, cover URL and id arrive as intent extras in
 * onStart. When the text is missing, it is fetched through FeedViewModel and shown once the fetch
 * succeeds. showContent picks one of two containers and fills it. The theme toggle and save button
 * hand their clicks to listener objects that get this activity, and the public setToggleSelected,
 * prepareForSave and finishSave restyle a toggle button and switch the save button off and on.
 */
package com.lorredex.ui.reader.screen

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.feedback.ui.BaseToolbarActivity
import app.core.ui.util.parseHtmlBody
import app.data.resource.ResourceStatus
import app.di.providers2.FeedViewModel
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.ReaderSettingsBinding
import app.ui.events.EventObserver
import reader.listeners.SaveImageClickListener
import reader.listeners.SaveImageThemeToggleListener
import app.util.CoroutineUtils.toContentType
import javax.inject.Inject

class SaveContentAsImageActivity: BaseToolbarActivity() {
  private var contentText: String? = null
  private var coverImageUrl: String? = null
  private var authorHandle: String? = null
  /**
   * -1 marks an absent extra for both the type and the id, and onStart treats a -1 type as a
   * failure.
   */
  private var contentType = -1
  private var contentId = -1
  lateinit var binding: ReaderSettingsBinding
  /**
   * This is set only in showContent, so as a lateinit it throws if it is read before content has
   * been shown.
   */
  lateinit var contentContainer: ViewGroup
  override fun getToolbarId() = R.id.generic_view_toolbar
  
  override fun getToolbarTitle(): String = getString(R.string.download_as_an_image)
  
  @Inject lateinit var viewModelFactory: MultiViewModelFactory
  /**
   * It is created lazily through the injected factory on first use, so viewModelFactory must
   * already be injected when onStart first touches it.
   */
  private val viewModel: FeedViewModel by viewModels { viewModelFactory }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ReaderSettingsBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_save_content_as_image, null, false))
    setContentView(binding.root)
  }
  
  override fun onStart() {
    super.onStart()
    // The extras are read again on every start, so the launching intent's values replace whatever
    // the fields held.
    intent?.let {
      contentType = it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", -1)
      contentText = it.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.content_item")
      authorHandle = it.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.content_author_handle")
      coverImageUrl = it.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.cover_img_url")
      contentId = it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.communitycontent_id", -1)
    }
    
    // A -1 type, which means the extra was absent, shows an error toast and finishes the screen.
    if(contentType != -1) {
      if (title.isNullOrBlank()) {
        Toast.makeText(applicationContext, R.string.oops_something, Toast.LENGTH_SHORT).show()
        finishAfterTransition()
      }
    } else {
      Toast.makeText(applicationContext, R.string.oops_something, Toast.LENGTH_SHORT).show()
      finishAfterTransition()
    }
    
    // With no text in the intent, the screen waits for the view model: success parses the
    // content's HTML body and shows it, an error goes to handleError2 with the root view, and
    // other states are ignored.
    if(contentText.isNullOrBlank()) {
      viewModel.singleContentLiveData.observe(this, EventObserver { resource ->
        when (resource.status) {
          ResourceStatus.SUCCESS -> {
            (resource.data as Content?).let { showContent(it?.mainContent.parseHtmlBody()) }
          }
          ResourceStatus.ERROR -> handleError2(resource, binding.root)
          else -> {}
        }
      })
      // The fetch is issued after the observer is attached, so its result reaches showContent.
      viewModel.fetchContent(contentId, toContentType(contentType), 0, null)
    } else {
      showContent(contentText!!)
    }
    
    binding.toggleButtonGroupLightDark.addOnButtonCheckedListener(SaveImageThemeToggleListener(this))
    
    binding.saveBtn.button.setOnClickListener(SaveImageClickListener(this))
  }
  
  /**
   * For example, type 76 with a cover URL fills the nano container and loads the cover with Glide,
   * while any other type puts the text in mainContent inside the general container.
   */
  private fun showContent(contentText: String) {
    // content type 76 uses the layout with a cover image
    if(contentType == 76) {
      contentContainer = binding.nanoTaleDownloadContainer
      binding.nanoMainTv.text = contentText
      if(!coverImageUrl.isNullOrEmpty()) {
        Glide.with(this)
          .load(coverImageUrl)
          .into(binding.nanoCoverImg)
      }
    } else {
      binding.mainContent.text = contentText
      contentContainer = binding.generalDownloadContainer
    }
    
    // The handle "abc" shows as "@abc" in both author views, and an empty or missing handle hides
    // both, whichever container is in use.
    if(!authorHandle.isNullOrEmpty()) {
      binding.nanoAuthorTv.text = "@$authorHandle"
      binding.authorTv.text = "@$authorHandle"
    } else {
      binding.nanoAuthorTv.visibility = View.GONE
      binding.authorTv.visibility = View.GONE
    }
    
    // Only the chosen container is made visible here, and the other keeps the visibility its
    // layout gives it.
    contentContainer.visibility = View.VISIBLE
  }
  
  /**
   * A selected button gets a black fill, white text and a black stroke, and an unselected one gets
   * a white fill, black text and a grey_1 stroke.
   */
  fun setToggleSelected(button: MaterialButton, selected: Boolean) {
    if(selected) {
      button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.black))
      button.setTextColor(getColor(R.color.white))
      button.strokeColor = ColorStateList.valueOf(getColor(R.color.black))
    } else {
      button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
      button.setTextColor(getColor(R.color.black))
      button.strokeColor = ColorStateList.valueOf(getColor(R.color.grey_1))
    }
    
  }
  
  /** The save button is off while the picture is drawn and written, so one tap saves one picture. */
  fun prepareForSave() {
    binding.saveBtn.isEnabled = false
  }

  /**
   * This turns the save button back on after prepareForSave, so the next tap can start another
   * save.
   */
  fun finishSave() {
    binding.saveBtn.isEnabled = true
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
