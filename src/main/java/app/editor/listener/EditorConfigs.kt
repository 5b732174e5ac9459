package app.editor.listener

/** The editor's configuration as [configuration] sets up its builder. */
fun buildEditorConfig(configuration: EditorConfigBuilder.() -> Unit): EditorConfig =
    EditorConfigBuilder().apply(configuration).let {
        EditorConfig(it.contentType, it.editMode, it.language, it.obneToId, it.contentId, null)
    }
