// Stand-ins for the library pieces the inbox cache calls under other names: SQLDelight's
// SqlDriver.execute (SqlExecutor), coroutines-extensions' asFlow (od6.f) and mapToOne (DispatchedFlow), over the real
// libraries and the local cache's query stream.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** SQLDelight's SqlDriver as TableClearer runs a statement on it. */
interface SqlExecutor {
    fun execute(id: Int, sql: String, binder: ((Any?) -> Any?)?): Long
}

/** asFlow under another R8 holder name. */
object od6 {
    @JvmStatic fun f(query: TableQuery): QueryResultStream = QueryResultStream(query)
}

/** mapToOne (kind 1): each run of the query reduced to its one row, read on [dispatcher]. */
class DispatchedFlow(upstream: Flow<Any?>, dispatcher: CoroutineDispatcher, @JvmField val kind: Byte) : Flow<Any?> by
    upstream.map({ withContext(dispatcher) { (it as TableQuery).executeAsList().first() } })
