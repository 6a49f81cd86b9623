/*
 * Runs the game as one activity showing a GlisView that starts at the asset host's index.html with
 * no extra headers. String storage lives in private preferences named "storage", and the other
 * methods open links and close the activity.
 */
package t.me.blakeblame.binarysyndrome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class Inglis : Activity() {
    private val storage by lazy { getSharedPreferences("storage", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val start = LoadRequest("https://appassets.androidplatform.net/index.html")
        setContentView(GlisView(this).apply { loadUrl(start.url, start.additionalHttpHeaders) })
    }

    /**
     * A missing key reads as empty.
     */
    fun getStorage(key: String): String = storage.getString(key, "") ?: ""

    fun setStorage(key: String, value: String) = storage.edit().putString(key, value).apply()

    fun removeItem(key: String) = storage.edit().remove(key).apply()

    fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    fun fin() = finish()

    fun finishGame() = finish()
}
