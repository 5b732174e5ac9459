/*
 * Epoxy model that binds one Winner to a WinningContentBinding card. It sizes the card, sets a
 * position label, loads the user picture, fills the name and title text, and attaches both click
 * listeners. winner is lateinit, so Epoxy must set it before bind runs, or reading it throws. Each
 * listener gets this model and reads winner only when clicked.
 */
package app.competition.binding

import androidx.constraintlayout.widget.ConstraintLayout
import app.content.ui.widthMinusPercent
import app.feed.home.base.EpoxyModelBase
import app.ui.binding.WinningContentBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.competition.model.Winner

abstract class WinnerModelBase : EpoxyModelBase<WinningContentBinding>() {
    @EpoxyAttribute
    lateinit var winner: Winner

    override fun bind(view: WinningContentBinding) {
        // The layout params are replaced on every bind. Width comes from widthMinusPercent(60) and
        // height wraps the content.
        view.root.layoutParams = ConstraintLayout.LayoutParams(
            view.root.context.widthMinusPercent(60),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Only positions 1 to 3 get a label; position 0 or 4, for example, leaves the text empty.
        view.winnerPosition.text = when (winner.position) {
            1 -> view.root.context.getString(R.string.first_position)
            2 -> view.root.context.getString(R.string.second_position)
            3 -> view.root.context.getString(R.string.third_position)
            else -> ""
        }

        val userHandle = winner.userHandle
        // The picture URL is read from userHandle.name. When it is null or empty, the default user
        // drawable is set and Glide is not called.
        val profilePicUrl = userHandle.name
        if (!profilePicUrl.isNullOrEmpty()) {
            Glide.with(view.root.context).load(profilePicUrl).into(view.handleProfilePic)
        } else {
            view.handleProfilePic.setImageResource(R.drawable.vd_user_default)
        }

        view.handleName.text = userHandle.bio
        view.contentTitle.text = view.root.context.getString(R.string.text_in_quotes, winner.contentTitle)

        // New listener instances are set on each bind, replacing any left on a reused view.
        view.readWinningContentBtn.setOnClickListener(
            ReaderPostClickListener(
                view.readWinningContentBtn,
                view,
                this
            )
        )
        view.handleProfilePic.setOnClickListener(
            ProfileClickListener(
                view.handleProfilePic,
                view,
                this
            )
        )
    }
}
