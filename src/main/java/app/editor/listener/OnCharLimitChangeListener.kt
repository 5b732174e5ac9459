package app.editor.listener

/** Hears the editor's body text as it changes, to hold it to its content type's character limit. */
interface OnCharLimitChangeListener {
    fun onTextChanged(charCount: String)
}
