/*
 * Builds each course-related screen with composer calls, reading state from loaders and view
 * models that are remembered across recompositions. Data loads through ContentLoader,
 * CourseViewModel, SearchViewModel or a launched effect, and each screen shows loadStatus or its
 * own message until the data arrives. Three screens hand their state to ComposableRenderer with
 * kinds 0, 2 and 3 to draw the page, quiz or resource bodies, and search uses kind 1 for its
 * button's label. Downloads go through DownloadsModel, gated by the mobile-data preference. Files
 * open outside the app, and search links go to a page or to the deep-link state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import java.io.File
import kotlinx.coroutines.launch

// The courses screens: the course list with its two tabs and filter, a course's detail
// (chapters, materials, role, downloads), its attendance and a quiz, the resources, a CMS page and
// search. Each is one destination of the navigation.

/** A course quiz opened from its course. */
data class CourseQuizDestination(@JvmField val courseKey: String, @JvmField val quizId: Int)

/** A CMS page by its key. */
data class PageDestination(@JvmField val key: String)

object SearchDestination

/** The course list: my courses and the catalogue (TabBarLambda's two tabs), the filter, refresh. */
fun coursesScreen(composer: Composer, navigator: Navigator) {
    // Remembered so that recomposition keeps the typed text and tab. The model gets the same
    // filter instance that the tab bar and the text field write to.
    val filter = composer.remember { CourseFilter(koinGet(CourseRepository::class.java)) }
    val model = composer.remember { CourseViewModel(koinGet(CourseRepository::class.java), filter) }
    val state = composer.collectAsState(model.uiState) as CourseUiState
    @Suppress("UNCHECKED_CAST")
    val shown = composer.collectAsState(model.filteredState) as List<CourseCard>
    val tab = composer.collectAsState(filter.tab)
    val typed = composer.collectAsState(filter.text)
    // My courses need each course's role: fetched once the catalogue is in.
    composer.launchedEffect(state.courses != null) { if (state.courses != null) model.fetch({ Unit }, { Unit }) }
    composer.text(text(composer, "courses_title"))
    // Kind 0 draws the tab bar over the filter, whose select writes the tab flow collected above.
    TabBarLambda(filter, 0.toByte()).invoke(composer, 0)
    composer.textField(text(composer, "search_hint"), typed) { filter.text.value = it }
    // The button is disabled while state.refreshing is true.
    composer.button(text(composer, "action_retry"), !state.refreshing) { model.refresh() }
    when {
        // A refresh hides the whole list, but fetching roles only hides tab 0, since the catalogue
        // tab does not read roles.
        state.refreshing || (tab == 0 && state.isFetching) -> composer.text(loadingText(composer))
        state.error != null -> composer.text(Arrangement.describe(state.error as Throwable, AuthAction.GENERAL))
        shown.isEmpty() -> composer.text(text(composer, if (tab == 0) "courses_empty_mine" else "courses_empty_catalogue"))
    }
    // Each card is grouped by its id, so its composition follows the course when the filtered list
    // changes order.
    for (card in shown) composer.group(card.id) {
        composer.button(card.code + " " + card.titleEn) { navigator.navigate(CourseDestination(card.slug, null)) }
    }
}

