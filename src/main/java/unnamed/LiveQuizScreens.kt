/*
 * Draws the live quiz list and one quiz's detail from a LiveQuizViewModel, and joins a quiz on
 * request. The list screen starts model.load() once, through an effect keyed on Unit. Each row
 * navigates to LiveQuizDestination with its quiz's key. The detail screen calls model.show(quizId)
 * again whenever quizId changes. Joining builds a kind-10 SuspendBlock and launches it on the
 * composition's scope. LiveQuizzes exposes ApiRepository.fetchLiveQuiz through the
 * continuation-taking QuizRepository form.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** The live quizzes list. */
object LiveQuizzesDestination

/** One live quiz's detail. */
data class LiveQuizDestination(@JvmField val quizId: Long)

/** The live quizzes as BackgroundTaskLambda's kind 10 asks for one before joining it. */
class LiveQuizzes(private val api: ApiRepository) : QuizRepository {
    override fun fetchQuiz(id: Long, continuation: Continuation<Any?>): Any? = callSuspend(continuation) { api.fetchLiveQuiz(id) }
}

/** An entry with an icon, a title and a subtitle, tapped as a whole. */
object IconsText {
    @JvmStatic fun render(icon: ImageVector?, title: String, subtitle: String, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, Modifiers.clickable(null, true, onClick)) {
            ComposeUi.icon(composer, null, null)
            ComposeUi.text(composer, title, null)
            ComposeUi.text(composer, subtitle, null)
        }
}

/** The live quizzes of the signed-in user, each a quiz card (ScreenContentLambda's kind 5) opening its detail. */
fun liveQuizzesScreen(composer: Composer, navigator: Navigator) {
    val model = composer.remember { koinGet(LiveQuizViewModel::class.java) }
    val quizzes = composer.collectAsState(model.quizzes)
    val error = composer.collectAsState(model.error)
    composer.launchedEffect(Unit) { model.load() }
    composer.text(appString(composer, "home_live_quiz"))
    error?.let { composer.text(it.message ?: appString(composer, "error_offline")) }
    // A null list (not loaded yet) draws no rows. Each row sits in a group keyed by its quiz's
    // key.
    for (quiz in quizzes.orEmpty()) composer.group(quiz.key) {
        // The card gets the quiz, the current Language and a click that pushes LiveQuizDestination
        // for that quiz onto the navigator.
        ScreenContentLambda(quiz, composer.consume(AppComponents.LocalContext) as Language, object : () -> Any? { override fun invoke() = navigator.navigate(LiveQuizDestination(quiz.key)) }, 5.toByte())
            .invoke(Scope(), composer, 0)
        composer.text(quiz.title + " · " + quiz.courseTitle)
    }
}

/** One live quiz: its title, class and chapter, and joining it (its join link opened outside the app). */
fun liveQuizScreen(composer: Composer, quizId: Long) {
    val model = composer.remember { koinGet(LiveQuizViewModel::class.java) }
    // A quiz left in the model by an earlier detail screen has another key and is dropped here.
    // Until show(quizId) replaces it, the screen draws at most the error.
    val quiz = composer.collectAsState(model.quiz)?.takeIf { it.key == quizId }
    val error = composer.collectAsState(model.error)
    val context = composer.consume(LocalContext)
    composer.launchedEffect(quizId) { model.show(quizId) }
    error?.let { composer.text(it.message ?: appString(composer, "error_offline")) }
    if (quiz == null) return
    composer.text(quiz.title)
    composer.text(quiz.courseTitle)
    composer.text(appString(composer, "chapter_number", quiz.chapterNumber))
    composer.button(appString(composer, "home_live_quiz_join")) {
        // The dependencies are looked up when the button is tapped, not during composition. The
        // argument order must match the casts in SuspendBlock's kind 10.
        val block = SuspendBlock(Repository(context), koinGet(AppLinks::class.java), LiveQuizRoute(quizId), koinGet(ApiRepository::class.java), null, 10)
        @Suppress("UNCHECKED_CAST")
        ScopeProvider(composer.scope).launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

