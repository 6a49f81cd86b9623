/*
 * Uses the platform's default browser-chrome handling with nothing overridden.
 */
package t.me.blakeblame.binarysyndrome

import android.webkit.WebChromeClient

class WebChr : WebChromeClient()
