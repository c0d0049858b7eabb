// Stands in for the Kotlin stdlib helpers the date formatter calls under merged names: listOf over an
// array, and padStart with '0' as the formatter pads hours and minutes.
package unnamed

object ListUtils {
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()
}

object StringPadding {
    @JvmStatic fun padStart(text: String, length: Int) = text.padStart(length, '0')
}
