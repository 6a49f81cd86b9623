/*
 * Declares error, safe-browsing and WebAuthn callbacks that each take a reflective
 * InvocationHandler; the test calls the page client's error callback through this type.
 */
package t.me.blakeblame.binarysyndrome

import android.app.PendingIntent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.lang.reflect.InvocationHandler

interface GlisInterface {
    fun onReceivedError(view: WebView, request: WebResourceRequest, handler: InvocationHandler)

    fun onSafeBrowsingHit(view: WebView, request: WebResourceRequest, threatType: Int, handler: InvocationHandler)

    fun onWebAuthnIntent(view: WebView, intent: PendingIntent, callback: InvocationHandler): Boolean
}
