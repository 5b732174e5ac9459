/*
 * Lets the user edit their profile. onStart hands the screen's views to handler objects that call
 * back into the public methods here, and those methods change the shared profileState and
 * selectedKeywords. saveProfile copies the text fields into profileState, checks the handle and
 * posts the state to profileViewModel.saveRequest; the profileResult observer then shows progress,
 * a taken-handle error, or a toast before closing the screen. A picked photo reaches
 * onImagesPicked, which uploads it through avatarUploadRequest, animates progress and calls
 * saveProfile when the upload succeeds. profileState is lateinit and only read or mutated here, so
 * it must be assigned before any save, gender, avatar or upload path runs.
 */
package com.lorredex.ui.profile.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Keyword
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.EditProfileBinding
import app.intent.feed.MultiViewModelFactory
import app.points.PointsDataManager
import app.data.resource.ResourceStatus
import app.feedback.ui.BaseToolbarActivity
import com.app.ui.common.ContentUriResolver
import app.ui.events.EventObserver
import com.app.ui.common.showSettingsSnackBar
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.profile.handlers.AddKeywordClickListener
import app.profile.handlers.AppSettingsClickListener
import app.profile.handlers.CheckedChangeListener
import app.profile.handlers.DatePickerClickListener
import app.profile.handlers.EditProfileClickListener
import app.profile.handlers.EditProfileObserver
import app.profile.handlers.MediaPermissions
import app.profile.handlers.PickPhotoClickListener
import app.profile.handlers.SwitchCheckedListener
import app.profile.handlers.ToggleCheckedListener
import app.profile.model.User
import app.data.mapper.UserViewModel
import app.util.CoroutineUtils
import app.util.setKeywordText
import com.tools.toKeywordCollection
import java.util.regex.Pattern
import javax.inject.Inject
import lv.chi.photopicker.PhotoPickerFragment
import permissions.dispatcher.PermissionUtils
import timber.log.Timber

/**
 * Implements the picker's callback so the fragment shown by openPhotoPicker reports its selection
 * to onImagesPicked.
 */
class EditProfileActivity : BaseToolbarActivity(), PhotoPickerFragment.Callback {

    /**
     * Must be injected before either view model is first read, because the lazy delegates below
     * fetch the factory only on first access.
     */
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Assigned in onCreate; every method that touches views relies on that having run.
     */
    lateinit var binding: EditProfileBinding
    lateinit var profileState: User
    /**
     * A set, so a keyword chosen twice is kept once; addKeywords replaces its contents rather than
     * merging, and saveProfile reads it to build the keyword links.
     */
    @JvmField val selectedKeywords = HashSet<Keyword>()

