/*
 * Robolectric tests that launch Inglis through its full start-up, then drive it through the
 * GlisView it shows. The page client is checked for served assets, and the JSI bridge registered
 * as "appJsInterface" for storage, links and quitting. Helpers find the view and its bridge and
 * build GET requests on the asset host.
 */
package t.me.blakeblame.binarysyndrome

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InglisTest {
    private fun launch() = Robolectric.buildActivity(Inglis::class.java).setup().get()

    /**
     * The GlisView is the only child set as the activity's content.
     */
    private fun view(inglis: Inglis) = inglis.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as GlisView

    private fun bridge(inglis: Inglis) = shadowOf(view(inglis)).getJavascriptInterface("appJsInterface") as JSI

    /**
     * Only the URL matters to the asset client; the other fields are fixed stubs.
     */
    private fun request(path: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://appassets.androidplatform.net$path")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    @Test
    fun start() {
        val view = view(launch())
        assertEquals("https://appassets.androidplatform.net/index.html", shadowOf(view).lastLoadedUrl)
        val client = shadowOf(view).webViewClient
        val page = client.shouldInterceptRequest(view, request("/index.html"))!!
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.readBytes().decodeToString().contains("<script src=\"js/main.js\"></script>"))
        val script = client.shouldInterceptRequest(view, request("/js/main.js"))!!.data.readBytes()
        assertTrue(script.decodeToString().startsWith("console.log("))
        // Mixed case misses the exact-path key and falls back to name matching, yet it must give
        // the same bytes.
        assertArrayEquals(script, client.shouldInterceptRequest(view, request("/JS/Main.JS"))!!.data.readBytes())
        // An unknown path yields null, not an empty response.
        assertNull(client.shouldInterceptRequest(view, request("/js/missing.js")))
    }

    @Test
    fun saves() {
        val jsi = bridge(launch())
        jsi.setStorage("level", "3")
        jsi.setStorage("name", "Ada")
        // A null value must leave the earlier "Ada" in place, as the second launch checks.
        jsi.setStorage("name", null)
        jsi.removeItem("")
        assertEquals("3", jsi.getStorage("level"))
        // A fresh activity reads the same preferences, so values outlive it.
        val again = bridge(launch())
        assertEquals("Ada", again.getStorage("name"))
        again.removeItem("level")
        // Removing a key makes it read as empty again.
        assertEquals("", again.getStorage("level"))
        assertEquals("", again.getStorage(""))
    }

    @Test
    fun links() {
        val inglis = launch()
        bridge(inglis).openUrl("https://example.org/help")
        // Robolectric records the intent instead of opening a browser.
        val intent = shadowOf(inglis).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/help", intent.dataString)
    }

    @Test
    fun quitting() {
        val first = launch()
        bridge(first).finishGame()
        assertTrue(first.isFinishing)
        val second = launch()
        // Both quit methods must end the activity.
        bridge(second).close()
        assertTrue(second.isFinishing)
    }

    @Test
    fun loadErrors() {
        val view = view(launch())
        val client = shadowOf(view).webViewClient as GlisInterface
        val printed = ByteArrayOutputStream()
        val out = System.out
        // Captures printed output; the finally block restores System.out so later tests still
        // print.
        System.setOut(PrintStream(printed))
        try {
            client.onReceivedError(view, request("/js/lost.js"), InvocationHandler { _, _, _ -> null })
        } finally {
            System.setOut(out)
        }
        assertTrue(printed.toString().contains("Error: https://appassets.androidplatform.net/js/lost.js"))
    }
}
