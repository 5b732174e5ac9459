/*
 * Mutable holder for the id, edit mode and type id used to fetch content.
 */
package app.editor.content2

data class FetchContentInput(var contentId: Int, var editMode: Int, var contentTypeId: Int)
