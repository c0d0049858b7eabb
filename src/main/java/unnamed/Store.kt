/*
 * Keeps API payloads as JSON text in a SQLite cache and serves them back as decoded flows. save
 * encodes a value and writes it to the document table with the current time, then notifies the
 * observers of that query. query wraps a table flow in a QueryFlow, and DecodingCollector runs
 * each query result and decodes every row with the serializer. LocalDatabase.open creates the
 * tables and wraps the database in one driver that every query set shares.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The local cache: API payloads kept as JSON rows of [db], read back as flows that follow the
 * rows' tables. The other parts call it LocalStore (and [d], [decodePayloads] for [query]).
 */
class Store(@JvmField val db: LocalDatabase) {
    // MyEventsSource reads the database as b.
    @JvmField val b: LocalDatabase = db
    /**
     * The updatedAt column holds the wall-clock time from this clock, in epoch milliseconds.
     */
    @JvmField val clock: Clock = Clock.System

    /** The rows that [flow] emits, each payload decoded with [serializer]; [key] names the list. */
    fun query(flow: Flow<Any?>, key: String, serializer: KSerializer<*>): QueryFlow =
        QueryFlow(flow, this, serializer, 0)

    /**
     * Same as query; d and decodePayloads give callers other names for it.
     */
    fun d(flow: Flow<Any?>, key: String, serializer: KSerializer<*>) = query(flow, key, serializer)

    fun decodePayloads(flow: Flow<Any?>, key: String, serializer: KSerializer<*>) = query(flow, key, serializer)

    /** Keeps [value] in the document table under [key]. */
    suspend fun <T> save(key: String, serializer: KSerializer<T>, value: T) {
        val queries = db.eventQueries
        // Encoding happens before the write, so a serialization failure throws before anything
        // reaches the table.
        val payload = encode(serializer, value)
        val updatedAt = clock.now().toEpochMillis()
        // INSERT OR REPLACE on the primary key overwrites the row for an existing key, so each key
        // holds at most one payload.
        queries.driver.execute(
            1305421650,
            "INSERT OR REPLACE INTO document (key, payload, updatedAt) VALUES (?, ?, ?)",
            object : (Any?) -> Any? {
                override fun invoke(value: Any?): Any? {
                    val statement = value as SqlStatement
                    // Parameters are bound by zero-based index: key 0, payload 1, updatedAt 2.
                    statement.bindString(key, 0)
                    statement.bindString(payload, 1)
                    statement.bindLong(2, updatedAt)
                    return Unit
                }
            },
        )
        // The same identifier as the execute call, so queries registered under it run again and
        // their flows emit the new row.
        queries.notifyQueries(1305421650, EventTrackingVisitor(3))
    }

    /**
     * Unknown JSON fields are ignored, so a payload with extra server fields still decodes.
     */
    fun decode(serializer: KSerializer<*>, payload: String): Any? = json.decodeFromString(serializer, payload)

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun asFlow(query: TableQuery): QueryResultStream = QueryResultStream(query)

        fun observeQuery(query: TableQuery) = asFlow(query)

        fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

        fun <T> encodePayload(serializer: KSerializer<T>, value: T) = encode(serializer, value)
    }
}

typealias LocalStore = Store

fun Instant.toEpochMillis(): Long = toEpochMilliseconds()

/** Emits each list of rows of the query [collector]'s upstream gives, payloads decoded. */
class DecodingCollector(
    private val collector: FlowCollector<Any?>,
    private val store: Store,
    private val serializer: KSerializer<*>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each upstream value is a query that is executed in full. Every row must be a payload
        // string, and any other type fails the cast.
        val rows = (value as TableQuery).executeAsList()
        collector.emit(rows.map { store.decode(serializer, it as String) })
    }
}

/** The cache database: its tables made on open; every query set shares one driver. */
class LocalDatabase(driver: DatabaseDriver) {
    /**
     * W and queries are aliases of this same handle, so every caller shares one driver.
     */
    @JvmField val eventQueries = SqlDriverHandle(driver)
    // MyEventsSource reads the queries as W, NotificationRepository as queries.
    @JvmField val W = eventQueries
    val queries: SqlDriverHandle get() = eventQueries

    fun transaction(body: (Any?) -> Any?) = eventQueries.transaction(body)

    fun z(body: (Any?) -> Any?) = transaction(body)

    companion object {
        /** The schema; each table keeps one API payload a row, with the columns its queries sort or pick by. */
        val schema = listOf(
            "CREATE TABLE IF NOT EXISTS event (id INTEGER PRIMARY KEY, startsAt INTEGER NOT NULL, payload TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS my_event (id INTEGER PRIMARY KEY, startsAt INTEGER NOT NULL, payload TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS event_detail (id INTEGER PRIMARY KEY, payload TEXT NOT NULL, updatedAt INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS document (key TEXT PRIMARY KEY, payload TEXT NOT NULL, updatedAt INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS notification (id INTEGER PRIMARY KEY, createdAt INTEGER NOT NULL, read INTEGER NOT NULL, payload TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS announcement (id INTEGER PRIMARY KEY, pinned INTEGER NOT NULL, publishedAt INTEGER NOT NULL, payload TEXT NOT NULL)",
        )

        fun open(context: Context): LocalDatabase {
            // The parent folder is created first, because openOrCreateDatabase does not create
            // missing directories.
            val database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cache.db").apply { parentFile?.mkdirs() }, null)
            // Every statement is IF NOT EXISTS, so running them on each open is harmless; an
            // existing table keeps its columns.
            schema.forEach(database::execSQL)
            return LocalDatabase(DatabaseDriver(DatabaseWrapper(database)))
        }
    }
}
