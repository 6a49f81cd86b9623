/*
 * Reads fixed-length byte blocks, looping because one read may return fewer bytes than asked.
 */
package t.me.blakeblame.binarysyndrome

import java.io.InputStream

// The next n bytes of the stream, fewer only where it ends first.
internal fun InputStream.copyByte(n: Int): ByteArray {
    val out = ByteArray(n)
    var got = 0
    while (got < n) {
        val read = read(out, got, n - got)
        // At end of stream, keep only what arrived.
        if (read < 0) return out.copyOf(got)
        got += read
    }
    return out
}
