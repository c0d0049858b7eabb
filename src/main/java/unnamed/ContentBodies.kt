/*
 * Supplies the bodies that ComposableRenderer draws for the content screens, and the small state
 * classes those bodies read. ContentView and DetailView each lay out one loaded item as text rows
 * inside ComposeUi.layout, and StatusViews stands in with a message, an error's text or a loading
 * label. DetailView's join button builds a kind 10 BackgroundTaskLambda from a link opener, a URL
 * builder, the quiz id and the course's quiz repository, then launches it in the composer's scope.
 * ResourceRows reads the loader's LoadState list and emits one lazy-list item per resource.
 */
package unnamed

import android.content.Context
import edu.branevia.gicitc.app.data.api.Quiz
import kotlinx.coroutines.launch

// What ComposableRenderer's bodies show: a CMS page (kind 0), a button's label while it works
// (kind 1), a quiz's detail (kind 2) and the resources list (the other kind, ResourceRows).

/** A loaded CMS page. */
class ContentItem(@JvmField val content: SitePage)

/** A CMS page: its title, its body (the page's HTML shown as text) and when it was updated. */
object ContentView {
    @JvmStatic fun show(page: SitePage, modifier: Modifier?, composer: Composer, changed: Int) = ComposeUi.layout(composer, modifier) {
        composer.text(page.title)
        // Tags are stripped by a regex that drops everything from a < to the next >, so
        // "<p>Hi</p>" becomes "Hi"; entities such as &amp; are left as written.
        composer.text(page.bodyHtml.replace(Regex("<[^>]*>"), "").trim())
        // Only the text before the first 'T' is kept, so a timestamp of the form
        // "YYYY-MM-DDThh:mm" shows just its date part. A value without a 'T' is shown whole, and a
        // null updatedAt adds no row.
        page.updatedAt?.let { composer.text(text(composer, "updated_at").format(it.substringBefore('T'))) }
    }
}

/** The texts the status views show. */
object StatusStrings {
    @JvmField val emptyMessage: Lazy<StringResource> = lazy { StringKeys.resource("not_updated_yet") }
}

object ActionStrings {
    @JvmField val buttonLabel: Lazy<StringResource> = lazy { StringKeys.resource("search_title") }
}

/** A failure as the status views show it. */
class ErrorInfo(@JvmField val error: Throwable)

/** A message in place of content, its error text, and the progress shown while loading. */
object StatusViews {
    @JvmStatic fun message(icon: Any?, text: String, action: Any?, onAction: Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, text, modifier)

    /**
     * The composer is not read; the text comes from Arrangement.describe under the GENERAL action.
     */
    @JvmStatic fun errorText(error: ErrorInfo, composer: Composer): String = Arrangement.describe(error.error, AuthAction.GENERAL)

    @JvmStatic fun progress(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, appString(composer, "loading"), modifier)
}

/** A button's content scope, and whether its action runs. */
object ButtonScope
/**
 * Holds only the loading flag. searchScreen rebuilds it on every composition from the results'
 * loading state.
 */
data class ButtonState(@JvmField val loading: Boolean)

/** The list's content scope. */
object ListScope

/** A quiz's detail as the detail body shows it, or the error that stopped its load. */
class DetailState(@JvmField val item: DetailItem?, @JvmField val error: ErrorInfo?)

open class DetailItemCompanion

/**
 * Keeps the course key beside the quiz, because join needs it to fetch the quiz again from that
 * course's quizzes.
 */
class DetailItem(@JvmField val quiz: Quiz, @JvmField val courseKey: String) {
    companion object : DetailItemCompanion()
}

/** A course quiz: its title, size and time; while it is live, joining opens its link outside the app (kind 10). */
object DetailView {
    @JvmStatic fun show(item: DetailItem, modifier: Modifier?, composer: Composer, changed: Int) = ComposeUi.layout(composer, modifier) {
        val quiz = item.quiz
        val context = composer.consume(LocalContext)
        composer.text(quiz.title)
        composer.text(quiz.courseTitle + " · " + text(composer, "chapter_number").format(quiz.chapterNumber))
        composer.text(text(composer, "chapter_quiz_count").format(quiz.questionCount) + " · ${quiz.durationMinutes} min")
        // The join button appears only while the quiz has a live link; without one the detail is
        // read-only.
        if (quiz.liveUrl != null) composer.button(text(composer, "home_live_quiz_join")) { join(composer, context, item) }
    }

    private fun join(composer: Composer, context: Context, item: DetailItem) {
        val api = koinGet(ApiRepository::class.java)
        // Each open creates a new Repository over the captured context and passes it the URL it is
        // handed.
        val opener = LinkOpener { url -> Repository(context).openUrl(url!!) }
        @Suppress("UNCHECKED_CAST")
        val join = BackgroundTaskLambda(opener, UrlBuilder(koinGet(AppLinks::class.java)::absoluteUrl), QuizId(item.quiz.id), CourseQuizzes(api, item.courseKey), null, 10.toByte())
            as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        // The task runs as a coroutine on the composer's scope, so the click returns at once and
        // the work ends if that scope is cancelled.
        composer.scope.launch(block = join)
    }
}

/** The resources list's rows: each resource's title opens its file outside the app. */
class ResourceRows(private val state: fe3, private val kind: Byte) : (Any?) -> Any? {
    /**
     * Called with the lazy list's scope. A load with no data yields zero items instead of failing.
     */
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val resources = (state.value as LoadState).data as List<Resource>? ?: emptyList()
        (scope as LazyListScope).items(resources.size, null, null, ComposableFunction(-1411203114, true, { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val c = composer as Composer
            // The index stays below resources.size, because the same captured list both registered
            // the item count and is read here.
            val resource = resources[index as Int]
            val context = c.consume(LocalContext)
            // A resource without a url still shows its title as a button, but a tap does nothing;
            // a url is passed through AppLinks.absoluteUrl before it is opened.
            c.button(resource.title) { resource.url?.let { Repository(context).openUrl(koinGet(AppLinks::class.java).absoluteUrl(it)) } }
            resource.category?.let { c.text(it) }
            resource.description?.let { c.text(it) }
        }))
        return Unit
    }
}

