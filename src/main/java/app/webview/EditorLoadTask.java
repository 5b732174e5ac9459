/*
 * Runnable that attaches the host's client to its WebView and then loads the editor page from the
 * app's bundled assets.
 */
package app.webview;

public final class EditorLoadTask implements Runnable {
    public final EditorHost host;

    @Override
    public final void run() {
        var host = this.host;
        // The client is set before loading so that it receives the callbacks for this page load.
        host.webView.setWebViewClient(host.client);
        host.webView.loadUrl("file:///android_asset/editor/editor.html");
    }

    public EditorLoadTask(EditorHost host) {
        super();
        this.host = host;
    }
}
