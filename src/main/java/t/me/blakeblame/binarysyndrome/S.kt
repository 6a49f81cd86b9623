package t.me.blakeblame.binarysyndrome

data class S(
    val url: String,
    val additionalHttpHeaders: Map<String, String> = mapOf()
)
