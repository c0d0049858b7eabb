/*
 * Holds a chapter's title and number, and loads the chapter_number string resource lazily on first
 * use.
 */
package unnamed

// What ContentLambda2 shows a chapter by: its title (kind 0) and its number in the chapter template
// (kind 1), the number in the app's language's digits.

/** A chapter's title and number. */
class ContentHolder(@JvmField val text: String, @JvmField val number: Number)

/** The chapter template ("Chapter %1$s"). */
object StringResourceHolder {
    @JvmField val formatTemplate: Lazy<StringResource> = lazy { StringKeys.resource("chapter_number") }
}
