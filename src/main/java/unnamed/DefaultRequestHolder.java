/*
 * Holds a configuration function and defines a Ktor attribute key named "DefaultRequest". The key
 * is typed with this class's own reflected type information.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.functions.Function1;

public final class DefaultRequestHolder {
    public static final IdCounter EMPTY_HOLDER = new IdCounter((byte)12);
    public static final AttributeKey DEFAULT_REQUEST_KEY;
    public final Function1<Object, Object> context;

    static {
        ClassReference type = Reflection.classOf(DefaultRequestHolder.class);
        TypeReference kotlinType = null;
        try {
            // If resolving the full type fails, the error is dropped and the TypeInfo carries only
            // the class reference.
            kotlinType = Reflection.typeOf(DefaultRequestHolder.class);
        } catch (Throwable e) {}
        TypeInfo info = new TypeInfo(type, false, kotlinType);
        DEFAULT_REQUEST_KEY = new AttributeKey("DefaultRequest", info);
    }

    public DefaultRequestHolder(Function1<Object, Object> context) {
        this.context = context;
    }
}
