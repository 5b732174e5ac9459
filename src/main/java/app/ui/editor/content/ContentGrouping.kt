package app.ui.editor.content

import android.util.SparseArray
import app.editor.content.ContentUtils
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.Content

/** The contents grouped by content type id, each type's items in list order. */
fun List<ContentWithKeywords>?.groupContentByType(): SparseArray<List<Content>> =
    ContentUtils.groupContentByType(this)
