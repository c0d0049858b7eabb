/*
 * Loads the live quiz list and one quiz into state flows that the screens collect. Both loads run
 * through launchCall on the given scope, together with the error flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The live quizzes of the signed-in user (ApiRepository.fetchLiveQuizzes) and one quiz's detail. */
class LiveQuizViewModel(private val api: ApiRepository, private val scope: CoroutineScope) {
    /** The live quizzes; null until loaded. */
    @JvmField val quizzes = MutableStateFlow<List<LiveQuiz>?>(null)
    /** The quiz on screen. */
    @JvmField val quiz = MutableStateFlow<LiveQuiz?>(null)
    /** The last call's failure, cleared by the next call. */
    @JvmField val error = MutableStateFlow<ErrorResult?>(null)

    fun load() = call { quizzes.value = api.fetchLiveQuizzes() }

    /**
     * The value is assigned only after the fetch returns. If the fetch throws, the previous quiz
     * stays in the flow.
     */
    fun show(quizId: Long) = call { quiz.value = api.fetchLiveQuiz(quizId) }

    private fun call(block: suspend () -> Unit) = launchCall(scope, error, block)
}
