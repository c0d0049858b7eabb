/*
 * Value types for parsed links. The data classes compare by their fields, so two routes with the
 * same id are equal. The routes without fields are single objects.
 */
package unnamed

// The routes UriRouter reads a link into, before it navigates to the destination for each.

data class EventsRoute(@JvmField val eventId: Long)

/**
 * itemId may be null when the link names only the course.
 */
data class CourseRoute(@JvmField val courseId: String, @JvmField val itemId: String?)

data class ShortLinkRoute(@JvmField val code: String)

data class NotificationsRoute(@JvmField val personal: Boolean)

data class CourseAttendanceRoute(@JvmField val courseId: Long)

data class AnnouncementRoute(@JvmField val announcementId: Long)

data class LiveQuizRoute(@JvmField val quizId: Long)

/** A link with no in-app route, opened outside the app. */
data class UnknownRoute(@JvmField val url: String)

object MyAttendanceRoute

object TeachAttendanceRoute

object ResourcesRoute
