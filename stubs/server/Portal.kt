// Stand-in for the school portal server, which can't be had: the in-memory state and every
// endpoint the app's API client calls (PortalServer.kt holds the HTTP side). Loaded from
// seed.json; every answer is computed from the state.
//
// Seeded sign-ins (email or username, password): student / student123, student2 / student456
// (device "device-vanna-01" bound), newstudent / welcome123 (must change password first),
// teacher / teacher123, teacher2 / teacher456.
// System properties: portal.seed (seed path, default stubs/server/seed.json), portal.accessTtlSeconds
// (900), portal.refreshTtlSeconds (30 days), portal.qrTtlSeconds (30), portal.checkInMinutes (15),
// portal.lateAfterMinutes (10), portal.deviceChangeAutoApproveSeconds (-1 = never), portal.zone
// (Asia/Phnom_Penh; "today 09:00" seed times and "today's classes" use it).
package server

import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

enum class Role { STUDENT, TEACHER }

class User(
    val id: Long, var email: String, var username: String, var name: String, var password: String,
    val role: Role, val studentId: String?, var mustChangePassword: Boolean, val createdAt: Instant,
) {
    var bio: String? = null
    var phone: String? = null
    var avatarUrl: String? = null
    var locale: String? = null
    val pushTokens = LinkedHashSet<String>()
    var calendarToken: String? = null
}

private class Token(val userId: Long, val deviceId: String?, val expiresAt: Instant, val family: String)

private class Course(val id: Long, val json: JsonObject) {
    val code = json.str("code") ?: ""
    val slug = json.str("slug") ?: code.lowercase()
    val titleEn = json.str("titleEn") ?: code
}

private class Offering(
    val id: Long, val course: Course, val teacherId: Long, val groupName: String?, val room: String?,
    val studentIds: Set<Long>, val requiresLocation: Boolean, val minimumRate: Double,
    val latitude: Double?, val longitude: Double?, val radiusMeters: Double,
)

private class Rec(val id: Long, val sessionId: Long, val userId: Long, var status: String, var checkedInAt: Instant?, var method: String?, var note: String?)

private class Session(val id: Long, val offering: Offering, val startsAt: Instant, val endsAt: Instant, val room: String?) {
    var status = "SCHEDULED" // SCHEDULED -> OPEN -> CLOSED
    var openedAt: Instant? = null
    var closesAt: Instant? = null
    var code: String? = null
    val qrTokens = LinkedHashMap<String, Instant>() // token -> expiry
    val records = LinkedHashMap<Long, Rec>() // by student id
}

private class Reg(val userId: Long, var status: String, val createdAt: Instant) {
    var ticketCode: String? = null
}

private class Event(val id: Long, val json: JsonObject, val startsAt: Instant, val endsAt: Instant, val closesAt: Instant?) {
    val regs = ArrayList<Reg>()
    val capacity: Int? = json.int("capacity")
    val required = json.bool("registrationRequired") ?: true
    val title = json.str("title") ?: ""
}

private class LiveQuiz(val id: Long, val json: JsonObject, val offering: Offering, val startedAt: Instant, val status: String)

private class Note(val id: Long, val userId: Long, val category: String, val title: String, val body: String?, val link: String?, val createdAt: Instant) {
    var read = false
}

private class DeviceChange(val id: Long, val userId: Long, val deviceId: String, val reason: String, val createdAt: Instant) {
    var state = "PENDING"
    var note: String? = null
}

class Portal(seed: JsonObject) {
    /** Set by PortalServer; used for absolute links (calendar feed). */
    var baseUrlProvider: () -> String = { "http://127.0.0.1/" }

    private val accessTtl = Duration.ofSeconds(prop("portal.accessTtlSeconds", 900L))
    private val refreshTtl = Duration.ofSeconds(prop("portal.refreshTtlSeconds", 30L * 24 * 3600))
    private val qrTtl = Duration.ofSeconds(prop("portal.qrTtlSeconds", 30L))
    private val checkInMinutes = prop("portal.checkInMinutes", 15)
    private val lateAfterMinutes = prop("portal.lateAfterMinutes", 10)
    private val deviceChangeAutoApprove = prop("portal.deviceChangeAutoApproveSeconds", -1L)
    private val zone: ZoneId = ZoneId.of(System.getProperty("portal.zone") ?: seed.str("zone") ?: "Asia/Phnom_Penh")

    private val random = SecureRandom()
    private var nextId = 100_000L
    private fun newId() = ++nextId

    private val users = LinkedHashMap<Long, User>()

    /** The push tokens a user's devices registered (for checks from outside the server). */
    fun pushTokensOf(username: String): Set<String> = users.values.first { it.username == username }.pushTokens.toSet()
    private val access = HashMap<String, Token>()
    private val refresh = HashMap<String, Token>()
    private val usedRefresh = HashMap<String, String>() // rotated refresh token -> family, for reuse detection
    private val courses = ArrayList<Course>()
    private val offerings = LinkedHashMap<Long, Offering>()
    private val sessions = LinkedHashMap<Long, Session>()
    private val events = LinkedHashMap<Long, Event>()
    private val liveQuizzes = LinkedHashMap<Long, LiveQuiz>()
    private val notes = ArrayList<Note>()
    private val announcements: List<JsonObject>
    private val resources: List<JsonObject>
    private val pages: List<JsonObject>
    private val appConfig: JsonObject
    private val prefCategories: List<JsonObject>
    private val prefs = HashMap<Long, MutableMap<String, Pair<Boolean, Boolean>>>() // user -> category -> (push, email)
    private val deviceOwner = HashMap<String, Long>() // bound device id -> user
    private val deviceChanges = ArrayList<DeviceChange>()
    /** Password reset requests received (email, time): the stand-in sends no mail. */
    val passwordResets = ArrayList<Pair<String, Instant>>()

