// Stands in for SQLDelight's runtime and Android driver (app.cash.sqldelight: SqlDriver over
// androidx.sqlite's framework database, SqlPreparedStatement, SqlCursor, Query with its table
// listeners, Transacter, and coroutines-extensions' asFlow) under the names the local cache code
// calls, over Android's own android.database.sqlite.
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The driver under its R8 name; `g` is execute. ServiceFactory's Koin definition builds one as
 * AndroidSqliteDriver(openHelper, database, cacheSize); the app's driver is DatabaseDriver.
 */
open class xc(@JvmField val openHelper: ly1?, driverDatabase: Any?, cacheSize: Int) {
    constructor() : this(null, null, 0)

    /**
     * The id and the constructor's cacheSize are ignored, so every call compiles a new statement;
     * SQLDelight's Android driver caches compiled statements by this id.
     */
    open fun g(id: Int, sql: String, binder: ((Any?) -> Any?)?): Long =
        openHelper!!.writableDatabase.compileStatement(sql).use { binder?.invoke(SqlStatement(it)); it.executeUpdateDelete().toLong() }
}

/** A statement being bound; SQLDelight's binders see it (parameter indexes from 0). */
open class StatementHolder(@JvmField val statement: SQLiteProgram)

class SqlStatement(statement: SQLiteProgram) : StatementHolder(statement) {
    fun bindLong(index: Int, value: Long?) {
        if (value == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, value)
    }

    fun bindString(value: String?, index: Int) {
        if (value == null) statement.bindNull(index + 1) else statement.bindString(index + 1, value)
    }
}

/** SqlCursor: a row of a query's result. */
interface ArgsReader {
    fun getString(index: Int): String?
    fun getLong(index: Int): Long?
}

interface ArgumentReader : ArgsReader {
    fun getNumber(index: Int): Long? = getLong(index)
}

/** What a transaction body is handed (SQLDelight's TransactionWithoutReturn). */
class TransactionScope

class DatabaseDriver(@JvmField val database: DatabaseWrapper) : xc(), SqlExecutor {
    private val listeners = HashMap<String, MutableSet<() -> Unit>>()
    // Tables changed inside the open transaction; their listeners hear of it once it ends.
    private var pending: MutableSet<String>? = null

    /**
     * As in g, the id is ignored and no statement is cached.
     */
    override fun execute(id: Int, sql: String, binder: ((Any?) -> Any?)?): Long =
        database.database.compileStatement(sql).use { statement ->
            binder?.invoke(SqlStatement(statement))
            statement.executeUpdateDelete().toLong()
        }

    override fun g(id: Int, sql: String, binder: ((Any?) -> Any?)?) = execute(id, sql, binder)

    /** Runs a query and maps each row with [mapper], which reads an [ArgumentReader]. */
    fun executeQuery(sql: String, mapper: (Any?) -> Any?, binder: ((Any?) -> Any?)?): List<Any?> {
        val factory = SQLiteDatabase.CursorFactory { _, driver, table, query ->
            binder?.invoke(SqlStatement(query))
            SQLiteCursor(driver, table, query)
        }
        return database.database.rawQueryWithFactory(factory, sql, null, "").use { cursor ->
            val row = CursorReader(cursor)
            val rows = ArrayList<Any?>()
            while (cursor.moveToNext()) rows += mapper.invoke(row)
            rows
        }
    }

    @Synchronized
    fun addListener(tables: Array<String>, listener: () -> Unit) {
        for (table in tables) listeners.getOrPut(table) { LinkedHashSet() } += listener
    }

    @Synchronized
    fun removeListener(tables: Array<String>, listener: () -> Unit) {
        for (table in tables) listeners[table]?.remove(listener)
    }

    fun notifyListeners(tables: Collection<String>) {
        pending?.let { it += tables; return }
        val heard = synchronized(this) { tables.flatMap { listeners[it].orEmpty() }.toSet() }
        heard.forEach { it() }
    }

