package app.core.feature.util

import android.content.Context
import app.content.ui.AssetTextReader

/** The user types the app knows, as the bundled usertypes.json lists them. */
object UserTypesConfig {
    /** One user type: its id (11 patron, 25 writer). */
    class UserTypeEntry(val typeId: Int = 0)
}

/** The text of the bundled asset [fileName]. */
fun readAssetText(fileName: String, context: Context): String = AssetTextReader.readText(fileName, context)
