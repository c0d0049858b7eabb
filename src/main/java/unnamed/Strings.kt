package unnamed

/** Joins texts (the string templates of the first commit's Kotlin, merged). */
object Strings {
    @JvmStatic fun concat(vararg parts: String?) = parts.joinToString("")
}
