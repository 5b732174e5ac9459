/*
 * Opens an editor for content carried by a resource, launched from the prompts activity. First it
 * links the prompt's keyword to the content's draft through the activity-scoped keyword view
 * model. It then builds the editor config from mode and content, starts either the nano tale or
 * the general editor, and dismisses the progress dialog. A resource with null data does nothing,
 * and the dialog stays up.
 */
package app.ui.obneto.observers

import androidx.lifecycle.ViewModelLazy
import app.data.resource.Resource
import app.editor.listener.EditorConfig
import app.editor.listener.buildEditorConfig
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.ui.obneto.model.ObneTo
import app.obneto.model.fetchLocalKeyword
import com.lorredex.domain.content.Content
import com.lorredex.ui.editor.screen.GeneralEditor
import com.lorredex.ui.editor.screen.NanoTaleEditor
import com.lorredex.ui.obneto.screen.ObneToActivity

internal class EditorLauncher(
  private val activity: ObneToActivity,
  private val obneToSource: ObneTo,
  private val mode: Int
) : (@JvmSuppressWildcards Resource<*>) -> Unit {
  override fun invoke(resource: @JvmSuppressWildcards Resource<*>) {
    resource.data?.let { data ->
      val content = data as Content

      // The view model comes from the activity's store, so an instance the activity already holds
      // is reused; otherwise the activity's factory creates one.
      val keywordModel = ViewModelLazy(KeywordManipulationViewModel::class,
          ViewModelStoreGetter(activity), ViewModelFactoryGetter(activity)).value

      keywordModel.mapKeywordsToDraft(
          content.localId, listOf(obneToSource.keyword.fetchLocalKeyword())
      )

      val config: EditorConfig = buildEditorConfig(EditorArgsInitializer(mode, content))

      // Mode 76 opens the nano tale editor, every other mode the general one
      if (mode == 76) {
        activity.startActivity(NanoTaleEditor.createIntent(activity, config))
      } else {
        activity.startActivity(GeneralEditor.createIntent(activity, config))
      }
      activity.dismissProgressDialog()
    }
  }
}
