package unnamed

/** The screens' texts by string key, from the string tables in the app's language. */
fun text(composer: Composer, key: String): String = appString(composer, key)
