// Kotlin's function types (Function3) under the names the decompiled Compose code gives
// them; each R8 name is a thin subtype of the fuller one whose implementers write the R8 method
// (gz1.f), invoke forwarding to it.
package unnamed

interface TriFunction : (Any?, Any?, Any?) -> Any?
interface gz1 : TriFunction {
    fun f(first: Any?, second: Any?, third: Any?): Any?
    override fun invoke(first: Any?, second: Any?, third: Any?) = f(first, second, third)
}
