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
    "home_visitor" to "Sign in with your school account to check in, see your attendance and join live quizzes.",
)
