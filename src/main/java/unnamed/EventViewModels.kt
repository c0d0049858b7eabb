/*
 * Keeps the event screens' state as StateFlows, each model on its own main-thread coroutine scope.
 * x30 and EventViewModel work the same way: a cached database flow is combined with loading and
 * error flags. A refresh launches a coroutine that raises loading, calls the repository, then
 * clears or records an HttpException, and lowers loading in finally. The cached flow re-emits
 * whenever the repository writes the cache. Register, cancel and ticket calls go through an act
 * helper, which publishes an ActionState before and after the call. Only x30 exposes clear to
 * cancel its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The events screens' view models: the lists (MyEventsSource over x30), one event with its
// registration (EventViewModel, RegistrationViewModel) and its ticket (TicketRecord).

/** A StateFlow under its R8 name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class v74(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/** The list sources' view-model base: [e] follows a cached flow as a [LoadState], [f] runs a refresh, [refresh] runs it again. */
abstract class x30 {
    /**
     * SupervisorJob stops one failed child from cancelling its siblings. Main.immediate runs a
     * launch from the main thread at once rather than posting it. clear() cancels this scope and
     * with it every flow shared through it.
     */
    @JvmField val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val loading = MutableStateFlow(false)
    private val error = MutableStateFlow<Throwable?>(null)
    /**
     * The last block given to f, kept so refresh() can run it again; until f is first called it is
     * null and refresh() does nothing.
     */
    private var load: tw0? = null

    /**
     * Any emission of the rows, the loading flag or the error builds a new LoadState. Eagerly
     * starts collecting at once, and until the first combined value the state reads as no rows and
     * loading.
     */
    fun e(flow: Flow<Any?>): v74 = v74(
        combine(flow, loading, error) { rows, busy, failure -> LoadState(rows, busy, failure) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState(null, true)),
    )

    fun f(block: tw0) {
        load = block
        // Each call launches its own coroutine, so two refreshes can be running at the same time.
        viewModelScope.launch {
            loading.value = true
            try {
                block.invoke()
                // A success clears the failure recorded by an earlier run.
                error.value = null
            } catch (e: HttpException) {
                error.value = e
            } finally {
                // Lowers the flag whether block returned or threw.
                loading.value = false
            }
        }
    }

    fun refresh() {
        load?.let(::f)
    }

    fun clear() = viewModelScope.cancel()
}

/** The lists' refresh (kind 1): all events, and the user's own when someone is signed in. */
class tw0(private val source: MyEventsSource, private val completion: Any?, private val kind: Byte) {
    /**
     * The all-events list is refreshed first, and the user's list only when a session user exists.
     * An HttpException from the first call skips the second and is caught by x30.f.
     */
    suspend fun invoke() {
        source.repository.refreshEvents()
        if (source.scope.sessionUser() != null) source.repository.refreshJoinedEvents()
    }
}

/** Whether someone is signed in, and the registration calls of the server. */
class RegistrationViewModel(private val api: ApiRepository, private val auth: AuthSessionManager) {
    fun signedIn() = auth.sessionUser() != null

    suspend fun register(eventId: Long) = api.registerForEvent(eventId)

    suspend fun cancel(eventId: Long) = api.cancelEventRegistration(eventId)
}

/** One event's detail state. */
class DataState(@JvmField val data: EventDetail?, @JvmField val loading: Boolean, @JvmField val error: Throwable? = null)

/** A registration call under way, and the failure of the last one. */
class ActionState(@JvmField val busy: Boolean, @JvmField val error: Throwable? = null) {
    @JvmField var pending: Any? = null // a library action state's pending action under the same name (TaggedFunction clears it)
}

/**
 * Event [eventId]: its cached detail, refreshed from the server on open (a 404 drops it from
 * the cache); register and cancel go to the server, then the detail and lists are refreshed.
 */
