/*
 * Observer that shows a short "You are now an author" toast through the activity's application
 * context. It does this on every emission, whatever the value is.
 */
package app.competition.screen

import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.events.Event
import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity

class AuthorStatusObserver<T>(private val activity: ParticipateInCompetitionActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val event = t as Event<*>?
        Toast.makeText(
            activity.getApplicationContext(),
            "You are now an author",
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
