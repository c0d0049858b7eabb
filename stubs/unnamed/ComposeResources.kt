// Stands in for Compose Multiplatform resources (org.jetbrains.compose.resources), not served here:
// StringResource and ResourceItem (TextResource and ResourceFile are the first commit's other
// names for them), the language qualifiers, the resource environment, the .cvr string reader and
// stringResource (StringResources.resolve/stringResource, Resources.getString); StringResources.divider
// is material3's HorizontalDivider merged into the same holder (nothing shown).
// A .cvr entry is the line `string|KEY|BASE64` at (offset, size) of a file on the class path; the item
// whose language qualifier is the environment's language is read, else the one without qualifiers.
package unnamed

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/** A string resource: its id ("string:KEY") and its items (ResourceFile), one per qualifier set. */
open class StringResource(@JvmField val id: String, @JvmField val items: Collection<*>) : ne1 {
    val key: String get() = id.substringAfter(':')

    /** The text for [language] (a language tag such as "km" or "en"), its format arguments filled in. */
    open fun read(language: String, vararg args: Any?): String {
        val files = items.filterIsInstance<ResourceFile>()
        // Only the language qualifier is matched, and only exactly; Compose resources also weigh
        // region, theme and density qualifiers when picking an item.
        val item = files.firstOrNull { LanguageQualifier(language) in it.qualifiers as Collection<*> }
            ?: files.firstOrNull { (it.qualifiers as Collection<*>).isEmpty() }
            ?: error("no item of $id for $language")
        // The entry is read at once on the calling thread, whereas Compose resources read strings
        // in a suspend call.
        return ResourceReader.format(ResourceReader.readString(item), args)
    }

    override fun equals(other: Any?) = other is StringResource && other.id == id && other.items == items
    override fun hashCode() = id.hashCode()
}

/** ResourceItem: the qualifiers (a set of LanguageQualifier), the file's path, and the entry's offset and size. */
open class ResourceFile(@JvmField val qualifiers: Any, @JvmField val path: String, @JvmField val offset: Long, @JvmField val size: Long) {
    override fun equals(other: Any?) = other is ResourceFile && other.qualifiers == qualifiers && other.path == path && other.offset == offset && other.size == size
    override fun hashCode() = path.hashCode() * 31 + offset.hashCode()
}

data class LanguageQualifier(val language: String)

