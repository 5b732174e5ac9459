package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/** The web view that shows the editor page, and the client that receives that page's load events. */
class EditorHost(@JvmField val webView: WebView, @JvmField val client: WebViewClient)
