package app.ui.buttondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImagePlaceholderBinding
import com.muuzzer_wq.android.apps.readers_writers.community.BuildConfig
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AvatarPickerSheet : i.k.a.b.s.e() {

    lateinit var binding: ImagePlaceholderBinding

    var listener: ViewClickCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImagePlaceholderBinding.bind(inflater.inflate(R.layout.profile_placeholder_popup_bs, container, false))
        if (arguments != null) {
            // Uses the same argument key as AppreciationSheet. Stays null when there are no
            // arguments.
            listener = requireArguments().getParcelable("${BuildConfig.APPLICATION_ID}.bottomsheetlistener")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each avatar source comes from a string resource. The two requests differ only in that
        // string and in the target view.
        val maleDrawableReq = i.d.a.c.c(context).g(this).r(getString(R.string.male_avatar)).k(i.d.a.o.t.k_2.c_4)
        maleDrawableReq.O(binding.placeholderMale)
        val femaleDrawableReq = i.d.a.c.c(context).g(this).r(getString(R.string.female_avatar)).k(i.d.a.o.t.k_2.c_4)
        femaleDrawableReq.O(binding.placeholderFemale)

        // The two placeholders use different listener classes, so tapping each can act
        // differently.
        binding.placeholderMale.setOnClickListener(ActionDismissClickListener(this))
        binding.placeholderFemale.setOnClickListener(ConfirmDismissClickListener(this))
        binding.closeButton.setOnClickListener(DismissClickListener(this))
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