class EventViewModel(
    @JvmField val eventId: Long,
    private val repository: EventRepository,
    private val registration: RegistrationViewModel,
) {
    @JvmField val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val loading = MutableStateFlow(true)
    private val error = MutableStateFlow<Throwable?>(null)
    private val action = MutableStateFlow(ActionState(false))

    /**
     * Declared after loading and error, so both are already initialised when combine reads them.
     * The first DataState has no data and shows loading until the cache query emits.
     */
    @JvmField val detail: StateFlow<DataState> = combine(cachedDetail(), loading, error) { cached, busy, failure ->
        DataState(cached, busy, failure)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DataState(null, true))

    @JvmField val actionState: StateFlow<ActionState> = action

    /**
     * init runs after the property initialisers above, so refresh() finds loading, error and
     * detail already built.
     */
    init {
        refresh()
    }

    /**
     * Reads the event_detail row with this eventId through the store under the key event.<id>. map
     * keeps the first decoded row, or null when the event has no cached row.
     */
    private fun cachedDetail() = repository.store.query(
        Store.asFlow(
            TableQuery(
                -1447251042, arrayOf("event_detail"), repository.store.db.eventQueries.driver, "selectEventDetail",
                "SELECT payload FROM event_detail WHERE id = ?", QueryLambda(6), StatementBinder(eventId, 0, 1),
            ),
        ),
        "event.$eventId",
        EventDetail.serializer(),
    ).map { (it as List<*>).firstOrNull() as EventDetail? }

    /**
     * The fetch result is not kept here; detail reads only the cache, so a fetched detail reaches
     * the screen only through it.
     */
    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            try {
                repository.fetchEventDetail(eventId)
                error.value = null
            } catch (e: HttpException) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }

    fun register() = act { registration.register(eventId) }

    fun cancel() = act { registration.cancel(eventId) }

    fun dismissError() {
        // Replaces the state with an idle one, which drops any shown failure.
        action.value = ActionState(false)
    }

    private fun act(call: suspend () -> Unit) {
        // A register or cancel made while an earlier one is busy is ignored. busy is set inside
        // the launched coroutine, not at this check.
        if (action.value.busy) return
        viewModelScope.launch {
            action.value = ActionState(true)
            action.value = try {
                call()
                // The detail is refreshed only after the call has succeeded; when the call throws,
                // the failure is recorded instead.
                repository.refreshEventDetail(eventId)
                ActionState(false)
            } catch (e: HttpException) {
                // The failure stays in actionState until dismissError or the next action replaces
                // it.
                ActionState(false, e)
            }
        }
    }
}

/** The ticket of event [eventId]: kept in the cache; created, refreshed and deleted on the server. */
class TicketRecord(@JvmField val eventId: Long, private val repository: EventRepository) {
    @JvmField val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val action = MutableStateFlow(ActionState(false))

    /**
     * The ticket is the document row keyed ticket.<eventId>. The flow starts null and stays null
     * while the cache holds no such row.
     */
    @JvmField val ticket: StateFlow<Ticket?> = repository.store.query(
        Store.asFlow(
            TableQuery(
                1976512263, arrayOf("document"), repository.store.db.eventQueries.driver, "selectDocument",
                "SELECT payload FROM document WHERE key = ?", QueryLambda(8), StatementBinder("ticket.$eventId", 0, 0),
            ),
        ),
        "ticket.$eventId",
        Ticket.serializer(),
    ).map { (it as List<*>).firstOrNull() as Ticket? }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val actionState: StateFlow<ActionState> = action

    // The ticket screen loads the server's ticket when it opens; none there (404) leaves the offer to create one.
    init {
        // Goes through act so the opening load shows as busy. Only a 404 is swallowed, which ends
        // in an idle state with no error; any other status reaches act and is recorded.
        act {
            try {
                load()
            } catch (e: HttpException) {
                if (e.statusCode != 404) throw e
            }
        }
    }

    fun create() = act { repository.createTicket(eventId) }

    fun refresh() = act { load() }

    fun delete() = act { repository.deleteTicket(eventId) }

    /**
     * Writes the server's ticket under the same key the ticket query reads, which makes ticket
     * emit it.
     */
    private suspend fun load() = repository.store.save("ticket.$eventId", Ticket.serializer(), repository.refreshTicket(eventId))

    /**
     * Unlike EventViewModel.act there is no busy check, so every call launches and the one that
     * finishes last sets actionState.
     */
    private fun act(call: suspend () -> Unit) {
        viewModelScope.launch {
            action.value = ActionState(true)
            action.value = try {
                call()
                ActionState(false)
            } catch (e: HttpException) {
                ActionState(false, e)
            }
        }
    }
}
