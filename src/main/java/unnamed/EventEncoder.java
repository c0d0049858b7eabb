/*
 * Binds one row to an SqlStatement: the id always goes to index 0, and the kind picks whether the
 * text or the long value takes index 1. Both constructors fill the same fields and differ only in
 * parameter order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventEncoder implements Function1<Object, Object> {
    public final byte kind;
    public final Long id;
    public final long value;
    public final String text;

    public EventEncoder(Long id, String text, long value, byte kind) {
        this.kind = kind;
        this.id = id;
        this.text = text;
        this.value = value;
    }

    /**
     * Gives the same result as the first constructor; only the order of the text and value
     * parameters differs.
     */
    public EventEncoder(Long id, long value, String text, byte kind) {
        this.kind = kind;
        this.id = id;
        this.value = value;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        long value = this.value;
        Long id = this.id;
        SqlStatement statement = (SqlStatement) obj;
        // The kind decides the column order of the text and value bindings.
        switch (kind) {
            // Kinds 0 and 1 bind text at 1 and value at 2; kinds 2, 3 and any other bind value at
            // 1 and text at 2. Note that bindString takes the text before the index.
            case 0:
                statement.bindLong(0, id);
                statement.bindString(text, 1);
                statement.bindLong(2, value);
                return unit;
            case 1:
                statement.bindLong(0, id);
                statement.bindString(text, 1);
                statement.bindLong(2, value);
                return unit;
            case 2:
                statement.bindLong(0, id);
                statement.bindLong(1, value);
                statement.bindString(text, 2);
                return unit;
            case 3:
                statement.bindLong(0, id);
                statement.bindLong(1, value);
                statement.bindString(text, 2);
                return unit;
            default:
                statement.bindLong(0, id);
                statement.bindLong(1, value);
                statement.bindString(text, 2);
                return unit;
        }
    }
}
