/*
 * Answers every WebView resource request from the bundled archive by URL path, typed by file name;
 * returning null leaves the request to the WebView's normal loading.
 */
package t.me.blakeblame.binarysyndrome

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

class WebCli(context: Context) : GlisWebClient() {
    private val assets = AssetLoader(context)

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val path = request.url.path.orEmpty()
        return assets.openAsset(path)?.let { WebResourceResponse(AssetLoader.guessMimeType(path), null, it) }
    }
}
