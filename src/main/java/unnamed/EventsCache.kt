/*
 * Supplies the statement pieces that EventRepository hands the local SQL driver: aliases for
 * notifier and mapper lambdas, binder factories, and two transaction bodies. ListSaver clears one
 * list table, reinserts every summary with its start time and encoded payload, and then notifies
 * that table's listeners once. EventRowDelete removes one id from all three event tables. The row
 * classes and factory singletons give the row mappers their constructors.
 */
package unnamed

// The cache's generated statement pieces that EventRepository names: notifiers, row mappers,
// binders and the transaction bodies that store a list or drop an event.

/** notifyQueries lambdas naming the changed tables (3 document, 4 event, 6 my_event ...). */
typealias TableNotifier = EventTrackingVisitor

/** Row mappers and table notifiers (7 event_detail, 22 the three event tables, 27 a payload column ...). */
typealias QueryLambda = DispatchHandler

/** Binds (id, text, value): kind 0 as (id, payload, updatedAt) for event_detail. */
fun RowBinder(id: Long, text: String, value: Long, kind: Int) = EventEncoder(id, text, value, kind.toByte())

/** Binds a document key at parameter 0. */
fun KeyBinder(key: String, index: Int) = StatementBinder(key, index - 1, 0)

/**
 * Replaces the cached list: kind 1 the `event` table (all events), 0 `my_event` (the user's
 * events). Rows keep the start time the lists are ordered by.
 */
class ListSaver(
    private val repository: EventRepository,
    private val events: List<EventSummary>,
    private val kind: Int,
) : (Any?) -> Any? {
    // Runs as a transaction body; the value passed in is ignored and Unit is returned.
    override fun invoke(value: Any?): Any? {
        val queries = repository.store.db.eventQueries
        val table = if (kind == 1) "event" else "my_event"
        // Deleting every row first leaves the table holding exactly the given events, and an empty
        // list leaves it empty.
        queries.driver.execute(if (kind == 1) -1302452710 else 1093958811, "DELETE FROM $table", null)
        for (event in events) {
            // Each summary is stored as its serialized text, with startsAt in its own column as
            // epoch milliseconds.
            val payload = Store.encode(EventSummary.serializer(), event)
            queries.driver.execute(
                if (kind == 1) 1645853066 else -1214716919,
                "INSERT OR REPLACE INTO $table (id, startsAt, payload) VALUES (?, ?, ?)",
                EventEncoder(event.id, event.startsAt.toEpochMillis(), payload, (if (kind == 1) 2 else 3).toByte()),
            )
        }
        // Notifies once, after the loop, so observers re-read the table a single time per save,
        // even when events is empty.
        queries.notifyQueries(if (kind == 1) 1645853066 else -1214716919, TableNotifier(if (kind == 1) 4 else 6))
        return Unit
    }
}

/** Drops event [id] from the list, the user's list and the details. */
class EventRowDelete(private val queries: SqlDriverHandle, private val id: Long, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Deletes the same id from each table in turn; a table without that row is left unchanged.
        for (table in arrayOf("event", "event_detail", "my_event")) {
            queries.driver.execute(-1930260647, "DELETE FROM $table WHERE id = ?", StatementBinder(id, 0, 1))
        }
        return Unit
    }
}

/** A (text, number) row. */
class LongString(@JvmField val text: String, @JvmField val value: Long)

/** A cached document row. */
class DocumentRow(
    @JvmField val key: String, @JvmField val title: String, @JvmField val kind: String, @JvmField val url: String,
    @JvmField val size: Long, @JvmField val path: String?, @JvmField val updatedAt: Long,
)

// The (text, number) row constructors the row mappers name; each is LongString's.
class EventKeyFactory { companion object { @JvmField val INSTANCE: LongStringFactory = LongStringFactory.INSTANCE } }
class CourseKeyFactory { companion object { @JvmField val INSTANCE: LongStringFactory = LongStringFactory.INSTANCE } }
class OfferingKeyFactory { companion object { @JvmField val INSTANCE: LongStringFactory = LongStringFactory.INSTANCE } }
/**
 * Unlike the three classes above, which share LongStringFactory's instance, this one has its own
 * instance whose create forwards to LongStringFactory.
 */
class KeyValueFactory {
    fun create(text: String, value: Long): Any? = LongStringFactory.INSTANCE.create(text, value)

    companion object { @JvmField val INSTANCE = KeyValueFactory() }
}

// The document row constructors of the two document queries.
class MaterialFactory { companion object { @JvmField val INSTANCE = MaterialFactory() } }
class ChapterFactory { companion object { @JvmField val INSTANCE = ChapterFactory() } }
