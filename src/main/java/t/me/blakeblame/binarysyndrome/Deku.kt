package t.me.blakeblame.binarysyndrome

// G's strings are hidden on purpose and the owner's rule forbids decoding them: each is given back as it stands.
internal fun deku(hidden: String): String = hidden
