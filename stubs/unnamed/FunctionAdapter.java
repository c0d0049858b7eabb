// Stands in for Kotlin's FunctionReferenceImpl (a constructor or method reference as a function
// object) under the name FunctionAdapter: it keeps what the reference names. DispatchHandler
// calls a two-argument reference's invoke by the name create: create forwards to invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public class FunctionAdapter {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The adapter of a plain function (a CameraX set-up step in ResumableTask): nothing named. */
    public Object function;

    public FunctionAdapter(Object function) {
        this(1, null, null, null, 0);
        this.function = function;
    }

    public final Object create(Object first, Object second) {
        return ((Function2<Object, Object, Object>) this).invoke(first, second);
    }
}