    init {
        val now = Instant.now()
        for (u in seed.objs("users")) {
            val user = User(
                u.long("id")!!, u.str("email")!!, u.str("username") ?: u.str("email")!!.substringBefore('@'),
                u.str("name")!!, u.str("password")!!, Role.valueOf(u.str("role") ?: "STUDENT"), u.str("studentId"),
                u.bool("mustChangePassword") ?: false, now,
            )
            user.bio = u.str("bio"); user.phone = u.str("phone"); user.locale = u.str("locale"); user.avatarUrl = u.str("avatarUrl")
            u.str("deviceId")?.let { deviceOwner[it] = user.id }
            users[user.id] = user
        }
        for (c in seed.objs("courses")) courses += Course(c.long("id")!!, c)
        for (o in seed.objs("offerings")) {
            val course = courses.first { it.id == o.long("courseId") }
            offerings[o.long("id")!!] = Offering(
                o.long("id")!!, course, o.long("teacherId")!!, o.str("groupName"), o.str("room"),
                o.arr("studentIds").map { (it as JsonPrimitive).content.toLong() }.toSet(), o.bool("requiresLocation") ?: false,
                o.dbl("minimumRate") ?: 0.8, o.dbl("latitude"), o.dbl("longitude"), o.dbl("radiusMeters") ?: 150.0,
            )
        }
        for (s in seed.objs("sessions")) {
            val start = time(s.str("startsAt")!!)
            val session = Session(s.long("id")!!, offerings[s.long("offeringId")]!!, start,
                start.plus(Duration.ofMinutes(s.long("minutes") ?: 90)), s.str("room"))
            sessions[session.id] = session
            when (s.str("status") ?: "SCHEDULED") {
                "OPEN" -> openSession(session, (s.long("checkInMinutes") ?: checkInMinutes).toInt(), notify = false).also { o -> s.str("code")?.let { o.code = it } }
                "CLOSED" -> {
                    session.status = "OPEN"; session.openedAt = start; session.closesAt = start.plusSeconds(checkInMinutes * 60L)
                    val recs = s["records"]?.jsonObject ?: JsonObject(emptyMap())
                    for ((uid, st) in recs) {
                        val status = (st as JsonPrimitive).content
                        val at = if (status == "PRESENT" || status == "LATE") start.plusSeconds(if (status == "LATE") 900 else 120) else null
                        session.records[uid.toLong()] = Rec(newId(), session.id, uid.toLong(), status, at, if (at != null) "QR" else "MANUAL", null)
                    }
                    closeSession(session, session.closesAt!!)
                }
            }
        }
        for (e in seed.objs("events")) {
            val event = Event(e.long("id")!!, e, time(e.str("startsAt")!!), time(e.str("endsAt")!!), e.str("registrationClosesAt")?.let(::time))
            events[event.id] = event
        }
        for (r in seed.objs("registrations")) {
            val event = events[r.long("eventId")]!!
            val reg = Reg(r.long("userId")!!, r.str("status") ?: "REGISTERED", now.minusSeconds(86_400L - event.regs.size))
            if (reg.status != "WAITLISTED") reg.ticketCode = ticketCode(event)
            event.regs += reg
        }
        for (q in seed.objs("liveQuizzes")) {
            liveQuizzes[q.long("id")!!] = LiveQuiz(q.long("id")!!, q, offerings[q.long("offeringId")]!!, time(q.str("startedAt")!!), q.str("status") ?: "LIVE")
        }
        for (n in seed.objs("notifications")) {
            notes += Note(newId(), n.long("userId")!!, n.str("category") ?: "GENERAL", n.str("title")!!, n.str("body"), n.str("link"),
                time(n.str("createdAt") ?: "now")).also { it.read = n.bool("read") ?: false }
        }
        announcements = seed.objs("announcements")
        resources = seed.objs("resources")
        pages = seed.objs("pages")
        appConfig = seed["appConfig"]?.jsonObject ?: JsonObject(emptyMap())
        prefCategories = seed.objs("notificationCategories")
    }

    private fun prop(name: String, default: Long) = System.getProperty(name)?.toLong() ?: default
    private fun prop(name: String, default: Int) = System.getProperty(name)?.toInt() ?: default

    /**
     * Seed times: an ISO instant, `now`, `now+15m` / `now-2h` / `now+3d`, or a local time on a day
     * relative to today in the portal's zone: `today 09:00`, `+3d 14:30`, `-7d 08:00`.
     */
    private fun time(s: String): Instant {
        val t = s.trim()
        if (t.startsWith("now")) {
            val off = t.removePrefix("now")
            if (off.isEmpty()) return Instant.now()
            val n = off.dropLast(1).toLong()
            return Instant.now().plus(when (off.last()) {
                's' -> Duration.ofSeconds(n); 'm' -> Duration.ofMinutes(n); 'h' -> Duration.ofHours(n); else -> Duration.ofDays(n)
            })
        }
        val m = Regex("""(today|[+-]\d+d)\s+(\d{1,2}:\d{2})""").matchEntire(t) ?: return Instant.parse(t)
        val days = if (m.groupValues[1] == "today") 0L else m.groupValues[1].dropLast(1).toLong()
        return ZonedDateTime.of(LocalDate.now(zone).plusDays(days), LocalTime.parse(m.groupValues[2].padStart(5, '0')), zone).toInstant()
    }

    private fun now() = Instant.now()
    private fun randomToken(prefix: String, bytes: Int = 24): String {
        val b = ByteArray(bytes).also(random::nextBytes)
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }
    private fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    private fun ticketCode(e: Event) = "TKT-${e.id}-" + digits(6)

    // ---- routes ---------------------------------------------------------------------------------

    /** "METHOD path" -> handler; a path starting with "!" needs no sign-in. */
    fun routes(): List<Pair<String, (Req, Map<String, String>) -> Reply>> = listOf(
        "POST !auth/login" to { r, _ -> login(r) },
        "POST !auth/refresh" to { r, _ -> refreshTokens(r) },
        "POST !auth/logout" to { r, _ -> logout(r) },
        "POST !auth/password-reset" to { r, _ -> passwordReset(r) },
        "POST !auth/register" to { r, _ -> register(r) },
        "POST me/password" to { r, _ -> changePassword(r) },
        "GET me" to { r, _ -> ok(userJson(r.user)) },
        "PUT me" to { r, _ -> updateMe(r) },
        "GET !events" to { r, _ -> viewer(r).let { u -> ok(js(events.values.sortedBy { it.startsAt }.map { eventJson(it, u, false) })) } },
        "GET !events/{id}" to { r, p -> ok(eventJson(event(p), viewer(r), true)) },
        "POST events/{id}/registration" to { r, p -> registerForEvent(r.user, event(p)) },
        "DELETE events/{id}/registration" to { r, p -> cancelRegistration(r.user, event(p)) },
        "GET me/events" to { r, _ -> ok(js(events.values.filter { e -> e.regs.any { it.userId == r.user.id } }.sortedBy { it.startsAt }.map { eventJson(it, r.user, false) })) },
        "GET me/events/{id}/ticket" to { r, p -> ticket(r.user, event(p)) },
        "POST me/events/{id}/ticket" to { r, p -> issueTicket(r.user, event(p)) },
        "DELETE me/events/{id}/ticket" to { r, p -> deleteTicket(r.user, event(p)) },
        "GET me/calendar-feed" to { r, _ -> calendarFeed(r.user) },
        "GET !calendar/{file}" to { _, p -> calendarIcs(p["file"]!!) },
        "GET !courses" to { r, _ -> viewer(r).let { u -> ok(js(courses.sortedBy { it.code }.map { courseJson(it, u, false) })) } },
        "GET !courses/{key}" to { r, p -> ok(courseJson(course(p["key"]!!), viewer(r), true)) },
        "GET courses/{key}/quizzes/{quizId}" to { r, p -> quiz(r.user, course(p["key"]!!), p["quizId"]!!) },
        "GET me/live-quizzes" to { r, _ -> ok(js(liveQuizzes.values.filter { it.status == "LIVE" && member(r.user, it.offering) }.sortedByDescending { it.startedAt }.map(::liveQuizJson))) },
        "GET me/live-quizzes/{id}" to { r, p -> ok(liveQuizJson(liveQuizzes[id(p)]?.takeIf { member(r.user, it.offering) } ?: notFound("live quiz"))) },
        "GET attendance/sessions" to { r, _ -> ok(js(teacherSessions(r.user).map { sessionJson(it) })) },
        "POST attendance/sessions" to { r, _ -> createSession(r) },
        "POST attendance/sessions/{id}/open" to { r, p -> ok(sessionJson(openSession(taught(r.user, p), openMinutes(r), notify = true))) },
        "POST attendance/sessions/{id}/extend" to { r, p -> extendSession(taught(r.user, p), r.body.int("minutes")) },
        "POST attendance/sessions/{id}/close" to { r, p -> ok(sessionJson(taught(r.user, p).also {
            if (it.status == "CLOSED") conflict("SESSION_CLOSED", "The session is already closed")
            closeSession(it, now())
        })) },
        "GET attendance/sessions/{id}/token" to { r, p -> sessionToken(taught(r.user, p)) },
        "GET attendance/sessions/{id}/live" to { r, p -> liveSession(taught(r.user, p)) },
        "PUT attendance/sessions/{id}/records/{userId}" to { r, p -> updateRecord(r, taught(r.user, p), p["userId"]!!) },
        "POST attendance/check-in" to { r, _ -> checkIn(r) },
        "GET me/today" to { r, _ -> today(r.user) },
        "GET me/attendance" to { r, _ -> myAttendance(r.user) },
        "GET me/attendance/{id}" to { r, p -> attendanceDetail(r.user, id(p)) },
        "GET notifications" to { r, _ -> ok(paged(r, notes.filter { it.userId == r.user.id }.sortedByDescending { it.createdAt }.map(::noteJson))) },
        "POST notifications/read-all" to { r, _ -> notes.filter { it.userId == r.user.id }.forEach { it.read = true }; noContent() },
        "POST notifications/{id}/read" to { r, p -> (notes.find { it.id == id(p) && it.userId == r.user.id } ?: notFound("notification")).read = true; noContent() },
        "GET me/notification-preferences" to { r, _ -> ok(prefsJson(r.user)) },
        "PUT me/notification-preferences" to { r, _ -> updatePrefs(r) },
        "GET !announcements" to { r, _ -> ok(paged(r, visibleAnnouncements(viewer(r)).map(::announcementJson))) },
        "GET !announcements/{id}" to { r, p -> ok(announcementJson(visibleAnnouncements(viewer(r)).find { it.long("id") == id(p) } ?: notFound("announcement"))) },
        "GET search" to { r, _ -> search(r) },
        "GET !resources" to { r, _ -> viewer(r).let { u -> ok(js(resources.filter { audienceOk(it, u) }.map { withoutKeys(it, "audience") })) } },
        "GET !pages/{key}" to { _, p -> ok(pages.find { it.str("key") == p["key"] } ?: notFound("page")) },
        "GET !app/config" to { _, _ -> ok(appConfig) },
        "GET me/devices" to { r, _ -> ok(deviceStatus(r)) },
        "POST me/devices" to { r, _ -> registerDevice(r) },
        "POST me/device-change-requests" to { r, _ -> requestDeviceChange(r) },
        "POST me/push-tokens" to { r, _ -> addPushToken(r) },
        "DELETE me/push-tokens" to { r, _ -> removePushToken(r) },
        "GET files/{path...}" to { _, p -> file(p["path"]!!) },
        "GET materials/{id}/download" to { _, p -> material(id(p)) },
    )

