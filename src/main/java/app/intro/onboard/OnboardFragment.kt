package app.intro.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.OnboardingBinding2
import com.muuzzer_wq.android.apps.readers_writers.community.R

/**
 * A simple [Fragment] subclass.
 * Use the [OnboardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OnboardFragment : Fragment() {
    /**
     * Assigned in onCreateView. Touching it earlier throws.
     */
    private lateinit var binding: OnboardingBinding2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_read_onboard, container, false)
        binding = OnboardingBinding2.bind(root)
        // The arguments are expected from newInstance. Without them the layout keeps its own
        // defaults.
        arguments?.let {
            // A missing key gives -1, which is never passed through to a resource lookup in a
            // valid state.
            val imgRes = it.getInt("img_res", -1)
            val msgRes = it.getInt("msg_res", -1)
            binding.run {
                centerIllustration.setImageDrawable(requireContext().getDrawable(imgRes))
                messageText.text = getString(msgRes)
                // No default is given here, so a missing title key reads as 0.
                titleText.text = getString(it.getInt("title_res"))
            }
        }
        return binding.rootView
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param imgRes Drawable resource shown as illustration.
         * @param msgRes String resource of the message.
         * @param titleRes String resource of the title.
         * @return A new instance of fragment OnboardFragment.
         */
        @JvmStatic
        fun newInstance(
            imgRes: Int,
            msgRes: Int,
            titleRes: Int
        ) = OnboardFragment().apply {
            // These keys must match the ones read in onCreateView.
            arguments = Bundle().apply {
                putInt("img_res", imgRes)
                putInt("msg_res", msgRes)
                putInt("title_res", titleRes)
            }
        }
    }
}
