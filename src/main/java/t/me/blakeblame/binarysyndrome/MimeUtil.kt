/*
 * Guesses a MIME type from the file extension, or returns null.
 */
package t.me.blakeblame.binarysyndrome

import java.net.URLConnection

internal object MimeUtil {
    fun getMimeFromFileName(fileName: String): String? = URLConnection.guessContentTypeFromName(fileName)
}
