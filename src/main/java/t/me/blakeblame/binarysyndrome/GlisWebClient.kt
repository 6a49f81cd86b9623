/*
 * A WebViewClient that also implements GlisInterface. Its error, HTTP error and Safe Browsing
 * callbacks only print the URL, the error or the threat type to standard output. Navigation,
 * WebAuthn and page-commit callbacks return false or do nothing. Subclasses can override any of
 * these because the class is open.
 */
package t.me.blakeblame.binarysyndrome

import android.app.PendingIntent
import android.webkit.SafeBrowsingResponse
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.reflect.InvocationHandler

open class GlisWebClient : WebViewClient(),GlisInterface {
    /**
     * WebViewClient has no overload that takes an InvocationHandler, so this one and the one at
     * onSafeBrowsingHit come from GlisInterface.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, handler: InvocationHandler) {
        println("Error: ${request.url} : $handler")
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        println("Error: ${request.url} : $error")
    }

    override fun onReceivedHttpError(view: WebView,request: WebResourceRequest,errorResponse: WebResourceResponse) {
        println("Error: ${request.url} : $errorResponse")
    }

    override fun onSafeBrowsingHit(view: WebView,request: WebResourceRequest,threatType: Int,handler: InvocationHandler) {
        println("handlerSafeBrowsingHit: $threatType")
    }

    override fun onSafeBrowsingHit(view: WebView,request: WebResourceRequest,threatType: Int,response: SafeBrowsingResponse) {
        println("responseSafeBrowsingHit: $threatType")
    }

    override fun onPageCommitVisible(view: WebView,url: String) {

    }

    override fun onWebAuthnIntent(view: WebView,intent: PendingIntent,callback: InvocationHandler): Boolean {
        return false
    }

    /**
     * Returning false lets the WebView load every navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView,request: WebResourceRequest): Boolean {
        return false
    }

}
