// Stands in for kotlinx-datetime's format-builder internals (DateTimeFormatBuilder l11, its
// AbstractDateTimeFormatBuilder e0, AppendableFormatStructure fl, and the structures lq0, v5, tr0,
// kp3) that CheckinComponents' merged alternativeParsing/char/optional build; plus
// TypeIntrinsics.beforeCheckcastToFunctionOfArity (jf5.k).
package unnamed

interface l11

/** A builder: g() a new empty one, b() the structure it appends to. */
open class e0 : l11 {
    private val structure = fl()
    open fun g(): e0 = e0()
    fun b(): fl = structure
}

/** The structures appended so far (a). */
class fl {
    @JvmField val a: MutableList<Any?> = ArrayList()
    fun a(structure: Any?) { a.add(structure) }
}

/** Concatenated, alternatives-parsing, constant and optional format structures. */
class lq0(@JvmField val formats: List<*>)
class v5(@JvmField val primary: lq0, @JvmField val alternatives: List<*>)
class tr0(@JvmField val string: String)
class kp3(@JvmField val onZero: String?, @JvmField val format: lq0)

object jf5 {
    /**
     * The arity is never checked, unlike Kotlin's TypeIntrinsics, which throws ClassCastException
     * on a mismatch.
     */
    @JvmStatic fun k(arity: Int, function: Any?): Any? = function
}