    private fun id(p: Map<String, String>) = p["id"]!!.toLongOrNull() ?: throw ApiError(404, "NOT_FOUND", "No such id: ${p["id"]}")
    private fun notFound(what: String): Nothing = throw ApiError(404, "NOT_FOUND", "No such $what")
    private fun invalid(field: String, message: String): Nothing =
        throw ApiError(422, "VALIDATION_FAILED", "$field $message", listOf(field to message))
    private fun conflict(code: String, detail: String): Nothing = throw ApiError(409, code, detail)
    private fun forbidden(code: String, detail: String): Nothing = throw ApiError(403, code, detail)

    /** Runs before each request: closes check-in windows that ran out, settles device changes. */
    private fun tick() {
        val now = now()
        access.values.removeIf { now.isAfter(it.expiresAt.plus(Duration.ofDays(1))) } // long-expired ones are just unknown now
        for (s in sessions.values) if (s.status == "OPEN" && !now.isBefore(s.closesAt)) closeSession(s, s.closesAt!!)
        if (deviceChangeAutoApprove >= 0) for (c in deviceChanges) {
            if (c.state == "PENDING" && !now.isBefore(c.createdAt.plusSeconds(deviceChangeAutoApprove))) {
                c.state = "APPROVED"; c.note = "Approved automatically"
                deviceOwner.entries.removeIf { it.value == c.userId }
                deviceOwner[c.deviceId] = c.userId
                notify(c.userId, "ACCOUNT", "Device change approved", "Your new device is now registered.", "/me/devices")
            }
        }
    }

    // ---- auth -----------------------------------------------------------------------------------

    fun authenticate(req: Req) {
        tick()
        val header = req.authorization ?: throw ApiError(401, "UNAUTHENTICATED", "Sign-in required")
        if (!header.startsWith("Bearer ", ignoreCase = true)) throw ApiError(401, "UNAUTHENTICATED", "A bearer token is required")
        val token = access[header.substring(7).trim()] ?: throw ApiError(401, "INVALID_TOKEN", "The access token is not valid")
        if (!now().isBefore(token.expiresAt)) throw ApiError(401, "TOKEN_EXPIRED", "The access token has expired")
        val user = users[token.userId] ?: throw ApiError(401, "INVALID_TOKEN", "The account no longer exists")
        req.user = user
        req.deviceId = token.deviceId
        if (user.mustChangePassword && req.path != "me/password") {
            forbidden("PASSWORD_CHANGE_REQUIRED", "The password must be changed before continuing")
        }
    }

    private fun issueTokens(user: User, deviceId: String?, family: String = randomToken("f", 9)): JsonObject {
        val now = now()
        val a = randomToken("at_"); val r = randomToken("rt_")
        val at = Token(user.id, deviceId, now.plus(accessTtl), family)
        val rt = Token(user.id, deviceId, now.plus(refreshTtl), family)
        access[a] = at; refresh[r] = rt
        return obj("accessToken" to a, "accessTokenExpiresAt" to at.expiresAt, "refreshToken" to r,
            "refreshTokenExpiresAt" to rt.expiresAt, "user" to userJson(user))
    }

    private fun revokeFamily(family: String) {
        access.values.removeIf { it.family == family }
        refresh.values.removeIf { it.family == family }
    }

    private fun login(r: Req): Reply {
        tick()
        val name = (r.body.str("email") ?: r.body.str("username"))?.trim()
        if (name.isNullOrEmpty()) invalid("email", "is required")
        val password = r.body.str("password")
        if (password.isNullOrEmpty()) invalid("password", "is required")
        val user = users.values.find { it.email.equals(name, true) || it.username.equals(name, true) || it.studentId.equals(name, true) }
        if (user == null || user.password != password) throw ApiError(401, "INVALID_CREDENTIALS", "Wrong email or password")
        return ok(issueTokens(user, r.body.str("deviceId")))
    }

    private fun refreshTokens(r: Req): Reply {
        val value = r.body.str("refreshToken") ?: r.body.str("token") ?: invalid("refreshToken", "is required")
        usedRefresh[value]?.let {
            revokeFamily(it) // a rotated token came back: treat the whole sign-in as stolen
            throw ApiError(401, "REFRESH_TOKEN_REUSED", "The refresh token was already used; sign in again")
        }
        val token = refresh.remove(value) ?: throw ApiError(401, "INVALID_REFRESH_TOKEN", "The refresh token is not valid")
        if (!now().isBefore(token.expiresAt)) throw ApiError(401, "REFRESH_TOKEN_EXPIRED", "The refresh token has expired; sign in again")
        usedRefresh[value] = token.family
        access.values.removeIf { it.family == token.family }
        val user = users[token.userId] ?: throw ApiError(401, "INVALID_REFRESH_TOKEN", "The account no longer exists")
        return ok(issueTokens(user, token.deviceId, token.family))
    }

    private fun logout(r: Req): Reply {
        val value = r.body.str("refreshToken") ?: r.body.str("token") ?: r.body.str("accessToken") ?: invalid("refreshToken", "is required")
        (refresh[value] ?: access[value])?.let { revokeFamily(it.family) }
        return noContent()
    }

    private fun passwordReset(r: Req): Reply {
        val email = r.body.str("email")?.trim()
        if (email.isNullOrEmpty() || !email.contains('@')) invalid("email", "must be an email address")
        passwordResets += email to now()
        // Same answer whether or not the address is known, so accounts cannot be probed.
        return Reply(202)
    }

