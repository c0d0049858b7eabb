// Stands in for the merged Kotlin string-template helper that the first commit calls LocaleTags:
// concat joins a text and a number; tagOf/fromTag give the string tables' language qualifier set.
package unnamed

object LocaleTags {
    @JvmStatic fun concat(text: String, number: Int) = text + number
    @JvmStatic fun tagOf(language: String): Set<LanguageQualifier> = qn4.p(language)
    @JvmStatic fun fromTag(language: String): Set<LanguageQualifier> = qn4.p(language)
}

