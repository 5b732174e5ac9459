package app.competition.binding

import android.content.Context
import android.content.Intent
import com.lorredex.ui.profile.activity.ViewProfileActivity

/** Puts the profile screen's extras into this intent, as ViewProfileActivity.putExtras does. */
fun Intent.putProfileExtras(context: Context, authorName: String?, handleId: Int, profileImgUrl: String?) =
    ViewProfileActivity.putExtras(this, context, authorName, handleId, profileImgUrl)