    private fun register(r: Req): Reply {
        val login = (r.body.str("email") ?: r.body.str("username"))?.trim()
        val password = r.body.str("password")
        val name = r.body.str("name")?.trim()
        if (login.isNullOrEmpty() || !login.contains('@') || !login.substringAfter('@').contains('.')) invalid("email", "must be an email address")
        if (password == null || password.length < 8) invalid("password", "must have at least 8 characters")
        if (name.isNullOrEmpty()) invalid("name", "is required")
        if (users.values.any { it.email.equals(login, true) }) conflict("EMAIL_TAKEN", "An account with this email already exists")
        val user = User(newId(), login, login.substringBefore('@'), name, password, Role.STUDENT, null, false, now())
        users[user.id] = user
        return created(userJson(user))
    }

    private fun changePassword(r: Req): Reply {
        val user = r.user
        val current = r.body.str("currentPassword") ?: r.body.str("oldPassword")
        val new = r.body.str("newPassword") ?: r.body.str("password") ?: invalid("newPassword", "is required")
        // Right after a sign-in that demands a change, the current password was just given.
        if (!user.mustChangePassword || current != null) {
            if (current == null) invalid("currentPassword", "is required")
            if (current != user.password) throw ApiError(422, "INVALID_CURRENT_PASSWORD", "The current password is wrong", listOf("currentPassword" to "is wrong"))
        }
        if (new.length < 8) invalid("newPassword", "must have at least 8 characters")
        if (new == user.password) invalid("newPassword", "must differ from the current password")
        user.password = new
        user.mustChangePassword = false
        access.values.removeIf { it.userId == user.id }
        refresh.values.removeIf { it.userId == user.id }
        return ok(issueTokens(user, r.deviceId))
    }

    private fun userJson(u: User) = obj(
        "id" to u.id, "email" to u.email, "username" to u.username, "name" to u.name, "role" to u.role,
        "studentId" to u.studentId, "bio" to u.bio, "phone" to u.phone, "avatarUrl" to u.avatarUrl, "locale" to u.locale,
        "mustChangePassword" to u.mustChangePassword,
    )

    private fun updateMe(r: Req): Reply {
        val b = r.body
        val u = r.user
        b.str("email")?.let { if (!it.equals(u.email, true)) invalid("email", "cannot be changed here") }
        if (b.containsKey("name")) {
            val name = b.str("name")?.trim()
            if (name.isNullOrEmpty()) invalid("name", "must not be blank")
            if (name.length > 100) invalid("name", "must have at most 100 characters")
        }
        if ((b.str("bio")?.length ?: 0) > 500) invalid("bio", "must have at most 500 characters")
        val locale = b.str("locale")
        if (locale != null && locale !in setOf("en", "km")) invalid("locale", "must be en or km")
        val phone = b.str("phone")?.trim()
        if (!phone.isNullOrEmpty() && !phone.matches(Regex("""\+?[0-9 ]{6,20}"""))) invalid("phone", "is not a phone number")
        b.str("name")?.let { u.name = it.trim() }
        if (b.containsKey("bio")) u.bio = b.str("bio")?.trim()?.ifEmpty { null }
        if (b.containsKey("phone")) u.phone = phone?.ifEmpty { null }
        if (b.containsKey("avatarUrl")) u.avatarUrl = b.str("avatarUrl")?.ifBlank { null }
        if (b.containsKey("locale")) u.locale = locale
        return ok(userJson(u))
    }

    // ---- events ---------------------------------------------------------------------------------

    private fun event(p: Map<String, String>) = events[id(p)] ?: notFound("event")
    private fun active(e: Event) = e.regs.count { it.status == "REGISTERED" || it.status == "CHECKED_IN" }
    private fun registrationOpen(e: Event) =
        e.required && (e.json.bool("registrationOpen") ?: true) && now().isBefore(e.closesAt ?: e.startsAt)
    private fun waitlistPosition(e: Event, userId: Long) =
        e.regs.filter { it.status == "WAITLISTED" }.indexOfFirst { it.userId == userId }.takeIf { it >= 0 }?.plus(1)

    /** Events are open to visitors; a signed-in viewer also gets their own registration. */
    private fun viewer(r: Req): User? = r.authorization?.let { authenticate(r); r.user }

    private fun eventJson(e: Event, user: User?, detail: Boolean): JsonObject {
        val j = e.json
        val mine = e.regs.find { it.userId == user?.id }
        val base = listOf(
            "id" to e.id, "title" to e.title, "summary" to j.str("summary"), "category" to (j.str("category") ?: "OTHER"),
            "startsAt" to e.startsAt, "endsAt" to e.endsAt, "allDay" to (j.bool("allDay") ?: false), "location" to j.str("location"),
            "onlineUrl" to j.str("onlineUrl"), "imageUrl" to j.str("imageUrl"), "capacity" to e.capacity,
            "registeredCount" to active(e), "registrationRequired" to e.required, "registrationOpen" to registrationOpen(e),
            "myStatus" to mine?.status,
        )
        val extra = if (!detail) emptyList() else listOf(
            "descriptionHtml" to j.str("descriptionHtml"), "organizer" to j.str("organizer"),
            "registrationClosesAt" to e.closesAt, "waitlistPosition" to user?.let { waitlistPosition(e, it.id) },
        )
        return obj(*(base + extra).toTypedArray())
    }

    private fun registerForEvent(user: User, e: Event): Reply {
        if (!e.required) throw ApiError(422, "REGISTRATION_NOT_REQUIRED", "This event needs no registration")
        if (e.regs.any { it.userId == user.id }) conflict("ALREADY_REGISTERED", "You are already registered for this event")
        if (!registrationOpen(e)) conflict("REGISTRATION_CLOSED", "Registration for this event is closed")
        val full = e.capacity != null && active(e) >= e.capacity
        val reg = Reg(user.id, if (full) "WAITLISTED" else "REGISTERED", now())
        if (!full) reg.ticketCode = ticketCode(e)
        e.regs += reg
        notify(user.id, "EVENTS", if (full) "Waitlisted: ${e.title}" else "Registered: ${e.title}",
            if (full) "The event is full; you are number ${waitlistPosition(e, user.id)} on the waitlist." else "Your ticket is ready.", "/events/${e.id}")
        return created(obj("eventId" to e.id, "status" to reg.status, "waitlistPosition" to user?.let { waitlistPosition(e, it.id) },
            "registeredCount" to active(e), "capacity" to e.capacity, "ticketCode" to reg.ticketCode))
    }

    private fun cancelRegistration(user: User, e: Event): Reply {
        val reg = e.regs.find { it.userId == user.id } ?: throw ApiError(404, "NOT_REGISTERED", "You are not registered for this event")
        if (reg.status == "CHECKED_IN") conflict("ALREADY_CHECKED_IN", "You already attended this event")
        if (!now().isBefore(e.startsAt)) conflict("EVENT_STARTED", "The event has already started")
        e.regs.remove(reg)
        if (reg.status != "WAITLISTED") {
            val next = e.regs.firstOrNull { it.status == "WAITLISTED" }
            if (next != null && (e.capacity == null || active(e) < e.capacity)) {
                next.status = "REGISTERED"; next.ticketCode = ticketCode(e)
                notify(next.userId, "EVENTS", "You got a place: ${e.title}", "A place opened up and your ticket is ready.", "/events/${e.id}")
            }
        }
        return noContent()
    }

