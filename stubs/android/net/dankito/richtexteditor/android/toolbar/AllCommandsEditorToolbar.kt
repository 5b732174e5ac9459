// Stand-in for net.dankito.richtexteditor's AllCommandsEditorToolbar, the toolbar with every command.
package net.dankito.richtexteditor.android.toolbar

import android.content.Context
import android.util.AttributeSet

class AllCommandsEditorToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditorToolbar(context, attrs)
