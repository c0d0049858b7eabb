/*
 * Holds the loading models that the content screens observe, and the small types the background
 * tasks use. ContentLoader and SearchViewModel both publish into a MutableStateFlow and run their
 * network call in a launched coroutine: they set a loading flag first, then replace it with the
 * data or the caught exception when the call ends. Cancellation is rethrown, so a cancelled scope
 * stops the work instead of being reported as an error. The remaining types carry a quiz id, a
 * link opener and the repositories that BackgroundTaskLambda kinds 10 and 11 call.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Loads one thing into a state: the resources list or a CMS page. */
class ContentLoader(private val scope: CoroutineScope, private val load: suspend () -> Any?) {
    /**
     * Starts as loading with no data, so a screen shows progress until the first refresh finishes.
     */
    val state = MutableStateFlow(LoadState(null, true))

    fun refresh() {
        // The old data is kept while reloading, so the previous content stays visible; a failed
        // load then sets data to null.
        state.value = LoadState(state.value.data, true)
        // Each call launches its own coroutine, and whichever one finishes last sets the state.
        scope.launch {
            state.value = try {
                LoadState(load(), false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadState(null, false, e)
            }
        }
    }
}

/** Search: the typed query (SearchQueryHolder), the type chosen, the pages of results loaded so far. */
class SearchViewModel(private val api: ApiRepository, private val scope: CoroutineScope) {
    @JvmField val query = SearchQueryHolder()
    val results = MutableStateFlow<SearchResults?>(null)

    /** Runs the query from the first page; a query under two characters is not sent. */
    fun search(text: String, type: String?) {
        query.updateInput(text)
        // Reads back the holder's input rather than the argument, then trims it, so "  a " becomes
        // "a".
        val q = (query.input.value as String?)?.trim()
        if (q == null || q.length < MIN_CHARS) {
            // tooShort is set only when there was input. A query such as "a" gets the message,
            // while a null input gives an empty query with no message. Total 0 means hasMore is
            // false.
            results.value = SearchResults(q.orEmpty(), type, emptyList(), 0, 0, tooShort = q != null)
            return
        }
        // Page -1 makes load ask for page 0, and the empty hit list means the new query's hits
        // replace the old ones.
        load(SearchResults(q, type, emptyList(), -1, 0))
    }

    /** Loads the next page after the ones shown. */
    fun loadMore() {
        val current = results.value ?: return
        if (current.hasMore()) load(current)
    }

    private fun load(before: SearchResults) {
        // The loading flag is set on the existing results, which stay visible while the page
        // loads.
        results.value = before.copy(loading = true)
        scope.launch {
            results.value = try {
                val page = api.search(before.query, before.type, before.page + 1, PAGE_SIZE)
                // Appends the page's items and takes the server's page number and total, so the
                // next load asks for that page + 1.
                before.copy(hits = before.hits + page.items, page = page.page, total = page.total)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure, the hits loaded before the failed page are kept along with the
                // error.
                before.copy(error = e)
            }
        }
    }

    companion object {
        const val MIN_CHARS = 2
        const val PAGE_SIZE = 10
    }
}

/** The results of one query: the hits of the pages loaded, the last page's number, the total. */
data class SearchResults(
    val query: String, val type: String?, val hits: List<SearchHit>, val page: Int, val total: Int,
    val tooShort: Boolean = false, val loading: Boolean = false, val error: Throwable? = null,
) {
    /**
     * With PAGE_SIZE 10 and a total of 25, the hit count goes 10 and then 20, both of which allow
     * another page; after the third page it reaches 25 and loading stops.
     */
    fun hasMore() = hits.size < total
}

/** Loads a course quiz by its id (BackgroundTaskLambda kind 10 asks it before joining). */
interface QuizRepository {
    fun fetchQuiz(id: Long, continuation: Continuation<Any?>): Any?
}

/** A quiz's details: its live session's join link, if one runs. */
interface QuizDetails {
    val liveUrl: String?
}

/** A quiz's id. */
class QuizId(@JvmField val value: Long)

/** Opens a link outside the app. */
fun interface LinkOpener {
    fun open(url: String?)
}

/** The quizzes of one course. */
class CourseQuizzes(private val api: ApiRepository, private val courseKey: String) : QuizRepository {
    /**
     * Suspends through callSuspend with the caller's continuation, passing the id to getQuiz as an
     * Int.
     */
    override fun fetchQuiz(id: Long, continuation: Continuation<Any?>): Any? = callSuspend(continuation) { api.getQuiz(courseKey, id.toInt()) }
}

/** The profile's view model as a profile save (BackgroundTaskLambda kind 11) uses it: its state and repository. */
open class ProfileViewModel(@JvmField val repository: ProfileRepository) : BaseViewModel() {
    /**
     * Starts with no message and no flags set.
     */
    @JvmField val state = MutableStateFlow(ProfileUiState(null, 0))
}

/** Saves the profile's name and bio. */
interface ProfileRepository {
    fun updateProfile(name: String?, bio: String?, handle: String?, continuation: Continuation<Any?>): Any?
}

/** A profile as saved. */
class UserProfile(@JvmField val handle: String?)

/** The profile form's state: the message shown, and the flags the save sets. */
class ProfileUiState(@JvmField val message: Any?, @JvmField val flags: Int)

/** What the user was doing when an error came (the message may depend on it). */
enum class AuthAction { GENERAL }

