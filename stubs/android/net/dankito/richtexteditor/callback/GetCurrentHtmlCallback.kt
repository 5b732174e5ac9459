// Stand-in for net.dankito.richtexteditor's GetCurrentHtmlCallback: what receives the editor's
// current HTML.
package net.dankito.richtexteditor.callback

interface GetCurrentHtmlCallback {
    fun htmlRetrieved(html: String)
}
