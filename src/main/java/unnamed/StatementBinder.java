/*
 * Binds one captured value into a prepared statement when invoked with a StatementHolder. Kind 0
 * binds a String and any other kind binds a Long; a null value becomes SQL NULL in either case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StatementBinder implements Function1<Object, Object> {
    public final byte kind;
    public final Object value;
    public final byte index;

    public StatementBinder(Object obj, int i, byte b) {
        this.kind = b;
        this.value = obj;
        // The index is narrowed to a byte, so values above 127 wrap negative; for example, 128 is
        // stored as -128.
        this.index = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object obj2 = this.value;
        switch (b) {
            case 0:
                StatementHolder holder = (StatementHolder) obj;
                String str = (String) obj2;
                holder.getClass();
                if (str == null) {
                    // Statement parameters are one-based, so stored index 0 binds parameter 1.
                    holder.statement.bindNull(i + 1);
                    return unit;
                }
                holder.statement.bindString(i + 1, str);
                return unit;
            default:
                StatementHolder holder2 = (StatementHolder) obj;
                Long l = (Long) obj2;
                holder2.getClass();
                if (l == null) {
                    holder2.statement.bindNull(i + 1);
                    return unit;
                }
                holder2.statement.bindLong(i + 1, l.longValue());
                return unit;
        }
    }
}