    private fun ticket(user: User, e: Event): Reply {
        val reg = e.regs.find { it.userId == user.id } ?: throw ApiError(404, "NOT_REGISTERED", "You are not registered for this event")
        if (reg.status == "WAITLISTED") conflict("ON_WAITLIST", "You are on the waitlist; no ticket yet")
        if (reg.ticketCode == null) throw ApiError(404, "NO_TICKET", "You have no ticket for this event")
        return ok(obj("eventId" to e.id, "eventTitle" to e.title, "code" to reg.ticketCode, "qrPayload" to "gicitc-ticket:${reg.ticketCode}",
            "status" to reg.status, "holderName" to user.name, "issuedAt" to reg.createdAt, "startsAt" to e.startsAt,
            "endsAt" to e.endsAt, "location" to e.json.str("location")))
    }

    // A registered user's ticket is issued again when it was deleted; deleting leaves the registration.
    private fun issueTicket(user: User, e: Event): Reply {
        val reg = e.regs.find { it.userId == user.id } ?: throw ApiError(404, "NOT_REGISTERED", "You are not registered for this event")
        if (reg.status == "WAITLISTED") conflict("ON_WAITLIST", "You are on the waitlist; no ticket yet")
        if (reg.ticketCode == null) reg.ticketCode = ticketCode(e)
        return ticket(user, e)
    }

    private fun deleteTicket(user: User, e: Event): Reply {
        val reg = e.regs.find { it.userId == user.id && it.ticketCode != null } ?: throw ApiError(404, "NO_TICKET", "You have no ticket for this event")
        reg.ticketCode = null
        return noContent()
    }

    // ---- calendar -------------------------------------------------------------------------------

    private fun calendarItems(user: User): List<JsonObject> {
        val ev = events.values.filter { e -> e.regs.any { it.userId == user.id && it.status != "WAITLISTED" } }.map {
            obj("type" to "EVENT", "id" to it.id, "title" to it.title, "startsAt" to it.startsAt, "endsAt" to it.endsAt, "location" to it.json.str("location"))
        }
        val cls = sessions.values.filter { member(user, it.offering) }.map {
            obj("type" to "CLASS", "id" to it.id, "title" to "${it.offering.course.code} ${it.offering.course.titleEn}",
                "startsAt" to it.startsAt, "endsAt" to it.endsAt, "location" to (it.room ?: it.offering.room))
        }
        return (ev + cls).sortedBy { it.str("startsAt") }
    }

    private fun calendarFeed(user: User): Reply {
        val token = user.calendarToken ?: randomToken("cal", 12).also { user.calendarToken = it }
        val url = baseUrlProvider() + "calendar/$token.ics"
        return ok(obj("url" to url, "webcalUrl" to url.replaceFirst(Regex("^https?"), "webcal"), "token" to token, "items" to calendarItems(user)))
    }