/** A course's detail: description, my role, chapters with their PDF and quiz, materials; [item] shows one chapter. */
fun courseDetailScreen(composer: Composer, navigator: Navigator, destination: CourseDestination) {
    val context = composer.consume(LocalContext)
    val repository = composer.remember { koinGet(CourseRepository::class.java) }
    // Created once and refreshed on creation, so the detail loads on first composition and not on
    // later recompositions.
    val loader = composer.remember { ContentLoader(composer.scope) { repository.detail(destination.courseId) }.also { it.refresh() } }
    val downloads = composer.remember { koinGet(DownloadsModel::class.java) }
    val load = composer.collectAsState(loader.state)
    val active = composer.collectAsState(downloads.activeDownloads)
    val finished = composer.collectAsState(downloads.finished)
    val message = composer.collectAsState(downloads.messages)
    // On a metered network with "Download on mobile data" off, a download waits for the user's "Download" (this once).
    val settings = composer.remember { koinGet(PreferenceStore::class.java) }
    val waiting = composer.remember { ComposeState<(() -> Unit)?>(null) }
    // Takes a download action and either runs it now or parks it in waiting, where the prompt
    // below offers it.
    val guarded = { download: () -> Unit ->
        if (settings.getBoolean("downloads.mobileData") || !context.getSystemService(ConnectivityManager::class.java)!!.isActiveNetworkMetered) download()
        else waiting.value = download
    }
    // loadStatus returns Unit, so until the detail loads this shows progress or the error and ends
    // the screen there.
    val course = load.data as CourseDetail?
    if (course == null) return loadStatus(composer, load)
    composer.text(course.code + " " + course.titleEn)
    course.descriptionEn?.let { composer.text(it) }
    course.myRole?.let { composer.text(text(composer, if (it == CourseRole.TEACHER) "profile_role_teacher" else "profile_role_student")) }
    // Attendance needs both the student role and an offering id, so teachers never get the button.
    if (course.myRole == CourseRole.STUDENT && course.myOfferingId != null) {
        composer.button(text(composer, "nav_attendance")) { navigator.navigate(CourseAttendance(course.myOfferingId)) }
    }
    message?.let { composer.text(text(composer, "download_failed") + ": " + it) }
    @Suppress("UNCHECKED_CAST")
    (waiting.value as (() -> Unit)?)?.let { download ->
        composer.text(text(composer, "download_mobile_data"))
        // Clearing waiting first removes the prompt; the parked download then runs without the
        // network check.
        composer.button(text(composer, "download_anyway")) { waiting.value = null; download() }
    }
    @Suppress("UNCHECKED_CAST")
    val running = active as Map<String, LoadProgress>
    // With an itemId, only the chapter whose number matches it as text is shown: itemId "3" shows
    // chapter 3.
    for (chapter in (course.chapters as List<Chapter>).filter { destination.itemId == null || it.number.toString() == destination.itemId }) composer.group("chapter" + chapter.number) {
        ContentLambda2(ContentHolder(chapter.title, chapter.number), 1.toByte()).invoke(composer, 0)
        // The same key reads this row's progress from running and its file from finished, and it
        // is the key that cancel receives.
        val key = "chapter:" + course.slug + ":" + chapter.number
        if (chapter.pdfPath == null) {
            composer.text(chapter.title)
            composer.text(text(composer, "pdf_missing"))
        } else {
            downloadRow(composer, context, downloads, key, chapter.title, running[key], finished[key], "chapter_pdf_open") { guarded { downloads.downloadChapter(course.slug, chapter) } }
        }
        chapter.quizId?.let { quiz -> composer.button(text(composer, "chapter_quiz")) { navigator.navigate(CourseQuizDestination(course.slug, quiz)) } }
    }
    // Materials appear only on the full course view, not when one chapter is shown.
    if (destination.itemId == null) for (material in course.materials as List<Material>) composer.group("material" + material.id) {
        val key = "material:" + material.id
        downloadRow(composer, context, downloads, key, material.title, running[key], finished[key], null) { guarded { downloads.downloadMaterial(course.slug, material) } }
    }
}

/**
 * A file to download: its title starts the download; while it runs the title is a ticked toggle
 * (a tap cancels) beside the percent done; once done the file opens outside the app.
 */
