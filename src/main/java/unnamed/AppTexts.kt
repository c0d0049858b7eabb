package unnamed

/** The screens' texts by string key: the string tables in the app's language (appString). */
fun text(composer: Composer, key: String): String = appString(composer, key)
