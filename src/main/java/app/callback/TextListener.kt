/*
 * Declares callbacks for five playback-style events, each carrying the text.
 */
package app.callback

interface TextListener {
    fun onStart(text:String)
    fun onStop(text:String)
    fun onPause(text:String)
    fun onResume(text:String)
    fun onFinish(text:String)
}
