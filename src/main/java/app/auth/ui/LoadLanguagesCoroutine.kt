/*
 * Waits one second, then routes a logged-in user by how many languages were downloaded. With two
 * or more it opens LanguageActivity. With one or none it saves the list as the reading languages
 * and observes the view model's intents with WelcomeIntentObserver. Either way it then sets
 * shouldFinishOnStop on the activity, and it must run inside a coroutine.
 */
package app.auth.ui

import android.content.Intent
import app.data.session.saveReadingLanguageList
import com.lorredex.domain.content.Language
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity
import com.lorredex.ui.intro.LanguageActivity
import kotlinx.coroutines.delay

internal class LoadLanguagesCoroutine(
  private val languages: List<Language>,
  private val activity: WelcomeLoggedInUserActivity
) {

  suspend fun load() {
    println("[Languages downloaded] = " + languages)
    delay(1000L)
    if (languages.isNotEmpty() && languages.size > 1) {
      // More than one language: let the user pick
      val intent = Intent(activity, LanguageActivity::class.java)
      LanguageIntentInit(intent)
      activity.startActivity(intent, null)
    } else {
      saveReadingLanguageList(activity, languages.toList())
      activity.viewModel.intents.observe(activity, WelcomeIntentObserver(activity))
    }
    activity.shouldFinishOnStop = true
  }

  internal object LanguageIntentInit : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }

  }
}
