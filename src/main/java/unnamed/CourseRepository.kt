/*
 * Keeps the course catalogue and the user's roles in state flows, and turns them, together with
 * the typed text and the chosen tab, into the list the courses screen shows. CourseFilter combines
 * the repository's courses and roles with its own text and tab into a CourseQuery, and FlowMapper
 * maps each query to its filtered cards. RefreshCoroutine and LaunchBlock run for the course view
 * model: the first loads the catalogue, and the second fetches every course's detail to learn the
 * roles. Filling roles changes what tab 0 shows. TabSelectCallback and CourseFilter.select both
 * write the same tab flow.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The courses from the server: the catalogue, the signed-in user's role in each (from the course
 * details, which say myRole), and one course's detail.
 */
class CourseRepository(@JvmField val api: ApiRepository) {
    val courses = MutableStateFlow<List<CourseCard>?>(null)
    val roles = MutableStateFlow<Map<Long, CourseRole>>(emptyMap())

    /**
     * Stores the fetched catalogue in courses, which makes every combined filter flow emit again.
     */
    suspend fun refresh(): List<CourseCard> = api.getCourses2().also { courses.value = it }

    /** The courses the user teaches or takes. */
    suspend fun myCourses(): List<CourseCard> {
        // Uses the cached catalogue if it is loaded; otherwise it is fetched first.
        val all = courses.value ?: refresh()
        val found = HashMap<Long, CourseRole>()
        // Makes one detail request per course, one after another. If any of them fails, the
        // exception is thrown before roles is written, so roles keeps its old value.
        for (card in all) detail(card.slug).myRole?.let { found[card.id] = it }
        // Replaces roles instead of merging, so a course with no role this time drops out of tab
        // 0.
        roles.value = found
        return all.filter { it.id in found }
    }

    suspend fun detail(key: String): CourseDetail = api.fetchCourse(key)
}

/** A chapter of a course: its number, title, PDF and quiz. */
@Serializable
class Chapter(@JvmField val number: Int, @JvmField val title: String = "", @JvmField val pdfPath: String? = null, @JvmField val quizId: Int? = null)

/** A course material file. */
@Serializable
class Material(@JvmField val id: Long, @JvmField val title: String = "", @JvmField val fileName: String? = null)

/** What the course list's filter reads: the courses, the user's roles, the typed text and the tab. */
class CourseQuery(@JvmField val courses: List<CourseCard>, @JvmField val roles: Map<Long, CourseRole>, @JvmField val text: String, @JvmField val tab: Int) {
    /** Tab 0 shows my courses, tab 1 the catalogue; the text matches code, titles or a tag. */
    fun filtered(): List<CourseCard> = courses.filter { card ->
        (tab != 0 || card.id in roles) && (text.isBlank() || listOf(card.code, card.titleEn, card.titleKm.orEmpty()).plus(card.tags)
            .any { it.contains(text.trim(), ignoreCase = true) })
    }
}

/** A source of the course filter. */
interface FlowSource {
    fun observe(): FilterFlow
}

/** The flow of the filter's inputs. */
class FilterFlow(upstream: Flow<CourseQuery>) : Flow<CourseQuery> by upstream

/** The two tabs' model (Header): which one is selected. */
abstract class TabViewModel {
    abstract fun getSelectedIndex(): Int
    abstract fun select(index: Int)
}

/** Selects a tab: kinds 0 and 2 the first, 1 and 3 the second. */
class TabSelectCallback(@JvmField val model: TabViewModel, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Only the low bit is used: kind 2 gives 2 and 1 = 0, and kind 3 gives 1.
        model.select(kind.toInt() and 1)
        return Unit
    }
}

/** The courses screen's filter: the typed text and the selected tab over the repository's courses. */
class CourseFilter(private val repository: CourseRepository) : TabViewModel(), FlowSource {
    val text = MutableStateFlow("")
    /**
     * 0 is my courses and 1 is the catalogue, as CourseQuery reads it.
     */
    val tab = MutableStateFlow(0)

    override fun getSelectedIndex() = tab.value
    override fun select(index: Int) { tab.value = index }

    /**
     * All four sources are state flows, so a query is emitted at once and again on any change. A
     * catalogue that is still null becomes an empty list, so nothing is shown until refresh.
     */
    override fun observe() = FilterFlow(combine(repository.courses, repository.roles, text, tab) { courses, roles, text, tab ->
        CourseQuery(courses.orEmpty(), roles, text, tab)
    })
}

/** A merged flow operator; kind 1 maps the course filter's inputs to the courses shown. */
class FlowMapper(private val upstream: Flow<*>, private val kind: Byte) : Flow<Any?> {
    /**
     * Each query becomes its filtered card list; the cast expects the upstream to emit CourseQuery
     * values.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit((it as CourseQuery).filtered()) }
}

/** A suspend block the view models launch (kotlin's suspend () -> Unit). */
abstract class LaunchedBlock : (Continuation<Unit>) -> Any? {
    abstract suspend fun run()
    /**
     * Bridges a plain function call to the suspend run through callSuspend, passing on the
     * caller's continuation.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? = callSuspend(continuation) { run() }
}

/** Loads the catalogue into the courses screen's state. */
class RefreshCoroutine(private val model: CourseViewModel, completion: Continuation<Any?>?, private val kind: Byte) : LaunchedBlock() {
    override suspend fun run() {
        val state = model.uiStateFlow
        try {
            val courses = model.repository.refresh()
            state.value = CourseUiState.`copy$default`(state.value as CourseUiState, courses, false, false, null, 4)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled refresh is not stored as an error.
            throw e
        } catch (e: Exception) {
            // Any other failure is written into the state through the same copy, with the
            // exception passed in.
            state.value = CourseUiState.`copy$default`(state.value as CourseUiState, null, false, false, e, 5)
        }
    }
}

/** Kind 8: fetches my courses, then tells onFetch (the courses) or onError (the error). */
class LaunchBlock(private val onFetch: (Any?) -> Any?, private val model: CourseViewModel, private val onError: (Any?) -> Any?, completion: Continuation<Any?>?, private val kind: Byte) : LaunchedBlock() {
    override suspend fun run() {
        val state = model.uiStateFlow
        try {
            // myCourses may first load the catalogue, then fetches each course's detail. The roles
            // it sets update the filter without further calls.
            val mine = model.repository.myCourses()
            state.value = CourseUiState.`copy$default`(state.value as CourseUiState, null, false, false, null, 3)
            // The callbacks run inside the coroutine, after the state has been updated.
            onFetch.invoke(mine)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = CourseUiState.`copy$default`(state.value as CourseUiState, null, false, false, e, 3)
            onError.invoke(e)
        }
    }
}

/** CourseRole's serializer: the enum serializer DefaultLocalProvider builds (kind 21). */
@Suppress("UNCHECKED_CAST")
object CourseRoleSerializer : KSerializer<CourseRole> by (DefaultLocalProvider(21.toByte()).invoke() as KSerializer<CourseRole>)
