package app.webview

/** Owner of the web editor's state; ClearStateTask and ResetStateTask only make sure its companion is set up. */
class StateOwner {
    companion object
}
