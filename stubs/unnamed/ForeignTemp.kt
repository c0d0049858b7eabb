package unnamed

// TEMPORARY until the nav helper's LinkStdlib.kt / Util.kt land.
object StringHelpers { @JvmStatic fun isBlank(text: String) = text.isBlank() }
object Util { @JvmStatic fun concat(number: Long, prefix: String, suffix: String) = prefix + number + suffix }
