package unnamed

// What ContentLambda2 shows a chapter by: its title (kind 0) and its number in the chapter template
// (kind 1), the number in the app's language's digits.

/** A chapter's title and number. */
class ContentHolder(@JvmField val text: String, @JvmField val number: Number)

/** The chapter template ("Chapter %1$s"). */
object StringResourceHolder {
    @JvmField val formatTemplate: Lazy<StringResource> = lazy { StringKeys.resource("chapter_number") }
}

/** The app's composition locals: LocalLocale is the language texts and numbers are shown in. */
object CompositionLocals {
    @JvmField val LocalLocale = CompositionLocal<Any?> { if (AppLanguage.current() == "km") Language.KM else Language.EN }

    /** The settings column's arrangement (SettingsContent passes it to the column's measure policy). */
    @JvmField val LocalProvider: Any? = null

    /** A paged list's load-more trigger (the paging observer bound to refresh; ObjectLambda's paged list). */
    @JvmStatic fun observe(scope: LazyListScope, paging: Paging?, refresh: RefreshReference) {}
}
