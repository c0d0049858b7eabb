/*
 * Opens a one-table SQLite cache through SQLiteOpenHelper and keeps listeners by table name.
 * execute runs a block inside one transaction on the writable database. notifyQueries collects the
 * tables a block names and calls their listeners. AppComponent builds the helper and exposes it
 * through AppGraph.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The local cache database ("cache" table of fetched pages) and its change listeners. */
class CacheQueries(context: Context) : SQLiteOpenHelper(context, "cache.db", null, 1) {
    private val listeners = mutableMapOf<String, MutableList<() -> Unit>>()

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE cache (key TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * The block's writes commit only if it returns normally. If it throws, endTransaction rolls
     * them back and the exception passes on to the caller.
     */
    fun execute(body: () -> Unit) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            body()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteAll() = writableDatabase.delete("cache", null, null)

    fun addListener(table: String, listener: () -> Unit) {
        synchronized(listeners) { listeners.getOrPut(table) { mutableListOf() } += listener }
    }

    /** Tells the listeners of each table the block emits that its rows changed. */
    fun notifyQueries(identifier: Int, tables: ((String) -> Unit) -> Unit) {
        // A set, so a table named twice by the block calls its listeners only once.
        val changed = mutableSetOf<String>()
        tables { changed += it }
        // Listeners are copied under the lock and called outside it, so a listener may add another
        // listener without deadlocking or changing a list while it is being iterated.
        changed.flatMap { synchronized(listeners) { listeners[it].orEmpty().toList() } }.forEach { it() }
    }
}

class AppGraph(@JvmField val cache: CacheQueries)

class AppComponent(context: Context) {
    @JvmField val graph = AppGraph(CacheQueries(context))
}
