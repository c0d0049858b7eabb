// Stands in for the merged Kotlin string-template helper that the first commit calls LocaleTags:
// concat joins a text and a number.
package unnamed

object LocaleTags {
    @JvmStatic fun concat(text: String, number: Int) = text + number
}
