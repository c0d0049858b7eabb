/*
 * Holds an open SQLiteDatabase and closes it when it is closed itself, so it can be used with
 * try-with-resources.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;

    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Lazy lazyInstance;

    static {
        InitializerBlock initializer = new InitializerBlock((byte) 20);
        // PUBLICATION mode lets the initializer run more than once under contention, and the first
        // value published is the one every reader keeps.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazyInstance = LazyKt.lazy(mode, initializer);
        LazyKt.lazy(mode, new InitializerBlock((byte) 21));
    }

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void close() {
        database.close();
    }
}
