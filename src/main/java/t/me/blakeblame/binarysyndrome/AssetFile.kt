/*
 * Locates one archive entry: its lowercased name, byte offset and length.
 */
package t.me.blakeblame.binarysyndrome

data class AssetFile(val name: String, val off: Int, val sz: Int)
