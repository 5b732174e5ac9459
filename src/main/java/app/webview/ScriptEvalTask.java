/*
 * Runnable that evaluates a JavaScript string in the host's WebView and passes the result string
 * to an optional Kotlin callback.
 */
package app.webview;

import kotlin.jvm.functions.Function1;

public final class ScriptEvalTask implements Runnable {
    public final EditorHost host;
    public final String script;
    public final Function1 callback;

    @Override
    public final void run() {
        var host = this.host;
        var script = this.script;
        var callback = this.callback;
        try {
            // A null callback is passed on as null, so the result is dropped. Any exception thrown
            // during evaluation is caught and ignored.
            host.webView.evaluateJavascript(script, callback == null ? null : value -> callback.invoke(value));
        } catch (Exception e) {}
    }

    public ScriptEvalTask(EditorHost host, String script, Function1 callback) {
        super();
        this.host = host;
        this.script = script;
        this.callback = callback;
    }
}
