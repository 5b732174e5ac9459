/*
 * Builds the profile-completion checklist on the home screen from a User. Picture, bio, name and
 * keywords are each checked, and each check becomes a PendingProfileAction holding a type code and
 * a completion flag. When fewer than four checks pass, the actions are sorted incomplete-first and
 * fed to PendingActionsAdapter on a horizontal RecyclerView; otherwise the section is hidden. The
 * adapter maps each type code to its strings and icon, and PendingActionViewHolder switches its
 * views on the completion flag.
 */
package app.home.feed

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.model.User
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.ProfileActionBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R

/**
 * Keeps no state of its own; each call builds a fresh list and a fresh adapter.
 */
object PendingProfileActionsBinder {

    @JvmStatic
    fun bindPendingActions(
        binding: HomeFragmentBinding,
        user: User?
    ) {

        // A null user changes nothing, so the section keeps whatever visibility and adapter it
        // already had.
        if (user != null) {

            // Actions are added in the order picture (0), bio (1), name (3), keywords (2), and
            // actionsComplete counts the completed ones, from 0 to 4.
            val actions: MutableList<PendingProfileAction> = mutableListOf()
            var actionsComplete = 0

            user.userHandle.run {
                // A blank value such as "  " counts as missing, just like null or empty.
                if (profileImgUrl.isNullOrEmpty() || profileImgUrl?.isBlank() == true) {
                    actions.add(PendingProfileAction(0, false))
                } else {
                    actionsComplete++
                    actions.add(PendingProfileAction(0, true))
                }
            }

            user.userHandle.run {
                if (aboutYou.isNullOrEmpty() || aboutYou?.isBlank() == true) {
                    actions.add(PendingProfileAction(1, false))
                } else {
                    actionsComplete++
                    actions.add(PendingProfileAction(1, true))
                }
            }

            user.userHandle.run {
                if (fullName.isNullOrEmpty() || fullName?.isBlank() == true) {
                    actions.add(PendingProfileAction(3, false))
                } else {
                    actionsComplete++
                    actions.add(PendingProfileAction(3, true))
                }
            }

            user.run {
                // Keywords count as missing only when null or empty; unlike the text fields, there
                // is no blank check.
                if (keywords.isNullOrEmpty()) {
                    actions.add(PendingProfileAction(2, false))
                } else {
                    actionsComplete++
                    actions.add(PendingProfileAction(2, true))
                }
            }

            // The string is formatted with the number of completed actions, not the number left.
            binding.profileActions.pendingProfileActionsLeftTv.text = binding.rootView.context.run {
                getString(R.string.pending_profile_actions_left, actionsComplete)
            }

            // Four means every check passed, so the else branch hides the section.
            if (actionsComplete < 4) {

                with(binding.profileActions.pendingProfileActionsRv) {

                    // A new adapter replaces any earlier one on each call.
                    val pendingActionsAdapter = PendingActionsAdapter(binding.rootView.context)
                    // sortedWith is stable, so actions with the same flag keep their insertion
                    // order. Example: with only the bio done, the order is 0, 3, 2, then 1.
                    actions.sortedWith(PendingActionComparator()).run {
                        pendingActionsAdapter.actions.addAll(this)
                    }

                    pendingActionsAdapter.notifyItemRangeInserted(
                        0,
                        actions.size
                    )
                    adapter = pendingActionsAdapter
                    layoutManager =
                        LinearLayoutManager(
                            binding.rootView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                }

                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. ShowViewRunnable is posted after 1000 ms.
                android.os.Handler().postDelayed(
                    ShowViewRunnable(binding),
                    1000 /* one second*/
                )
            } else {
                // Hides the whole profileActions view when all four actions are complete.
                binding.profileActions.rootView.visibility =
                    View.GONE
            }
        }
    }

    // type: 0 = picture, 1 = bio, 2 = keywords, 3 = name
    data class PendingProfileAction(
        var type: Int,
        var isComplete: Boolean
    )

    /**
     * Shows the actions the caller puts in the actions list, using the given Context for strings
     * and dimensions.
     */
    class PendingActionsAdapter(val context: Context) :
        RecyclerView.Adapter<PendingActionViewHolder>() {

        val actions: MutableList<PendingProfileAction> = mutableListOf()

        override fun getItemCount(): Int = actions.size

        override fun onBindViewHolder(holder: PendingActionViewHolder, position: Int) {
            val item = actions[position]

            // A type outside 0 to 3 matches no branch, so the holder keeps whatever it was last
            // bound with.
            when (item.type) {
                0 -> {

                    holder.bind(
                        context.getString(R.string.profile_action_picture_title),
                        context.getString(R.string.profile_action_picture_title_done),
                        context.getString(R.string.profile_action_picture_body),
                        item.isComplete,
                        R.drawable.vd_camera_plain_24
                    )
                }
                1 -> {

                    holder.bind(
                        context.getString(R.string.profile_action_bio_title),
                        context.getString(R.string.profile_action_bio_title_done),
                        context.getString(R.string.profile_action_bio_body),
                        item.isComplete,
                        R.drawable.vd_bio_24
                    )
                }
                2 -> {

                    holder.bind(
                        context.getString(R.string.profile_action_keywords_title),
                        context.getString(R.string.profile_action_keywords_title_done),
                        context.getString(R.string.profile_action_keywords_body),
                        item.isComplete,
                        R.drawable.vd_hashtag_outline
                    )
                }
                3 -> {

                    holder.bind(
                        context.getString(R.string.profile_action_name_title),
                        context.getString(R.string.profile_action_name_title_done),
                        context.getString(R.string.profile_action_name_body),
                        item.isComplete,
                        R.drawable.vd_profile_black_24
                    )
                }
            }

            // Only the card at position 3 gets a fixed width and a 10 dp margin on each side. On a
            // screen with density 2.0 each margin is 20 px, converted through the system display
            // density.
            if (position == 3) {

                val layoutParams = context.run {
                    ConstraintLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.profile_action_box_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }.run {

                    setMarginEnd((10 * Resources.getSystem().displayMetrics.density).toInt())
                    setMarginStart((10 * Resources.getSystem().displayMetrics.density).toInt())
                    return@run this
                }

                holder.itemView.layoutParams = layoutParams
            }
        }

        /**
         * Inflated with attachToRoot false, because RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingActionViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = inflater.inflate(R.layout.profile_action_box, parent, false)
                .run { ProfileActionBinding.bind(this) }

            // The binding's root view becomes the holder's itemView.
            return PendingActionViewHolder(binding.rootView, binding)
        }
    }

    class PendingActionViewHolder(view: View, val binding: ProfileActionBinding) :
        RecyclerView.ViewHolder(view) {

        /**
         * The title, done text and body text come from the adapter's string resources for the
         * action type.
         */
        fun bind(
            actionTypeText: String,
            actionCompleteText: String,
            actionBodyText: String,
            isComplete: Boolean,
            @DrawableRes actionTypeImage: Int
        ) {
            binding.profileActionTypeImage.setImageResource(actionTypeImage)
            binding.profileActionHelper.text = actionBodyText

            // When complete, the title becomes the shared completed string, the done text
            // overwrites the body text set above, the edit button is hidden and the done image is
            // shown. When pending, the body text stays.
            if (isComplete) {

                binding.profileActionTypeText.text = binding.rootView.context.getString(
                    R.string.profile_actions_completed
                )

                binding.editProfileButton.visibility = View.GONE
                binding.profileActionHelper.text =
                    actionCompleteText
                binding.pendingActionDoneImage.visibility =
                    View.VISIBLE
            } else {

                binding.profileActionTypeText
                    .text = actionTypeText

                binding.editProfileButton
                    .visibility = View.VISIBLE
                binding.pendingActionDoneImage
                    .visibility = View.GONE
            }

            // Each bind sets a new listener that replaces the previous one, so a recycled holder
            // always carries a listener for itself.
            binding.editProfileButton.apply {
                setOnClickListener(EditProfileClickListener(this@PendingActionViewHolder))
            }
        }
    }
}