    fun <R> transaction(body: (TransactionScope) -> R): R {
        val outer = pending == null
        if (outer) pending = LinkedHashSet()
        val db = database.database
        db.beginTransaction()
        try {
            val result = body(TransactionScope())
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            // This runs in finally, so listeners of the collected tables hear of them when the
            // outermost transaction ends, even if its body threw; SQLDelight notifies queries only
            // after a successful commit and runs its rollback hooks otherwise.
            if (outer) pending!!.also { pending = null }.let(::notifyListeners)
        }
    }

    private class CursorReader(val cursor: Cursor) : ArgumentReader {
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    }
}

/** SQLDelight's Transacter: queries run on [V] (the driver) and tell its listeners what changed. */
open class SqlDriverHandle(@JvmField val V: DatabaseDriver) {
    val driver: DatabaseDriver get() = V
    // TableClearer runs statements on the driver as executor.
    @JvmField val executor: SqlExecutor = V

    /** [tables] is handed an emitter and names each changed table to it. */
    fun notifyQueries(id: Int, tables: (Any?) -> Any?) {
        val names = ArrayList<String>()
        tables.invoke(object : (Any?) -> Any? {
            override fun invoke(value: Any?): Any? = names.add(value as String)
        })
        V.notifyListeners(names)
    }

    fun s(id: Int, tables: (Any?) -> Any?) = notifyQueries(id, tables)

    fun transaction(body: (Any?) -> Any?) {
        V.transaction { body.invoke(it) }
    }

    fun transactionWithResult(body: (Any?) -> Any?): Any? = V.transaction { body.invoke(it) }
}

/** SQLDelight's Query: re-run whenever one of its [tables] changes. */
open class TableQuery(
    @JvmField val id: Int,
    @JvmField val tables: Array<String>,
    @JvmField val driver: DatabaseDriver,
    @JvmField val label: String,
    @JvmField val sql: String,
    @JvmField val mapper: (Any?) -> Any?,
    @JvmField val binder: ((Any?) -> Any?)? = null,
) {
    fun executeAsList(): List<Any?> = driver.executeQuery(sql, mapper, binder)
}

/** The Query under its R8 name, taking the driver as [xc]. */
class wr4(id: Int, tables: Array<String>, driver: xc, label: String, sql: String, mapper: (Any?) -> Any?) :
    TableQuery(id, tables, driver as DatabaseDriver, label, sql, mapper)

/** asFlow: emits the query now and again after each change of its tables. */
class QueryResultStream(private val query: TableQuery) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val listener = { changes.trySend(Unit); Unit }
        query.driver.addListener(query.tables, listener)
        try {
            while (true) {
                collector.emit(query)
                changes.receive()
            }
        } finally {
            query.driver.removeListener(query.tables, listener)
        }
    }
}

/** asFlow under its R8 holder name. */
object p30 {
    @JvmStatic
    fun f(query: TableQuery): QueryResultStream = QueryResultStream(query)
}

/** A suspend (a, b) -> r as its compiled Function3 (a, b, continuation). */
typealias SuspendBlock3 = Function3<Any?, Any?, Any?, Any?>

/** kotlinx.coroutines' combine transform holder. */
class CombineStep(@JvmField val block: SuspendBlock3, @JvmField val completion: Any?, @JvmField val arity: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun transform(first: Any?, second: Any?): Any? = (block as suspend (Any?, Any?) -> Any?)(first, second)
}

/** kotlinx.coroutines' combine of the latest values of two streams. */
object StreamCombiner {
    suspend fun combineLatest(collector: FlowCollector<Any?>, step: CombineStep, streams: Array<Flow<Any?>>) {
        // Only the first two streams are combined and any further ones are ignored; kotlinx's
        // combine over an array takes every stream.
        combine(streams[0], streams[1]) { first, second -> step.transform(first, second) }.collect(collector)
    }
}

/** androidx.sqlite's framework database keeps two reflective look-ups, made on first use: 20 the thread session getter, 21 its beginTransaction. */
class InitializerBlock(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = runCatching {
        val session = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        if (kind.toInt() == 20) session
        else session.returnType.getDeclaredMethod(
            "beginTransaction", Int::class.java, android.database.sqlite.SQLiteTransactionListener::class.java,
            Int::class.java, android.os.CancellationSignal::class.java,
        ).apply { isAccessible = true }
    }.getOrNull()
}
