/*
 * Lists the app's four notification channels with their name resources. These are Android channel
 * ids, so a changed id makes a new channel, and the old one keeps its own user settings.
 */
package unnamed

import edu.branevia.gicitc.R

/** A notification channel: its id and the string resource of its name. */
class ChannelSpec(@JvmField val id: Any, @JvmField val nameRes: Any)

/** The channels the app posts to; GicitcApplication creates them at start. */
object NotificationChannelSpecs {
    @JvmField
    val channels = listOf(
        ChannelSpec("attendance.sessions", R.string.channel_attendance),
        ChannelSpec("courses.live-quiz", R.string.channel_live_quiz),
        ChannelSpec("events.updates", R.string.channel_events),
        ChannelSpec("announcements", R.string.channel_announcements),
    )
}
