/*
 * Declares the keys of the navigation back stack. Screens without arguments are singleton objects,
 * and the others are value classes carrying an id or a code, so two entries for the same target
 * compare equal.
 */
package unnamed

// The navigation's destinations: what the root content shows for the top of the back stack.

/** The home, the root of the back stack. */
object HomeDestination

/** The bottom bar's top-level destinations besides the home. */
object CoursesRoute
object EventsDestination
object CheckInDestination
object MoreDestination

/**
 * Equality and hashing follow eventId, so two entries for the same event are the same destination.
 */
data class EventDestination(@JvmField val eventId: Long)

/**
 * itemId is nullable, and a null itemId and a non-null itemId make different destinations for the
 * same course.
 */
data class CourseDestination(@JvmField val courseId: String, @JvmField val itemId: String?)

data class AnnouncementDestination(@JvmField val announcementId: Long)

/** Check-in by a short link's code; mask bit 2 leaves [token] at its default. */
data class ShortLinkDestination(@JvmField val code: String, @JvmField val token: String? = null) {
    /**
     * With mask bit 2 set, the token argument is ignored and null is stored. For example, mask 2
     * with token "x" gives a null token, while mask 0 keeps "x".
     */
    constructor(code: String, token: String?, mask: Int) : this(code, if (mask and 2 != 0) null else token)
}

object MyAttendanceDestination

object TeachAttendanceDestination

object ResourcesDestination

/** The inbox: the personal notifications, or else the announcements. */
open class InboxRoute(@JvmField val notifications: Boolean = false) {
    /** The serializer's form: mask bit 1 says the flag was read. */
    constructor(seenMask: Int, notifications: Boolean) : this(seenMask and 1 != 0 && notifications)

    /**
     * Equality checks the flag and whether the other object is any InboxRoute, so a
     * NotificationsDestination equals an InboxRoute with the same flag, and hashCode agrees.
     */
    override fun equals(other: Any?) = other is InboxRoute && other.notifications == notifications
    override fun hashCode() = notifications.hashCode()
    override fun toString() = "InboxRoute(notifications=$notifications)"
}

/** UriRouter's name for the inbox route. */
class NotificationsDestination(notifications: Boolean) : InboxRoute(notifications)
