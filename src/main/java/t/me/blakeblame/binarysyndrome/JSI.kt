/*
 * Exposes methods that page JavaScript can call. Each call casts the context to Inglis and
 * forwards to it, so a context of another type throws ClassCastException. The clear and stopMovie
 * methods do nothing.
 */
package t.me.blakeblame.binarysyndrome

import android.content.Context
import android.webkit.JavascriptInterface

internal class JSI(private val context: Context) {

    @JavascriptInterface
    fun clear() {
    }

    @JavascriptInterface
    fun removeItem(key: String?) {
        // A null or empty key is ignored.
        key?.takeIf { it.isNotEmpty() }?.let { (context as Inglis).removeItem(it) }
    }

    @JavascriptInterface
    fun getStorage(key: String?): String {
        // A null or empty key yields an empty string without calling Inglis.
        return key?.takeIf { it.isNotEmpty() }?.let {
            (context as Inglis).getStorage(it)
        } ?: ""
    }

    @JavascriptInterface
    fun setStorage(key: String?, value: String?) {
        // Null keys or values are dropped, but an empty key is still forwarded.
        if (key == null || value == null) {
            return
        }

        (context as Inglis).setStorage(key, value)
    }

    @JavascriptInterface
    fun finishGame() {
        (context as Inglis).fin()
    }

    @JavascriptInterface
    fun openUrl(url: String?) {
        (context as Inglis).openUrl(url ?: "")
    }

    @JavascriptInterface
    fun stopMovie() {

    }

    @JavascriptInterface
    fun close() {
        (context as Inglis).finishGame()
    }

}
