/*
 * Finds a StringResource by key for the hand-written screens and the lazy Res.string holders. The
 * lazy tables map is built by asking each of the six factories for indexes 0 to 29. Keys missing
 * from it come from the lines of the default file, with a Khmer variant added where the Khmer file
 * has that key. resource looks in both maps, and text reads the result in AppLanguage's current
 * language.
 */
package unnamed

/**
 * The string tables by key, for screens written by hand and for the Res.string holders: each of
 * the six StringResource* tables builds its resource from a byte (0 to 28, and any other for its
 * last key), so the index asks each table for all 30. A key no table names (a text only a
 * hand-written screen shows) is found by its line in the default and Khmer files.
 */
object StringKeys {
    /**
     * The file that every key not found in the tables is taken from.
     */
    private const val DEFAULT = "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr"
    /**
     * Adds a Khmer variant only for the keys that also appear here.
     */
    private const val KHMER = "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr"

    /**
     * Built once, on first use. associateBy keeps the last resource for a repeated key, so the
     * copies that bytes 29 and above give of each table's last key collapse into one entry.
     */
    private val tables: Map<String, StringResource> by lazy {
        (0..29).flatMap { i ->
            val b = i.toByte()
            // Six factories at each index: 30 × 6 = 180 resources before the duplicates merge.
            listOf(StringResourceFactory(b).invoke(), StringResourceFactory2(b).invoke(), StringResourceFactory3(b).invoke(),
                StringResourceProvider(b).invoke(), StringResourceProvider2(b).invoke(), StringResourceSource(b).invoke())
        }.map { it as StringResource }.associateBy { it.key }
    }

    private val others: Map<String, StringResource> by lazy {
        // Each line entry is used as a pair of offsets, and key lookups into this map find the
        // Khmer one.
        val khmer = ResourceReader.lines(KHMER)
        // Keys already in the tables are dropped, so a table's resource always wins over a file
        // line.
        ResourceReader.lines(DEFAULT).filterKeys { it !in tables }.mapValues { (key, line) ->
            StringResource("string:$key", setOfNotNull(khmer[key]?.let { ResourceFile(LocaleTags.fromTag("km"), KHMER, it.first, it.second) },
                ResourceFile(DefaultLocale.INSTANCE, DEFAULT, line.first, line.second)))
        }
    }

    /** The resource of [key]: the table's, else one over the key's lines in the two files. */
    @JvmStatic fun resource(key: String): StringResource = tables[key] ?: others[key] ?: error("no string $key")

    /** The text of [key] in the app's language, outside a composition. */
    @JvmStatic fun text(context: android.content.Context, key: String, vararg args: Any?) = resource(key).read(AppLanguage.current(context), *args)
}

/**
 * A text by key in the app's language, with its format arguments, for the hand-written screens: read
 * at once rather than remembered, so a text shown on one branch only keeps the later slots in place.
 */
fun appString(composer: Composer, key: String, vararg args: Any?): String = StringKeys.text(composer.consume(LocalContext), key, *args)
