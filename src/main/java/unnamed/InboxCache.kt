/*
 * Gives NotificationRepository and TableClearer the inbox's cache pieces. DatabaseHolder reaches
 * the driver and signals that a payload key changed. ItemBatch turns a page fetch into either its
 * items or a caught HttpException. The callback classes switch on a kind byte to either notify a
 * table or read a column, and the binders fill statement parameters in column order.
 */
package unnamed

import kotlin.time.Instant

// The inbox's part of the local cache, as SQLDelight generates it: the page writer, the binders,
// the row mappers and the table notifiers NotificationRepository passes, under its names.

typealias PageWriter = TableClearer

typealias Notification = NotificationItem

/** An instant as the cache's sort column, epoch milliseconds. */
fun Instant.c(): Long = toEpochMilliseconds()

/**
 * The cache as TableClearer reads NotificationRepository's store: the connection's driver handle,
 * and the signal that a payload list (by its key) changed.
 */
class DatabaseHolder(store: LocalStore) {
    @JvmField val connection = DatabaseConnection(store.db.eventQueries)

    // Sends a one-element list, so only listeners of that key hear the change.
    fun notifyTableChanged(key: String) = connection.driver.V.notifyListeners(listOf(key))
}

class DatabaseConnection(@JvmField val driver: SqlDriverHandle)

/** A fetched page for the cache: its items, or none and the failure. */
class ItemBatch(@JvmField val items: List<Any?>, @JvmField val failure: HttpException?) {
    fun isFailure() = failure != null

    companion object {
        /**
         * Only an HttpException becomes a failed batch with no items. A successful but empty page
         * also has no items, but has no failure, and isFailure tells the two apart.
         */
        suspend fun of(fetch: suspend () -> Paged<*>): ItemBatch =
            try { ItemBatch(fetch().items, null) } catch (e: HttpException) { ItemBatch(emptyList(), e) }
    }
}

/**
 * The inbox queries' merged lambdas, the kind picking the body: 1, 5 and 29 name the notification
 * table as changed, 10 and 24 the announcement table (to the emitter they are handed); 20 maps a
 * row to its payload.
 */
open class QueryCallbacks(@JvmField val kind: Byte) : (Any?) -> Any? {
    /**
     * A kind not listed throws through noWhenBranchMatched instead of returning a value.
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        1, 5, 29 -> (value as (Any?) -> Any?).invoke("notification")
        10, 24 -> (value as (Any?) -> Any?).invoke("announcement")
        // Returns column 0 as text, which may be null.
        20 -> (value as ArgumentReader).getString(0)
        else -> Errors.noWhenBranchMatched()
    }
}

/** TableClearer's name for the same lambdas. */
class QueryKeysLambda(kind: Byte) : QueryCallbacks(kind)

/** More merged query lambdas: 8 names the notification table as changed; 19 maps a row to its count. */
class StatementCallbacks(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        8 -> (value as (Any?) -> Any?).invoke("notification")
        19 -> (value as ArgumentReader).getLong(0)
        else -> Errors.noWhenBranchMatched()
    }
}

/** Binds a row of four columns: the id, two numbers and the payload (kind 0 announcements, 1 notifications). */
fun RowBinder(id: Long?, first: Long, second: Long, payload: String, kind: Byte): (Any?) -> Any? = object : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val statement = value as SqlStatement
        statement.bindLong(0, id)
        statement.bindLong(1, first)
        statement.bindLong(2, second)
        return statement.bindString(payload, 3)
    }
}

/** Binds a row id as the only parameter (kind 5). */
class IdBinder(@JvmField val id: Long, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as SqlStatement).bindLong(0, id)
}
