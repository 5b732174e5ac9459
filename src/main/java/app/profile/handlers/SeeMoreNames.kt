package app.profile.handlers

import android.view.View
import android.widget.ProgressBar
import app.data.mapper.UserViewModel
import app.notif.adapter.NotifAdapter
import app.ui.binding.UserActivityBinding
import app.ui.events.Event
import com.muuzzer_wq.android.apps.readers_writers.community.R

/* The activity list's names (UserActivitySeeMore and its handlers) for what the tree calls otherwise. */

/** The list's content: the container of the rows. */
val UserActivityBinding.contentLayout: View get() = itemsRootContainer

/** Shown when there is no signed-in user to list actions of. */
val UserActivityBinding.emptyView: View get() = errorLayout

/** Shown while the signed-in user is read. */
val UserActivityBinding.progressBar: ProgressBar get() = root.findViewById<ProgressBar>(R.id.progress_bar)!!

/** The requests for a page of the user's actions ([UserViewModel.actionsRequest]). */
val UserViewModel.actionsLiveData get() = actionsRequest

/** The pages of the user's actions, each once ([UserViewModel.actions]). */
val UserViewModel.userActionsLiveData get() = actions

/** An event's content, if not handed out yet (reading it hands it out). */
val <T> Event<T>.contentIfNotHandled: T? get() = getContentIfNotHandled()

/** The loading row at [position] leaves the list. */
fun NotifAdapter.removeItemAt(position: Int) = notifyItemRemoved(position)
