package t.me.blakeblame.binarysyndrome

data class Fll(val p: String, val off: Int, val sz: Int)
