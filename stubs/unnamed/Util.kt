// Stand-in for the Kotlin string-template helper that the inlined code calls as Util.concat
// (prefix, number, suffix), forwarding to the real string building.
package unnamed

object Util {
    @JvmStatic fun concat(number: Long, prefix: String, suffix: String) = prefix + number + suffix
}