/** Helpers R8 merged into one holder: a data class hashCode step, and the telemetry encoders' descriptor chains. */
object qn4 {
    @JvmStatic fun f(hash: Int, factor: Int, value: Boolean) = (hash + value.hashCode()) * factor // a data class hashCode step
    /** The telemetry encoders' descriptor chains (EncoderChains), under this holder's names. */
    @JvmStatic fun o(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun r(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
    @JvmStatic fun v(chain: EncoderChain) = EncoderChains.register(chain)
}

object DefaultLocale {
    @JvmField val TAG: Set<LanguageQualifier> = emptySet()
    @JvmField val INSTANCE: Set<LanguageQualifier> = TAG
}

/** setOf(vararg) of the items, under the holders the tables name. */
object cm {
    @JvmStatic fun E(items: Array<out Any?>): Set<Any?> = setOf(*items)
    @JvmStatic fun e(values: LongArray, value: Long) = value in values
    @JvmStatic fun C(items: Array<out Any?>): List<Any?> = items.toList()
    @JvmStatic fun s(items: Array<out Any?>): List<Any?> = listOfNotNull(*items)
}

object ByteArrays {
    @JvmStatic fun of(items: Array<out Any?>): Set<Any?> = setOf(*items)
}

/** Reads .cvr entries from the class path (the files ship in the app's resources). */
object ResourceReader : d31 {
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val argument = Regex("""%(\d+)\$[ds]""")

    private fun bytes(path: String): ByteArray = files.getOrPut(path) {
        (ResourceReader::class.java.classLoader.getResourceAsStream(path) ?: error("missing resource $path")).use { it.readBytes() }
    }

    /** The entry at the item's offset and size: `string|KEY|BASE64`, the value decoded from base 64. */
    fun readString(item: ResourceFile): String {
        val line = String(bytes(item.path), item.offset.toInt(), item.size.toInt(), Charsets.UTF_8)
        return String(Base64.getDecoder().decode(line.split('|')[2]), Charsets.UTF_8)
    }

    /** Each entry line `string|KEY|BASE64` of a file by key, as its (offset, size). */
    fun lines(path: String): Map<String, Pair<Long, Long>> {
        val all = bytes(path)
        val found = mutableMapOf<String, Pair<Long, Long>>()
        var start = 0
        for (i in all.indices) if (all[i] == '\n'.code.toByte()) {
            val line = String(all, start, i - start, Charsets.UTF_8).split('|')
            if (line.size == 3 && line[0] == "string") found[line[1]] = start.toLong() to (i - start).toLong()
            start = i + 1
        }
        return found
    }

    /** %1$s / %1$d take the argument of that position, as compose-resources formats. */
    fun format(text: String, args: Array<out Any?>): String =
        if (args.isEmpty()) text else argument.replace(text) { args[it.groupValues[1].toInt() - 1].toString() }
}

/** The types rememberResourceState is keyed by: the resource and the reader. */
interface ne1
interface d31

/** ResourceEnvironment: the language the texts are read in. */
data class lc4(@JvmField val language: String)

/** LocalComposeEnvironment. */
object oc4 {
    @JvmField val b = CompositionLocal<lc4?> { null }
}

/** rememberEnvironment: the app's language (AppLanguage: the setting, or the device's). */
object mc4 {
    @JvmStatic fun a(composer: Composer): lc4 = composer.consume(oc4.b) ?: lc4(AppLanguage.current(composer.consume(LocalContext)))
}

/** The suspend block of rememberResourceState, bound to its environment (the content's invoke(env, continuation)). */
class xc4(@JvmField val content: (Any?, Any?) -> Any?, @JvmField val environment: lc4, continuation: Any?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = content.invoke(environment, continuation)
}

/** EmptyCoroutineContext. */
object wh1 {
    @JvmField val V: mv0 = EmptyContext
}

/** runBlocking. */
object yv6 {
    /**
     * The block is called directly with a null continuation, so a block that suspends cannot run
     * here; the real runBlocking gives its suspend block a live continuation.
     */
    @JvmStatic fun b(context: kotlin.coroutines.CoroutineContext, block: (Any?, Any?) -> Any?): Any? = kotlinx.coroutines.runBlocking(context) { block(this, null) }
}

/** The block loading a string in the environment's language (with format arguments, if any). */
private class LoadString(val resource: StringResource, val args: Array<out Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(environment: Any?, continuation: Any?): Any? = resource.read((environment as lc4).language, *args)
}

private val noArguments = arrayOf<Any?>()

/** A class the encoder registry (ConverterRegistry) names as a key; R8 had merged stringResource and HorizontalDivider into it. */
object oa6

/** stringResource(resource) and stringResource(resource, args) (resolve is its other name). */
object StringResources {
    @JvmStatic fun resolve(resource: StringResource, composer: Composer) = stringResource(resource, composer)
    @JvmStatic fun stringResource(resource: StringResource, composer: Composer): String = stringResource(resource, noArguments, composer)

    /** A composable of its own: its slots sit in a group keyed by the resource, whatever its caller composes around it. */
    @JvmStatic fun stringResource(resource: StringResource, args: Array<out Any?>, composer: Composer): String {
        composer.startReplaceGroup(resource.id.hashCode())
        val text = ComparisonUtils.rememberScopedState(resource, ResourceReader, args.toList(), object : () -> Any? { override fun invoke(): Any? = "" }, LoadString(resource, args), composer).value as String
        composer.end(false)
        return text
    }

    /** HorizontalDivider, merged under the same name: shows nothing. */
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {}
}

object Resources {
    @JvmStatic fun getString(resource: StringResource, composer: Composer) = StringResources.stringResource(resource, composer)
}
