/*
 * Bottom sheet offering two placeholder avatars and a close button. onCreateView takes the
 * listener from the arguments. onViewCreated then loads both avatar images with Glide and gives
 * each view a click listener built on this sheet.
 */
package app.ui.buttondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImagePlaceholderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.muuzzer_wq.android.apps.readers_writers.community.BuildConfig
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AvatarPickerSheet : ActionSheet() {

    lateinit var binding: ImagePlaceholderBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImagePlaceholderBinding.bind(inflater.inflate(R.layout.profile_placeholder_popup_bs, container, false))
        if (arguments != null) {
            // The listener stays unset when the sheet has no arguments.
            listener = requireArguments().getParcelable("${BuildConfig.APPLICATION_ID}.bottomsheetlistener")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The image sources come from string resources. DiskCacheStrategy.DATA caches the
        // downloaded source data rather than the decoded, resized results.
        val maleDrawableReq = Glide.with(this).load(getString(R.string.male_avatar)).diskCacheStrategy(DiskCacheStrategy.DATA)
        maleDrawableReq.into(binding.placeholderMale)
        val femaleDrawableReq = Glide.with(this).load(getString(R.string.female_avatar)).diskCacheStrategy(DiskCacheStrategy.DATA)
        femaleDrawableReq.into(binding.placeholderFemale)

        // The male, female and close taps each get a distinct listener class, and each listener is
        // given this sheet.
        binding.placeholderMale.setOnClickListener(ActionDismissClickListener(this))
        binding.placeholderFemale.setOnClickListener(ConfirmDismissClickListener(this))
        binding.closeButton.setOnClickListener(DismissClickListener(this))
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
