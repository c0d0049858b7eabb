/*
 * Keeps a local database in step with a remote API for events and tickets. Each method calls the
 * API first and only then writes through the event queries or the store, notifying observers of
 * the touched query. Apart from the 404 case in fetchEventDetail, a throwing API call therefore
 * changes nothing locally. Ticket changes finish with refreshEventDetail, which reloads the
 * detail, the joined events and the event list as separate best-effort steps.
 */
package unnamed

import java.util.concurrent.CancellationException

class EventRepository(
    val api: ApiRepository,
    @JvmField val store: Store,
) {
    suspend fun deleteTicket(id: Long) {
        api.deleteTicket(id)
        val queries = store.db.eventQueries
        // Matches the key createTicket saves under, so ticket 42 is written and deleted as
        // ticket.42.
        val key = "ticket.$id"
        (queries.driver as DatabaseDriver).execute(-739662328, "DELETE FROM document WHERE key = ?", KeyBinder(key, 1))
        queries.notifyQueries(-739662328, TableNotifier(3))
        refreshEventDetail(id)
    }

    fun observeEvents(): QueryFlow {
        val store = this.store
        val queries = store.db.eventQueries
        return store.query(
            Store.asFlow(
                TableQuery(
                    -945734697,
                    arrayOf("event"),
                    queries.driver as DatabaseDriver,
                    "selectEvents",
                    "SELECT payload FROM event ORDER BY startsAt",
                    QueryLambda(27),
                ),
            ),
            "events",
            EventSummary.serializer(),
        )
    }

    suspend fun refreshEventDetail(id: Long) {
        // A failing step does not stop the following ones; cancellation still propagates.
        try {
            fetchEventDetail(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        try {
            refreshJoinedEvents()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        try {
            refreshEvents()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /**
     * On a 404, EventRowDelete runs for this id in a transaction before the error is rethrown;
     * other HTTP errors propagate with no local change.
     */
    suspend fun fetchEventDetail(id: Long): EventDetail {
        val store = this.store
        val db = store.db
        val detail = try {
            api.fetchEventDetail(id)
        } catch (error: HttpException) {
            if (error.statusCode == 404) {
                val queries = db.eventQueries
                queries.transactionWithResult(EventRowDelete(queries, id, 0))
                queries.notifyQueries(-1930260647, QueryLambda(22))
            }
            throw error
        }
        val queries = db.eventQueries
        val payload = Store.encode(EventDetail.serializer(), detail)
        // Epoch milliseconds from the store clock, read only after the fetch has succeeded.
        val updatedAt = store.clock.now().toEpochMillis()
        (queries.driver as DatabaseDriver).execute(
            1755633018,
            "INSERT OR REPLACE INTO event_detail (id, payload, updatedAt) VALUES (?, ?, ?)",
            RowBinder(id, payload, updatedAt, 0),
        )
        queries.notifyQueries(1755633018, QueryLambda(7))
        return detail
    }

    suspend fun refreshEvents() {
        val events = api.getEvents()
        // The whole list goes through ListSaver inside one transaction; refreshJoinedEvents uses
        // the same class with flag 0 instead of 1.
        store.db.transaction(ListSaver(this, events, 1))
    }

    suspend fun refreshJoinedEvents() {
        val events = api.fetchEvents()
        store.db.transaction(ListSaver(this, events, 0))
    }

    suspend fun createTicket(id: Long): Ticket {
        val ticket = api.createTicket(id)
        store.save("ticket.$id", Ticket.serializer(), ticket)
        return ticket
    }

    suspend fun refreshTicket(id: Long): TicketResult {
        val result = api.fetchEventTicket(id)
        // Refresh failures other than cancellation are swallowed, so the fetched result is
        // returned even when the refresh fails.
        refreshEventDetail(id)
        return result
    }
}
