package unnamed

/**
 * The screens' texts by string key. Until the string tables (StringResource*) are in, the keys
 * the navigation uses read from this list; switch this one function to the tables then.
 */
@Suppress("UNUSED_PARAMETER")
fun text(composer: Composer, key: String): String = texts[key] ?: key

private val texts = mapOf(
    "nav_home" to "Home", "nav_courses" to "Courses", "nav_events" to "Events", "nav_check_in" to "Check in",
    "nav_attendance" to "Attendance", "nav_more" to "More", "more_title" to "More", "courses_title" to "Courses",
    "notifications_title" to "Notifications", "announcements_title" to "Announcements", "resources_title" to "Resources",
    "teacher_sessions_title" to "Teaching sessions", "quiz_title" to "Quiz",
    "inbox_title" to "Messages & news", "inbox_mark_all_read" to "Mark all as read", "inbox_load_more" to "Load more",
    "notifications_empty" to "No notifications.", "announcements_empty" to "No announcements.", "home_pinned" to "Pinned announcement",
    "notification_preferences" to "Notification settings", "notification_push" to "Push messages", "notification_email" to "By e-mail",
    "error_offline" to "The server can't be reached. Check the connection.",
    "home_visitor" to "Sign in with your school account to check in, see your attendance and join live quizzes.",
)