    private fun calendarIcs(file: String): Reply {
        val user = users.values.find { it.calendarToken != null && "${it.calendarToken}.ics" == file } ?: notFound("calendar")
        val f = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneId.of("UTC"))
        val text = buildString {
            append("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//GIC ITC portal stand-in//EN\r\n")
            for (i in calendarItems(user)) {
                append("BEGIN:VEVENT\r\nUID:${i.str("type")}-${i.str("id")}@portal\r\nDTSTART:${f.format(Instant.parse(i.str("startsAt")))}\r\n")
                append("DTEND:${f.format(Instant.parse(i.str("endsAt")))}\r\nSUMMARY:${i.str("title")}\r\n")
                i.str("location")?.let { append("LOCATION:$it\r\n") }
                append("END:VEVENT\r\n")
            }
            append("END:VCALENDAR\r\n")
        }
        return Reply(200, bytes = text.toByteArray(), type = "text/calendar; charset=utf-8")
    }

    // ---- courses and quizzes --------------------------------------------------------------------

    private fun course(key: String) = courses.find { it.slug.equals(key, true) || it.code.equals(key, true) || it.id.toString() == key } ?: notFound("course")

    private fun member(user: User, o: Offering) = o.teacherId == user.id || user.id in o.studentIds

    private fun courseJson(c: Course, user: User?, detail: Boolean): JsonObject {
        val j = c.json
        val base = listOf(
            "id" to c.id, "code" to c.code, "slug" to c.slug, "titleEn" to c.titleEn, "titleKm" to j.str("titleKm"),
            "credits" to j.int("credits"), "yearLevel" to j.int("yearLevel"), "semester" to j.int("semester"),
            "tags" to j.arr("tags"), "coverUrl" to j.str("coverUrl"), "chapterCount" to j.arr("chapters").size,
        )
        if (!detail) return obj(*base.toTypedArray())
        val teaching = offerings.values.find { it.course === c && it.teacherId == user?.id }
        val enrolled = offerings.values.find { it.course === c && user != null && user.id in it.studentIds }
        return obj(*(base + listOf(
            "descriptionEn" to j.str("descriptionEn"), "descriptionKm" to j.str("descriptionKm"), "outcomes" to j.arr("outcomes"),
            "siteUrl" to j.str("siteUrl"), "chapters" to j.arr("chapters"), "materials" to j.arr("materials"),
            "myRole" to (if (teaching != null) "TEACHER" else if (enrolled != null) "STUDENT" else null),
            "myOfferingId" to (teaching ?: enrolled)?.id,
        )).toTypedArray())
    }

    private fun quiz(user: User, c: Course, quizId: String): Reply {
        val q = c.json.objs("quizzes").find { it.str("id") == quizId } ?: notFound("quiz")
        val chapter = q.int("chapterNumber")
        val live = liveQuizzes.values.find { it.offering.course === c && it.json.int("chapterNumber") == chapter && it.status == "LIVE" && member(user, it.offering) }
        return ok(obj("id" to q.long("id"), "courseSlug" to c.slug, "courseTitle" to c.titleEn, "chapterNumber" to chapter,
            "title" to q.str("title"), "questionCount" to q.int("questionCount"), "durationMinutes" to q.int("durationMinutes"),
            "status" to if (live != null) "LIVE" else "CLOSED", "liveUrl" to live?.json?.str("joinUrl")))
    }

    // The app's LiveQuiz serializer reads the id under the name "".
    private fun liveQuizJson(q: LiveQuiz) = obj(
        "" to q.id, "courseSlug" to q.offering.course.slug, "courseTitle" to q.offering.course.titleEn,
        "chapterNumber" to q.json.int("chapterNumber"), "title" to q.json.str("title"), "offeringId" to q.offering.id,
        "startedAt" to q.startedAt, "status" to q.status, "joinUrl" to q.json.str("joinUrl"),
    )

    // ---- attendance: teacher --------------------------------------------------------------------

    private fun teacherSessions(user: User): List<Session> {
        if (user.role != Role.TEACHER) forbidden("TEACHERS_ONLY", "Only teachers manage attendance sessions")
        return sessions.values.filter { it.offering.teacherId == user.id }.sortedBy { it.startsAt }
    }

    private fun taught(user: User, p: Map<String, String>): Session {
        if (user.role != Role.TEACHER) forbidden("TEACHERS_ONLY", "Only teachers manage attendance sessions")
        val s = sessions[id(p)] ?: notFound("session")
        if (s.offering.teacherId != user.id) forbidden("NOT_YOUR_SESSION", "This session belongs to another teacher")
        return s
    }

    private fun openSession(s: Session, minutes: Int, notify: Boolean): Session {
        if (s.status == "CLOSED") conflict("SESSION_CLOSED", "The session is already closed")
        if (s.status == "OPEN") return s
        val other = sessions.values.find { it !== s && it.offering === s.offering && it.status == "OPEN" }
        if (other != null) conflict("ANOTHER_SESSION_OPEN", "Session ${other.id} of this class is still open")
        val now = now()
        s.status = "OPEN"; s.openedAt = now; s.closesAt = now.plus(Duration.ofMinutes(minutes.toLong())); s.code = digits(6)
        if (notify) for (sid in s.offering.studentIds) {
            notify(sid, "ATTENDANCE", "Check-in open: ${s.offering.course.code}", "Scan the QR code or enter the code shown in class.", "/me/attendance")
        }
        return s
    }

    private fun openMinutes(r: Req): Int {
        val minutes = r.body.int("minutes") ?: checkInMinutes
        if (minutes !in 1..180) invalid("minutes", "must be between 1 and 180")
        return minutes
    }

    private fun closeSession(s: Session, at: Instant) {
        s.status = "CLOSED"
        s.closesAt = at
        for (sid in s.offering.studentIds) {
            if (s.records[sid] == null) s.records[sid] = Rec(newId(), s.id, sid, "ABSENT", null, null, null)
        }
    }

    private fun createSession(r: Req): Reply {
        if (r.user.role != Role.TEACHER) forbidden("TEACHERS_ONLY", "Only teachers create attendance sessions")
        val offeringId = r.body.long("offeringId") ?: invalid("offeringId", "is required")
        val o = offerings[offeringId] ?: notFound("class offering")
        if (o.teacherId != r.user.id) forbidden("NOT_YOUR_CLASS", "You do not teach this class")
        val minutes = openMinutes(r)
        val now = now()
        val s = Session(newId(), o, now, now.plus(Duration.ofMinutes(90)), r.body.str("roomId")?.let { "Room $it" } ?: o.room)
        sessions.values.find { it.offering === o && it.status == "OPEN" }?.let { conflict("ANOTHER_SESSION_OPEN", "Session ${it.id} of this class is still open") }
        sessions[s.id] = s
        openSession(s, minutes, notify = true)
        return created(sessionJson(s))
    }

    private fun extendSession(s: Session, minutes: Int?): Reply {
        if (minutes == null) invalid("minutes", "is required")
        if (minutes !in 1..120) invalid("minutes", "must be between 1 and 120")
        if (s.status != "OPEN") conflict("SESSION_NOT_OPEN", "Only an open session can be extended")
        s.closesAt = maxOf(s.closesAt!!, now()).plus(Duration.ofMinutes(minutes.toLong()))
        return ok(sessionJson(s))
    }

    private fun sessionToken(s: Session): Reply {
        if (s.status != "OPEN") conflict("SESSION_NOT_OPEN", "Check-in is not open for this session")
        val now = now()
        s.qrTokens.values.removeIf { now.isAfter(it.plus(qrTtl)) } // keep recently expired ones to tell "expired" from "unknown"
        var current = s.qrTokens.entries.lastOrNull()?.takeIf { Duration.between(now, it.value).seconds >= minOf(5, qrTtl.seconds / 2) }
        if (current == null) {
            val t = randomToken("qr", 12)
            s.qrTokens[t] = now.plus(qrTtl)
            current = s.qrTokens.entries.last()
        }
        return ok(obj("sessionId" to s.id, "token" to current.key, "code" to s.code, "issuedAt" to current.value.minus(qrTtl),
            "expiresAt" to current.value, "ttlSeconds" to qrTtl.seconds, "closesAt" to s.closesAt))
    }

    private fun counts(s: Session): Map<String, Int> = s.records.values.groupingBy { it.status }.eachCount()

    private fun sessionJson(s: Session): JsonObject {
        val c = counts(s)
        return obj(
            "id" to s.id, "offeringId" to s.offering.id, "courseCode" to s.offering.course.code, "courseTitle" to s.offering.course.titleEn,
            "groupName" to s.offering.groupName, "room" to (s.room ?: s.offering.room), "startsAt" to s.startsAt, "endsAt" to s.endsAt,
            "status" to s.status, "openedAt" to s.openedAt, "closesAt" to s.closesAt, "code" to s.code.takeIf { s.status == "OPEN" },
            "requiresLocation" to s.offering.requiresLocation, "totalStudents" to s.offering.studentIds.size,
            "presentCount" to (c["PRESENT"] ?: 0), "lateCount" to (c["LATE"] ?: 0), "absentCount" to (c["ABSENT"] ?: 0),
            "excusedCount" to (c["EXCUSED"] ?: 0),
        )
    }

    private fun liveRecordJson(s: Session, studentId: Long): JsonObject {
        val u = users[studentId]
        val rec = s.records[studentId]
        return obj("userId" to studentId, "name" to (u?.name ?: "#$studentId"), "studentId" to u?.studentId,
            "status" to (rec?.status ?: "NONE"), "checkedInAt" to rec?.checkedInAt, "method" to rec?.method, "note" to rec?.note)
    }

    private fun liveSession(s: Session) = ok(obj("session" to sessionJson(s),
        "records" to s.offering.studentIds.sortedBy { users[it]?.name }.map { liveRecordJson(s, it) }))

    private val statuses = setOf("PRESENT", "LATE", "ABSENT", "EXCUSED", "NONE")

    private fun updateRecord(r: Req, s: Session, userIdText: String): Reply {
        val studentId = userIdText.toLongOrNull()?.takeIf { it in s.offering.studentIds } ?: notFound("student in this class")
        if (s.status == "SCHEDULED") conflict("SESSION_NOT_STARTED", "The session has not been opened yet")
        val status = r.body.str("status")?.uppercase()
        val note = r.body.str("note")
        if (status == null && !r.body.containsKey("note")) invalid("status", "is required")
        if (status != null && status !in statuses) invalid("status", "must be one of ${statuses.joinToString()}")
        if ((note?.length ?: 0) > 300) invalid("note", "must have at most 300 characters")
        val rec = s.records.getOrPut(studentId) { Rec(newId(), s.id, studentId, "NONE", null, null, null) }
        if (status != null && status != rec.status) {
            rec.status = status
            rec.method = "MANUAL"
            rec.checkedInAt = if (status == "PRESENT" || status == "LATE") rec.checkedInAt ?: now() else null
        }
        if (r.body.containsKey("note")) rec.note = note?.ifBlank { null }
        if (rec.status == "NONE" && s.status == "CLOSED") rec.status = "ABSENT"
        return ok(liveRecordJson(s, studentId))
    }

    // ---- attendance: student --------------------------------------------------------------------

    private fun checkIn(r: Req): Reply {
        val user = r.user
        if (user.role != Role.STUDENT) forbidden("STUDENTS_ONLY", "Only students check in")
        val b = r.body
        val raw = b.str("token")?.trim()?.ifEmpty { null }
        val code = b.str("code")?.trim()?.ifEmpty { null }
        val now = now()
        val session: Session
        val method: String
        if (raw != null) {
            // The QR may hold the bare token or a link carrying it as ?token=...
            val token = Regex("""[?&]token=([^&]+)""").find(raw)?.groupValues?.get(1) ?: raw
            session = sessions.values.find { token in it.qrTokens }
                ?: throw ApiError(422, "INVALID_QR", "This QR code is not a check-in code of any open session", listOf("token" to "is unknown"))
            if (session.status != "OPEN") conflict("SESSION_CLOSED", "Check-in for this session is closed")
            if (now.isAfter(session.qrTokens[token])) throw ApiError(410, "QR_EXPIRED", "This QR code has expired; scan the current one")
            method = "QR"
        } else if (code != null) {
            session = sessions.values.find { it.status == "OPEN" && it.code == code && user.id in it.offering.studentIds }
                ?: throw ApiError(422, "INVALID_CODE", "No open session of your classes has this code", listOf("code" to "is wrong"))
            method = "CODE"
        } else invalid("token", "or code is required")
        if (user.id !in session.offering.studentIds) forbidden("NOT_ENROLLED", "You are not enrolled in this class")
        if (session.status != "OPEN") conflict("SESSION_CLOSED", "Check-in for this session is closed")
        val deviceId = b.str("deviceId") ?: r.deviceId
        val bound = deviceOwner.entries.find { it.value == user.id }?.key
        if (bound != null && deviceId != bound) forbidden("DEVICE_MISMATCH", "Check in from your registered device")
        if (deviceId != null && deviceOwner[deviceId].let { it != null && it != user.id }) forbidden("DEVICE_OF_ANOTHER_STUDENT", "This device is registered to another student")
        val o = session.offering
        if (o.requiresLocation && o.latitude != null && o.longitude != null) {
            val lat = b.dbl("latitude"); val lon = b.dbl("longitude")
            if (lat == null || lon == null) throw ApiError(422, "LOCATION_REQUIRED", "This class needs your location to check in", listOf("latitude" to "is required"))
            val slack = min(b.dbl("accuracyMeters") ?: 0.0, 100.0)
            if (distance(lat, lon, o.latitude, o.longitude) > o.radiusMeters + slack) {
                throw ApiError(422, "OUT_OF_RANGE", "You are too far from the classroom to check in", listOf("latitude" to "is outside the classroom area"))
            }
        }
        val existing = session.records[user.id]
        if (existing != null && existing.status != "NONE" && existing.status != "ABSENT") conflict("ALREADY_CHECKED_IN", "You have already checked in")
        val status = if (now.isAfter(session.openedAt!!.plus(Duration.ofMinutes(lateAfterMinutes.toLong())))) "LATE" else "PRESENT"
        val rec = existing ?: Rec(newId(), session.id, user.id, status, null, null, null)
        rec.status = status; rec.checkedInAt = now; rec.method = method
        session.records[user.id] = rec
        return ok(obj("attendanceId" to rec.id, "sessionId" to session.id, "offeringId" to o.id, "courseCode" to o.course.code,
            "courseTitle" to o.course.titleEn, "status" to status, "checkedInAt" to now, "method" to method,
            "message" to if (status == "LATE") "Checked in late" else "Checked in"))
    }

    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        fun rad(d: Double) = d * PI / 180
        val a = sin(rad(lat2 - lat1) / 2).let { it * it } + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lon2 - lon1) / 2).let { it * it }
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    private fun today(user: User): Reply {
        val today = LocalDate.now(zone)
        val list = sessions.values.filter { member(user, it.offering) && it.startsAt.atZone(zone).toLocalDate() == today }.sortedBy { it.startsAt }
        return ok(js(list.map { s ->
            obj("sessionId" to s.id, "offeringId" to s.offering.id, "courseCode" to s.offering.course.code, "courseTitle" to s.offering.course.titleEn,
                "room" to (s.room ?: s.offering.room), "startsAt" to s.startsAt, "endsAt" to s.endsAt, "checkInOpen" to (s.status == "OPEN"),
                "requiresLocation" to s.offering.requiresLocation,
                // The app reads today's status as its one registration-status enum: checked in or not.
                "myStatus" to if (s.records[user.id]?.status in setOf("PRESENT", "LATE")) "CHECKED_IN" else null)
        }))
    }

    private fun myAttendance(user: User): Reply {
        if (user.role != Role.STUDENT) forbidden("STUDENTS_ONLY", "Only students have an attendance record")
        return ok(js(offerings.values.filter { user.id in it.studentIds }.map { o ->
            val recs = sessions.values.filter { it.offering === o }.mapNotNull { it.records[user.id] }.filter { it.status != "NONE" }
            val c = recs.groupingBy { it.status }.eachCount()
            val attended = (c["PRESENT"] ?: 0) + (c["LATE"] ?: 0) + (c["EXCUSED"] ?: 0)
            val rate = if (recs.isEmpty()) 1.0 else attended.toDouble() / recs.size
            obj("offeringId" to o.id, "courseCode" to o.course.code, "courseTitle" to o.course.titleEn, "groupName" to o.groupName,
                "rate" to rate, "minimumRate" to o.minimumRate, "totalSessions" to recs.size, "present" to (c["PRESENT"] ?: 0),
                "late" to (c["LATE"] ?: 0), "absent" to (c["ABSENT"] ?: 0), "excused" to (c["EXCUSED"] ?: 0), "atRisk" to (rate < o.minimumRate))
        }))
    }

    private fun attendanceDetail(user: User, id: Long): Reply {
        val s = sessions.values.find { s -> s.records.values.any { it.id == id && it.userId == user.id } } ?: notFound("attendance record")
        val rec = s.records[user.id]!!
        return ok(obj("id" to rec.id, "sessionId" to s.id, "offeringId" to s.offering.id, "courseCode" to s.offering.course.code,
            "courseTitle" to s.offering.course.titleEn, "groupName" to s.offering.groupName, "room" to (s.room ?: s.offering.room),
            "startsAt" to s.startsAt, "endsAt" to s.endsAt, "status" to rec.status, "checkedInAt" to rec.checkedInAt,
            "method" to rec.method, "note" to rec.note))
    }

    // ---- notifications and announcements --------------------------------------------------------

    private fun notify(userId: Long, category: String, title: String, body: String?, link: String?) {
        notes += Note(newId(), userId, category, title, body, link, now())
    }

    private fun noteJson(n: Note) = obj("id" to n.id, "category" to n.category, "title" to n.title, "body" to n.body,
        "link" to n.link, "createdAt" to n.createdAt, "read" to n.read)

    private fun paged(r: Req, all: List<JsonObject>): JsonObject {
        val page = r.intParam("page", 0)
        val size = r.intParam("size", 20)
        if (page < 0) throw ApiError(400, "BAD_PARAMETER", "page must be 0 or more")
        if (size !in 1..100) throw ApiError(400, "BAD_PARAMETER", "size must be between 1 and 100")
        val items = all.drop(page * size).take(size)
        return obj("items" to items, "page" to page, "size" to size, "total" to all.size, "totalPages" to (all.size + size - 1) / size)
    }

    private fun prefsJson(user: User) = js(prefCategories.map { c ->
        val cat = c.str("category")!!
        val (push, email) = prefs[user.id]?.get(cat) ?: ((c.bool("push") ?: true) to (c.bool("email") ?: false))
        obj("category" to cat, "label" to c.str("label"), "push" to push, "email" to email)
    })

    private fun updatePrefs(r: Req): Reply {
        val known = prefCategories.map { it.str("category")!! }.toSet()
        val updates = r.bodyArray.mapIndexed { i, e ->
            val o = e as? JsonObject ?: invalid("[$i]", "must be an object")
            val cat = o.str("category") ?: invalid("[$i].category", "is required")
            if (cat !in known) invalid("[$i].category", "is not one of ${known.joinToString()}")
            Triple(cat, o.bool("push"), o.bool("email"))
        }
        val mine = prefs.getOrPut(r.user.id) { HashMap() }
        for ((cat, push, email) in updates) {
            val c = prefCategories.first { it.str("category") == cat }
            val old = mine[cat] ?: ((c.bool("push") ?: true) to (c.bool("email") ?: false))
            mine[cat] = (push ?: old.first) to (email ?: old.second)
        }
        return ok(prefsJson(r.user))
    }

    /** Meant for everyone, or for [user]'s role (a guest, null, sees only those meant for everyone). */
    private fun audienceOk(j: JsonObject, user: User?) = j.str("audience").let { it == null || it == "ALL" || it == user?.role?.name }

    private fun visibleAnnouncements(user: User?) = announcements
        .filter { audienceOk(it, user) && !time(it.str("publishedAt")!!).isAfter(now()) }
        .sortedByDescending { time(it.str("publishedAt")!!) }

    private fun announcementJson(a: JsonObject) = obj("id" to a.long("id"), "title" to a.str("title"), "summary" to a.str("summary"),
        "bodyHtml" to a.str("bodyHtml"), "pinned" to (a.bool("pinned") ?: false), "publishedAt" to time(a.str("publishedAt")!!),
        "author" to a.str("author"), "imageUrl" to a.str("imageUrl"))

    private fun withoutKeys(j: JsonObject, vararg keys: String) = JsonObject(j.filterKeys { it !in keys })

    // ---- search ---------------------------------------------------------------------------------

    private fun search(r: Req): Reply {
        val q = r.query["q"]?.trim()
        if (q.isNullOrEmpty()) invalid("q", "is required")
        if (q.length < 2) invalid("q", "must have at least 2 characters")
        val type = r.query["type"]?.lowercase()
        val types = setOf("event", "course", "announcement", "resource", "page")
        if (type != null && type !in types) invalid("type", "must be one of ${types.joinToString()}")
        val words = q.lowercase().split(Regex("\\s+"))
        fun hit(vararg text: String?) = text.filterNotNull().joinToString(" ").lowercase().let { t -> words.all { it in t } }
        fun strip(html: String?) = html?.replace(Regex("<[^>]*>"), "")?.take(160)
        val hits = ArrayList<JsonObject>()
        if (type == null || type == "event") events.values.filter { hit(it.title, it.json.str("summary"), it.json.str("descriptionHtml"), it.json.str("location")) }
            .forEach { hits += obj("type" to "event", "title" to it.title, "snippet" to it.json.str("summary"), "url" to "/events/${it.id}", "updatedAt" to it.startsAt) }
        if (type == null || type == "course") courses.filter { hit(it.code, it.titleEn, it.json.str("titleKm"), it.json.str("descriptionEn"), it.json.strs("tags").joinToString(" ")) }
            .forEach { hits += obj("type" to "course", "title" to "${it.code} ${it.titleEn}", "snippet" to it.json.str("descriptionEn")?.take(160), "url" to "/courses/${it.slug}") }
        if (type == null || type == "announcement") visibleAnnouncements(r.user).filter { hit(it.str("title"), it.str("summary"), it.str("bodyHtml")) }
            .forEach { hits += obj("type" to "announcement", "title" to it.str("title"), "snippet" to (it.str("summary") ?: strip(it.str("bodyHtml"))), "url" to "/announcements/${it.long("id")}", "updatedAt" to time(it.str("publishedAt")!!)) }
        if (type == null || type == "resource") resources.filter { audienceOk(it, r.user) && hit(it.str("title"), it.str("description"), it.str("category")) }
            .forEach { hits += obj("type" to "resource", "title" to it.str("title"), "snippet" to it.str("description"), "url" to (it.str("url") ?: "/resources"), "updatedAt" to it.str("updatedAt")) }
        if (type == null || type == "page") pages.filter { hit(it.str("title"), it.str("bodyHtml")) }
            .forEach { hits += obj("type" to "page", "title" to it.str("title"), "snippet" to strip(it.str("bodyHtml")), "url" to "/pages/${it.str("key")}", "updatedAt" to it.str("updatedAt")) }
        return ok(paged(r, hits))
    }

    // ---- devices --------------------------------------------------------------------------------

    private fun deviceStatus(r: Req): JsonObject {
        val owner = r.deviceId?.let { deviceOwner[it] }?.let { users[it] }
        val last = deviceChanges.lastOrNull { it.userId == r.user.id }
        return obj("registered" to deviceOwner.containsValue(r.user.id), "deviceId" to r.deviceId,
            "ownerId" to owner?.let { it.studentId ?: it.username }, "state" to (last?.state ?: "NONE"), "note" to last?.note)
    }

    private fun registerDevice(r: Req): Reply {
        val deviceId = r.body.str("deviceId") ?: r.deviceId ?: invalid("deviceId", "is required")
        val owner = deviceOwner[deviceId]
        if (owner != null && owner != r.user.id) conflict("DEVICE_OWNED_BY_OTHER", "This device is registered to another account")
        val mine = deviceOwner.entries.find { it.value == r.user.id }?.key
        if (mine != null && mine != deviceId) conflict("ANOTHER_DEVICE_REGISTERED", "Your account is registered on another device; request a device change")
        val first = owner == null
        deviceOwner[deviceId] = r.user.id
        return Reply(if (first) 201 else 200, obj("deviceId" to deviceId, "registered" to true,
            "ownerId" to (r.user.studentId ?: r.user.username), "platform" to r.body.str("platform"), "model" to r.body.str("model")))
    }

    private fun requestDeviceChange(r: Req): Reply {
        val deviceId = r.body.str("deviceId") ?: r.deviceId ?: invalid("deviceId", "is required")
        val reason = r.body.str("reason")?.trim()
        if (reason.isNullOrEmpty()) invalid("reason", "is required")
        val mine = deviceOwner.entries.find { it.value == r.user.id }?.key
        if (mine == null) conflict("NO_DEVICE_REGISTERED", "No device is registered yet; register this one instead")
        if (mine == deviceId) conflict("DEVICE_ALREADY_REGISTERED", "This device is already your registered device")
        if (deviceOwner[deviceId].let { it != null && it != r.user.id }) conflict("DEVICE_OWNED_BY_OTHER", "This device is registered to another account")
        if (deviceChanges.any { it.userId == r.user.id && it.state == "PENDING" }) conflict("REQUEST_PENDING", "A device change request is already pending")
        val c = DeviceChange(newId(), r.user.id, deviceId, reason, now())
        deviceChanges += c
        return created(obj("id" to c.id, "deviceId" to deviceId, "state" to c.state, "createdAt" to c.createdAt))
    }

    private fun addPushToken(r: Req): Reply {
        val token = r.body.str("token")?.trim()
        if (token.isNullOrEmpty()) invalid("token", "is required")
        for (u in users.values) u.pushTokens.remove(token) // a token belongs to one signed-in account
        r.user.pushTokens += token
        println("portal server: push token added for ${r.user.username}: $token")
        return noContent()
    }

    private fun removePushToken(r: Req): Reply {
        val token = r.query["token"] ?: invalid("token", "is required")
        if (r.user.pushTokens.remove(token)) println("portal server: push token removed for ${r.user.username}: $token")
        return noContent()
    }

    // ---- files ----------------------------------------------------------------------------------

    private fun file(path: String): Reply {
        val known = courses.flatMap { c -> c.json.objs("chapters").mapNotNull { it.str("pdfPath") } + c.json.objs("materials").map { "files/materials/${it.str("id")}/${it.str("fileName")}" } } +
            resources.mapNotNull { it.str("url") }
        if (known.none { it.trim('/').removePrefix("files/") == path || it.trim('/') == "files/$path" }) notFound("file")
        // 64 KB, so that a download takes a few chunks.
        val text = "%PDF-1.4\n% Stand-in file for $path\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
        return Reply(200, bytes = text.padEnd(65536, ' ').toByteArray(), type = if (path.endsWith(".pdf")) "application/pdf" else "application/octet-stream", paced = true)
    }

    private fun material(id: Long): Reply {
        val m = courses.flatMap { it.json.objs("materials") }.find { it.long("id") == id } ?: notFound("material")
        return file("materials/$id/${m.str("fileName")}")
    }
}