    /**
     * Both view models live in this activity's viewModelStore and come from the same injected
     * factory, so they survive configuration changes with the activity.
     */
    val profileViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        { viewModelStore },
        { viewModelFactory })

    private val editViewModel: KeywordManipulationViewModel by ViewModelLazy(
        KeywordManipulationViewModel::class,
        { viewModelStore },
        { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logScreenView("Edit Profile", this)
        binding = EditProfileBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Every save outcome arrives here, whether started by the save button or by a finished
        // avatar upload.
        profileViewModel.profileResult.observe(this, EventObserver {
            when (it.status) {
                ResourceStatus.ERROR -> {
                    // The dialog shown for LOADING is dismissed first, so it never stays up over
                    // the error.
                    dismissProgressDialog()
                    // -111: the chosen handle is already taken
                    if (it.errorCode == -111) {
                        setFieldError(binding.handleLayout, getString(R.string.handle_exists))
                    } else handleError2(it, binding.rootView)
                }
                ResourceStatus.LOADING -> {
                    showProgressDialog()
                }
                ResourceStatus.SUCCESS -> {
                    dismissProgressDialog()
                    Toast.makeText(
                        applicationContext,
                        R.string.profile_success,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Analytics receives profileState as it was posted, before the screen closes
                    // with its exit transition.
                    analytics.updateUserProfile(profileState)
                    finishAfterTransition()
                }

                else -> Unit
            }
        })

        // The userState observer is registered once the lifecycle reaches at least CREATED;
        // EditProfileObserver is given this activity so it can call back into it.
        lifecycleScope.launchWhenCreated {
            profileViewModel.userState.observe(this@EditProfileActivity, EditProfileObserver(this@EditProfileActivity))
        }

        Glide.with(this).asDrawable().load(getString(R.string.male_avatar))
        Glide.with(this).asDrawable().load(getString(R.string.female_avatar))

    }

    /**
     * Listeners are set again on every start; each setter replaces the previous listener, so
     * repeated starts do not stack handlers.
     */
    override fun onStart() {
        super.onStart()

        binding.profilePicEditButton.setOnClickListener(PickPhotoClickListener(this))
        binding.keywordsEt.setOnClickListener(AddKeywordClickListener(this))
        binding.maleRadio.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.femaleRadio.setOnCheckedChangeListener(ToggleCheckedListener(this))
        binding.discloseRadio.setOnCheckedChangeListener(SwitchCheckedListener(this))
        binding.dobEt.setOnClickListener(DatePickerClickListener(this))
        binding.bottomButton.getButton().setOnClickListener(EditProfileClickListener(this))
    }

    override fun getMenuId(): Int =
        R.menu.context_menu_done
    override fun getToolbarId(): Int =
        R.id.generic_view_toolbar
    override fun hasMenu(): Boolean =
        false
    override fun getToolbarTitle(): String? =
        getString(R.string.edit_profile)

    @JvmField var isBusy: Boolean = false

    private var hasFieldError = false
    /**
     * Only shows the message and raises the flag; it leaves the bottom button as it is, while
     * resetFieldError explicitly re-enables it.
     */
    fun setFieldError(layout: TextInputLayout, message: String) {
        layout.error = message
        hasFieldError = true
    }

    /**
     * An empty list is ignored, so an empty pick cannot wipe the current choice. For example, with
     * {A, B} selected, addKeywords([B, C]) leaves {B, C}, and the field text is rebuilt from the
     * set, in the set's own iteration order.
     */
    fun addKeywords(keywords: List<Keyword>) {
        if (keywords.isNotEmpty()) {
            selectedKeywords.clear()
            selectedKeywords.addAll(keywords)
            CoroutineUtils.setKeywordText(selectedKeywords.toList(), binding.keywordsEt)
        }
    }

    /**
     * Shows the image and records the URL in profileState, so the next save includes it.
     */
    fun loadAvatar(url: String) {
        val request = Glide.with(this).load(url)

        request.into(binding.profileImagePlaceholder.avatarImage)
        profileState.userHandle.profileImgUrl = url
        hasFieldError = false

    }

    fun resetFieldError(layout: TextInputLayout) {
        layout.error = null
        hasFieldError = false
        binding.bottomButton.getButton().apply {
            isEnabled = true
            isClickable = true
        }

    }

    /**
     * Asks for a single image with the camera allowed; the selection returns through
     * onImagesPicked.
     */
    fun openPhotoPicker() {
        PhotoPickerFragment().apply {
            arguments = bundleOf(
                "KEY_MULTIPLE" to false, "KEY_ALLOW_CAMERA" to true,
                "KEY_MAX_SELECTION" to -1, "KEY_THEME" to R.style.ChiliPhotoPicker
            )
        }.also {
            it.show(supportFragmentManager, null)
        }
    }

    fun saveProfile() {

        val view = this.binding.handleLayout
        /* Hide soft input keyboard if visible */
        val service = getSystemService(Context.INPUT_METHOD_SERVICE)
        val imm = service as InputMethodManager
        // Any view attached to the window supplies a usable token; the handle layout is used here.
        imm.hideSoftInputFromWindow(
            view.windowToken,
            0
        )

        // Collapses runs of whitespace in the stored name, e.g. "  Ann   Lee " becomes "Ann Lee".
        // When the handle is valid, the later assignment from fullNameEt replaces this value
        // anyway.
        profileState.userHandle.fullName?.let { names ->
            if (names.isNotBlank()) {
                val fullName = Pattern.compile("\\s+").matcher(names)
                    .replaceAll(" ").trim()
                profileState.userHandle.fullName = fullName
            }
        }

        // A blank handle gets the required message. Otherwise the trimmed length must exceed 2: "
        // ab " trims to "ab" (length 2) and fails, while "abc" passes.
        val bHasError = if (binding.handleEt.text.isNullOrBlank()) {
            setFieldError(binding.handleLayout, getString(R.string.handle_text_validation_failed))
            true
        } else if (!binding.handleEt.text.isNullOrBlank() && binding.handleEt.text.toString().trim().length <= 2) {
            setFieldError(binding.handleLayout,
                getString(R.string.handle_text_validation_too_short))
            true
        } else false


        // On a validation error nothing is saved, and the error message set above stays visible.
        if (!bHasError) {
            // Save keyword links
            if (selectedKeywords.isNotEmpty()) {
                // Keyword links are saved through the keyword view model, apart from the profile
                // request, and only when something is selected. With an empty set,
                // profileState.keywords keeps its earlier value.
                editViewModel.saveKeywordLinks(profileState.userEntity.id, selectedKeywords.toList())
                profileState.keywords = selectedKeywords.toList().toKeywordCollection()
            }
            // Set other textual properties
            profileState.userHandle.instaHandle = binding.instaHandleEt.text.toString()
            profileState.userHandle.fullName = Pattern.compile("\\s+").matcher(binding.fullNameEt.text.toString())
                .replaceAll(" ").trim()
            profileState.userHandle.website = binding.websiteEt.text.toString().trim()
            profileState.userHandle.aboutYou = binding.aboutMeEt.text.toString().trim()
            profileState.userHandle.handleText = binding.handleEt.text.toString().trim()

            binding.handleLayout.error = null
            binding.fullNameLayout.error = null
            binding.websiteLayout.error = null

            // Award points once the profile is fully filled in
            (profileState.userHandle.profileImgUrl.isNullOrBlank().not()
                    && profileState.userHandle.aboutYou.isNullOrBlank().not()
                    && profileState.userHandle.fullName.isNullOrBlank().not()
                    && profileState.keywords.isNullOrEmpty().not()).let { completeProfile ->
                if (completeProfile) {
                    // Runs on every save where all four values are present at that moment, not
                    // only the first time.
                    PointsDataManager.getInstance(this)
                        .logPointsEvent(279, 11, 0)
                    analytics.logEvent("complete_profile", "Profile Completed", null)
                }
            }
            // The last step: the view model receives the finished state, and the screen hears back
            // only through profileResult.
            profileViewModel.saveRequest.value = profileState
        }
    }

    /**
     * The three buttons are not grouped, so this method unchecks the other two by hand. Male
     * stores 1, female 2 and disclose 3; any other id leaves gender unchanged.
     */
    fun onGenderChecked(v: CompoundButton) {
        when (v.id) {
            R.id.radio_btn_male -> {
                binding.femaleRadio.isChecked = false
                binding.discloseRadio.isChecked = false
                profileState.userEntity.gender = 1
            }
            R.id.radio_btn_female -> {
                binding.maleRadio.isChecked = false
                binding.discloseRadio.isChecked = false
                profileState.userEntity.gender = 2
            }
            R.id.radio_btn_disclose -> {
                binding.maleRadio.isChecked = false
                binding.femaleRadio.isChecked = false
                profileState.userEntity.gender = 3
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 21 that carries data is handled. A missing or empty
        // keyword extra leaves the current selection untouched.
        when {
            (resultCode == Activity.RESULT_OK && (requestCode == 21) && data != null) -> {
                data.getParcelableArrayListExtra<Keyword>("com.example.android.apps.readers_writers.community.keyword_list_extra")?.let {
                    if (it.isNotEmpty()) {
                        addKeywords(it)
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 0 is the photo-permission request. Every entry must be granted, and an empty
        // grantResults, as after an interrupted request, counts as a denial.
        if (requestCode == 0) {
            when {
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> {
                    openPhotoPicker()
                }

                else -> {
                    // After a denial, a false rationale answer means the user chose not to be
                    // asked again, so only a settings shortcut can help; otherwise a short denial
                    // notice is shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(
                            this,
                            *MediaPermissions.permissions
                        )
                    ) {
                        binding.rootView.showSettingsSnackBar(
                            getString(R.string.permission_never_ask_again_lbl),
                            getString(R.string.open_settings_lbl),
                            AppSettingsClickListener(this)
                        )
                    } else showPermissionDenied()
                }
            }
        }
    }


    fun showPermissionDenied() {
        val snackbar =
            Snackbar.make(binding.rootView, getString(R.string.permission_denied_lbl), Snackbar.LENGTH_SHORT)
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        snackbar.show()
    }

    companion object {
        /**
         * Index of the single image taken from the picker's list.
         */
        const val DEFAULT_INDEX = 0

        /* The handlers' static forms of the screen's own calls. */
        @JvmStatic
        fun loadAvatar(activity: EditProfileActivity, url: String) = activity.loadAvatar(url)
        @JvmStatic
        fun showFieldError(activity: EditProfileActivity, layout: TextInputLayout, message: String) = activity.setFieldError(layout, message)
        @JvmStatic
        fun resetFieldError(activity: EditProfileActivity, layout: TextInputLayout) = activity.resetFieldError(layout)
    }

    override fun onImagesPicked(uris: ArrayList<Uri>) {
        try {
            // Only a selection of exactly one image is handled; any other count does nothing.
            when (uris.size) {
                1 -> {
                    val uri = uris[DEFAULT_INDEX]
                    val path = ContentUriResolver(this).resolvePath(uri)
                    if (!path.isNullOrEmpty()) {
                        // Earlier observers are removed first, so picking a second photo does not
                        // leave two observers reacting to the same upload.
                        profileViewModel.avatarUploadResult.removeObservers(this)
                        profileViewModel.avatarUploadResult.observe(this, EventObserver {
                            Timber.d("[onUploadStatus] ==> $it")
                            when (it.status) {
                                ResourceStatus.LOADING -> {
                                    binding.profileImagePlaceholder.loadingView.visibility = View.VISIBLE
                                }

                                ResourceStatus.SUCCESS -> {
                                    binding.profileImagePlaceholder.loadingView.visibility = View.GONE
                                    binding.profileImagePlaceholder.uploadProgress.visibility = View.GONE
                                    // On success the upload result's data is cast to the image URL
                                    // string and stored before saveProfile posts the profile. That
                                    // save still runs the handle checks, so an invalid handle
                                    // stops it with a field error.
                                    profileState.userHandle.profileImgUrl = it.data as String
                                    val snackbar = Snackbar.make(
                                        binding.rootView,
                                        getString(R.string.upload_profile_complete),
                                        Snackbar.LENGTH_SHORT
                                    )
                                    with(snackbar) {
                                        animationMode = Snackbar.ANIMATION_MODE_SLIDE
                                        show()
                                    }
                                    hasFieldError = false
                                    saveProfile()

                                }
                                ResourceStatus.UPLOADING -> {
                                    binding.profileImagePlaceholder.loadingView.visibility = View.GONE
                                    binding.profileImagePlaceholder.uploadProgress.visibility = View.VISIBLE
                                    // UPLOADING carries the percentage as a string, e.g. "40",
                                    // which the bar animates toward over 500 ms.
                                    ObjectAnimator.ofInt(
                                        binding.profileImagePlaceholder.uploadProgress,
                                        "progress", Integer.parseInt(it.data as String)
                                    ).apply {
                                        duration = 500
                                        interpolator = DecelerateInterpolator()
                                        start()
                                    }
                                }

                                else -> {
                                    // Any other status hides both indicators and shows the longer
                                    // error snackbar.
                                    binding.profileImagePlaceholder.loadingView.visibility = View.GONE
                                    binding.profileImagePlaceholder.uploadProgress.visibility = View.GONE
                                    val errorMessage = getString(R.string.network_error)
                                    showErrorSnackbar(errorMessage)
                                }

                            }
                        })
                        val userId = profileState.userEntity.id
                        // The request is posted only after the observer is attached, so the
                        // observer sees the statuses that follow.
                        profileViewModel.avatarUploadRequest.value = userId to path
                    } else {
                        Snackbar.make(
                            binding.rootView, getString(R.string.oops_something),
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            animationMode =
                                Snackbar.ANIMATION_MODE_SLIDE
                        }.show()
                    }

                    // The preview loads straight from the picked URI, whether or not a file path
                    // was found.
                    val preview = Glide.with(this).load(uri)
                    preview.into(object : CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.profileImagePlaceholder.avatarImage.setImageDrawable(resource)
                        }

                        // Left empty, so the last preview drawable stays on the image view.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })


                }
            }

        } catch (ex: Exception) {
            // Any failure while resolving the path or setting up the upload is only logged; the
            // user sees no message.
            Timber.e(ex, "Unable to fetch photo from filesystem")
        }


    }

    private fun showErrorSnackbar(errorMessage: String) {

        // Attached to the window's content view rather than the binding root.
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, errorMessage, Snackbar.LENGTH_LONG)
        with(snackbar) {
            animationMode = Snackbar.ANIMATION_MODE_SLIDE
            // Styling sits in a try block so that a missing text view or color failure still lets
            // the snackbar show unstyled.
            try {
                view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                    maxLines = 3
                }
                view.setBackgroundColor(getColor(R.color.error_red))
            } catch (x: Throwable) {

            }
            show()
        }
    }

}