private fun downloadRow(composer: Composer, context: Context, downloads: DownloadsModel, key: String, title: String, progress: LoadProgress?, file: File?, openKey: String?, start: () -> Unit) {
    // No progress entry means nothing is running, so the title starts the download.
    if (progress == null) {
        composer.button(title) { start() }
    } else {
        // A checked toggle whose click cancels the download under this key.
        composer.node("layout", null, { checked = true; onClick = { downloads.cancel(key) } }) { composer.text(title) }
        // A percent of 42 shows as "42%"; when percent() gives null, the loading text shows
        // instead.
        composer.text(progress.percent()?.let { "$it%" } ?: loadingText(composer))
    }
    // The open button appears only for a finished file with no download running. Without openKey,
    // its label is the file's name.
    if (file != null && progress == null) composer.button(if (openKey != null) text(composer, openKey) else file.name) {
        // NEW_TASK lets the view intent start from a context that may not be an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** A course's attendance: the summary of my offering. */
fun courseAttendanceScreen(composer: Composer, destination: CourseAttendance) {
    val api = composer.remember { koinGet(ApiRepository::class.java) }
    // Picks, from all of the user's attendance, the summary whose offeringId matches. No match
    // leaves data null, so loadStatus keeps showing the loading text.
    val loader = composer.remember { ContentLoader(composer.scope) { api.fetchMyAttendance().find { it.offeringId == destination.id } }.also { it.refresh() } }
    val load = composer.collectAsState(loader.state)
    composer.text(text(composer, "nav_attendance"))
    val summary = load.data as AttendanceSummary? ?: return loadStatus(composer, load)
    composer.text(summary.courseCode + " " + summary.courseTitle + (summary.groupName?.let { " · $it" } ?: ""))
    attendanceSummary(composer, summary)
}

/** A course quiz: ComposableRenderer's detail body over the quiz once loaded, or its error. */
fun courseQuizScreen(composer: Composer, destination: CourseQuizDestination) {
    val api = composer.remember { koinGet(ApiRepository::class.java) }
    val state = composer.remember { ComposeState<Any?>(DetailState(null, null)) }
    // Keyed on the destination, so opening another quiz reloads it; the state starts with neither
    // an item nor an error.
    composer.launchedEffect(destination) {
        state.value = try {
            DetailState(DetailItem(api.getQuiz(destination.courseKey, destination.quizId), destination.courseKey), null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            DetailState(null, ErrorInfo(e))
        }
    }
    composer.text(text(composer, "quiz_title"))
    // Kind 2 draws the detail body from this state, including the join button when the quiz is
    // live.
    ComposableRenderer(state, 2.toByte()).invoke(PaddingSpecImpl(0f), composer, 0)
}

/** The resources list (ComposableRenderer's list body); a resource's file opens outside the app. */
fun resourcesScreen(composer: Composer) {
    val api = composer.remember { koinGet(ApiRepository::class.java) }
    val loader = composer.remember { ContentLoader(composer.scope) { api.fetchResources() }.also { it.refresh() } }
    val state = composer.collectAsStateHolder(loader.state)
    composer.text(text(composer, "resources_title"))
    val load = state.value as LoadState
    // Until the list loads, or after a failed load, only the status is shown.
    if (load.data == null) return loadStatus(composer, load)
    // An empty list shows the message and still hands the empty list to the renderer, which then
    // emits no rows.
    if ((load.data as List<*>).isEmpty()) composer.text(text(composer, "resources_empty"))
    ComposableRenderer(state, 3.toByte()).invoke(ListScope, composer, 0)
}

/** A CMS page (ComposableRenderer's content body): its title, body and when it was updated. */
fun pageScreen(composer: Composer, destination: PageDestination) {
    val api = composer.remember { koinGet(ApiRepository::class.java) }
    val loader = composer.remember { ContentLoader(composer.scope) { ContentItem(api.fetchPage(destination.key)) }.also { it.refresh() } }
    val state = composer.collectAsStateHolder(loader.state)
    (state.value as LoadState).error?.let { return loadStatus(composer, state.value as LoadState) }
    ComposableRenderer(state, 0.toByte()).invoke(PaddingSpecImpl(0f), composer, 0)
}

/** Search: the query, a type, the results with their type, more pages, and a result opened. */
fun searchScreen(composer: Composer, navigator: Navigator) {
    val context = composer.consume(LocalContext)
    val model = composer.remember { SearchViewModel(koinGet(ApiRepository::class.java), composer.scope) }
    val results = composer.collectAsState(model.results)
    // typed and type live in composer state, apart from the view model's query holder, and reach
    // it only when search is pressed.
    var typed by composer.mutableStateOf("")
    var type by composer.mutableStateOf<String?>(null)
    composer.text(text(composer, "search_title"))
    composer.textField(text(composer, "search_hint"), typed) { typed = it }
    for (kind in SEARCH_TYPES) composer.group(kind) {
        // Tapping the chosen type clears it, so at most one type is set, and null sends no type.
        composer.node("layout", null, { checked = type == kind; onClick = { type = if (type == kind) null else kind } }) {
            composer.text(text(composer, "search_type_$kind"))
        }
    }
    // The button's label (ComposableRenderer's button body) is the progress while a page loads.
    val button = composer.remember { ComposeState<Any?>(ButtonState(false)) }
    // Set on every composition so the label follows the results' loading flag.
    button.value = ButtonState(results?.loading == true)
    // The button is disabled while a page loads, so this screen never starts overlapping searches.
    ComposeUi.button(composer, { model.search(typed, type) }, null, results?.loading != true,
        ComposableFunction(-1009522417, true, { c: Any?, _: Any? -> ComposableRenderer(button, 1.toByte()).invoke(ButtonScope, c, 0) }))
    // Before the first search, nothing below the button is shown.
    val shown = results ?: return
    when {
        shown.tooShort -> composer.text(text(composer, "search_min_chars"))
        shown.error != null -> composer.text(Arrangement.describe(shown.error, AuthAction.GENERAL))
        // The empty message waits until loading ends, so it does not flash while the first page is
        // fetched.
        !shown.loading && shown.hits.isEmpty() -> composer.text(text(composer, "search_empty"))
    }
    // Grouped by position, since the hits are not keyed by an id here.
    for ((index, hit) in shown.hits.withIndex()) composer.group(index) {
        composer.button(hit.title) { openResult(context, navigator, hit.url) }
        composer.text(text(composer, "search_type_" + hit.type) + (hit.snippet?.let { " · $it" } ?: ""))
    }
    // Shows either the progress text or the load-more button, never both; the button appears only
    // while the hits number fewer than the total.
    if (shown.loading) composer.text(loadingText(composer))
    else if (shown.hasMore()) composer.button(text(composer, "inbox_load_more")) { model.loadMore() }
}

/** A CMS page opens here; any other result's link is routed as a link the app is given. */
private fun openResult(context: Context, navigator: Navigator, url: String) {
    // "/pages/about" opens PageDestination("about") inside the app.
    if (url.startsWith("/pages/")) return navigator.navigate(PageDestination(url.removePrefix("/pages/")))
    // The cast requires the context to be a BaseComponentActivity, from which ViewModelInitializer
    // gives the view model holding deepLinks.
    val links = ViewModelInitializer(context as BaseComponentActivity).invoke() as NotificationViewModel
    // The URL goes through AppLinks.absoluteUrl before it is posted, and the event's second field
    // is left null.
    links.deepLinks.value = DeepLinkEvent(koinGet(AppLinks::class.java).absoluteUrl(url), null)
}

/**
 * Each type's label is looked up as search_type_ plus the name, such as search_type_course, the
 * same key a hit's type uses.
 */
private val SEARCH_TYPES = listOf("course", "event", "announcement", "resource", "page")

/** Loading, or the error of a load. */
private fun loadStatus(composer: Composer, load: LoadState) {
    val error = load.error
    // No error counts as still loading, which includes a finished load that produced no data.
    if (error == null) composer.text(loadingText(composer))
    else composer.text(Arrangement.describe(error, AuthAction.GENERAL))
}

private fun loadingText(composer: Composer) = appString(composer, "loading")

