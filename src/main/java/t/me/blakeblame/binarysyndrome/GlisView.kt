/*
 * A WebView subclass that sets itself up during construction. It uses a transparent background and
 * enables JavaScript, DOM storage, database storage, multiple windows and media playback without a
 * user gesture. It exposes a JSI bridge to page scripts and attaches WebCli and WebChr as its
 * clients. It also stubs out several scrolling hooks.
 */
package t.me.blakeblame.binarysyndrome

import android.content.Context
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView

class GlisView(context: Context) : WebView(context) {

    init {
        // Runs the setup during construction, so every instance is configured before it is used.
        this.init()
    }

    private fun init() {
        setBackgroundColor(Color.TRANSPARENT)
        enableJavascript()

        with(settings){
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            setDatabaseEnabled(true)
            setDomStorageEnabled(true)
            setSupportMultipleWindows(true)
            setMediaPlaybackRequiresUserGesture(false)
            userAgentString = "Mozilla/5.0 (Linux; Android; Inglis) AppleWebKit/537.36 Chrome"
            // The cache is bypassed, so every resource is fetched from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Page scripts reach JSI through the global name appJsInterface, and it receives this
        // view's context.
        addJavascriptInterface(JSI(context), "appJsInterface")
        webViewClient = WebCli(context)
        webChromeClient = WebChr()
    }

    private fun enableJavascript() {
        with(this.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
        }
    }

    override fun computeScroll() {

    }

    override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean) = false

    /**
     * Calls to scrollTo on this view have no effect.
     */
    override fun scrollTo(x: Int, y: Int) {

    }
}
