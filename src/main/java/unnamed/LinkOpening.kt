/*
 * Starts activities outside the app for links and calendar entries, and runs the live-quiz join as
 * a coroutine body. Repository may hold any Context, so each intent gets FLAG_ACTIVITY_NEW_TASK,
 * which Android needs when starting from a non-activity context. SuspendBlock carries four untyped
 * slots. Kind 10 casts them to a Repository, AppLinks, LiveQuizRoute and ApiRepository, in that
 * order, and hands them to BackgroundTaskLambda with the same kind. MessageQueue keeps one flag in
 * a ComposeState delegate, and SignInPrompt.setShown writes it from Java.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens links outside the app. */
class Repository(private val context: Context) {
    /** A VIEW intent for [url], for the browser or whichever app takes it. */
    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Hands [event] to the phone's calendar app (the platform's insert intent); false when no app takes it. */
    fun addToCalendar(event: EventDetail): Boolean = try {
        // ACTION_INSERT on the events URI opens the calendar app's editor with these fields filled
        // in. The times go as epoch milliseconds.
        context.startActivity(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(CalendarContract.Events.TITLE, event.title).putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startsAt.toEpochMilliseconds())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endsAt.toEpochMilliseconds())
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay))
        true
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is turned into false. Any other exception from
        // startActivity still propagates to the caller.
        false
    }
}

/** The coroutine scope of the composition that routes links. */
class ScopeProvider(scope: CoroutineScope) : CoroutineScope by scope

/** The root's "sign-in prompt shown" state. */
class MessageQueue {
    var shown: Boolean by ComposeState(false)
}

object SignInPrompt {
    @JvmStatic fun setShown(queue: MessageQueue, shown: Boolean) {
        queue.shown = shown
    }
}

/**
 * The merged suspend lambdas launched on a scope, the kind picking the body: SuspendBlock is
 * BackgroundTaskLambda under UriRouter's name. Kind 10 joins a live quiz (BackgroundTaskLambda's
 * kind 10): its live address from the server, or else the quiz's page on the site, opened outside.
 */
open class SuspendBlock(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    completion: Continuation<*>?, @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<kotlin.Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? = when (kind.toInt()) {
        // The slot casts depend on the caller's order: first the Repository, second the AppLinks,
        // third the route, fourth the ApiRepository. Any kind other than 10 ends in
        // Errors.noWhenBranchMatched.
        10 -> BackgroundTaskLambda(LinkOpener { (first as Repository).openUrl(it!!) }, UrlBuilder((second as AppLinks)::absoluteUrl),
            QuizId((third as LiveQuizRoute).quizId), LiveQuizzes(fourth as ApiRepository), null, kind).invoke(scope, completion)
        else -> Errors.noWhenBranchMatched()
    }
}
