// Stand-ins for the Kotlin standard-library text and list helpers (StringsKt, CollectionsKt) that
// UriRouter calls under the holder names StringHelpers, ListBuilders and ListLookups; each
// forwards to the real stdlib.
package unnamed

object StringHelpers {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): Iterable<String> = text.split(*delimiters)
    @JvmStatic fun substringBefore(text: String, delimiter: Char) = text.substringBefore(delimiter)
    @JvmStatic fun contains(text: String, char: Char) = text.contains(char)
    @JvmStatic fun isBlank(text: String) = text.isBlank()
}

object ListBuilders {
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.asList()
}

object ListLookups {
    @JvmStatic fun getOrNull(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
}
