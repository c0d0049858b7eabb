/*
 * Keeps at most one pending deep link in a StateFlow. A later link replaces one that has not been
 * opened yet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A link to open, from a notification tap or a VIEW intent, with the notification it came from. */
data class DeepLinkEvent(val link: String, val notificationId: Long?)

/** Hands deep links from the activity to the navigation, one at a time. */
class NotificationViewModel {
    @JvmField val deepLinks = MutableStateFlow<DeepLinkEvent?>(null)

    /** Called once the link has been opened, so it is not opened again. */
    fun consumeDeepLink(event: DeepLinkEvent) {
        // compareAndSet compares with equals, so a newer, different link that arrived in the
        // meantime stays pending.
        deepLinks.compareAndSet(event, null)
    }
}
