/*
 * Implements TextListener with empty start, stop and pause handlers, so subclasses override only
 * the callbacks they need.
 */
package app.content.ui

import app.callback.TextListener

abstract class AbstractLogSink : TextListener {
  override fun onStart(textReceived: String) {

  }
  override fun onStop(textReceived: String) {

  }

  override fun onResume(textReceived: String) {
    TODO("Not yet implemented")
  }

  override fun onPause(textReceived: String) {

  }
}
