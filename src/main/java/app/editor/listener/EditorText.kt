/*
 * Mutable title and content pair, both starting as empty strings.
 */
package app.editor.listener

class EditorText {
    var title = ""
    var content = ""
}
