package app.util

import android.content.Context
import android.content.Intent

/** An intent that opens [cls] from [context]. */
fun launch(context: Context, cls: Class<*>): Intent = Intent(context, cls)
