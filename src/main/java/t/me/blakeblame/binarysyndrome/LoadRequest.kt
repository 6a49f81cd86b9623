/*
 * A URL to load, with extra HTTP headers defaulting to none.
 */
package t.me.blakeblame.binarysyndrome

data class LoadRequest(
    val url: String,
    val additionalHttpHeaders: Map<String, String> = mapOf()
)
