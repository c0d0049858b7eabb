/*
 * Declares the JSON shapes sent to and read from the server through kotlinx.serialization: request
 * bodies, responses, paging and the status enums. Fields with defaults may be missing from a
 * response and still decode. Fields without defaults must be present or decoding fails. A few
 * types take serializers given by hand: UserDtoSerializer forwards to UserDto's own, LiveSession
 * reads its roster through LiveRecordList, and CourseRole names CourseRoleSerializer. Type aliases
 * let other code refer to the same classes under its own names.
 */
package unnamed

import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

// API models whose serializer the plugin makes; each holds only the fields the code reads.

@Serializable
class UserDto @JvmOverloads constructor(val id: Long = 0, val email: String = "", val name: String = "", val role: String = "", val username: String = "", val studentId: String? = null, val phone: String? = null)

/**
 * An object that can be named wherever a serializer singleton is wanted; every call is forwarded
 * to UserDto's plugin serializer, so the encoding is identical.
 */
object UserDtoSerializer : KSerializer<UserDto> by UserDto.serializer()

@Serializable
class LoginRequest(val username: String, val password: String, val deviceId: String)

@Serializable
class RegisterRequest(val username: String, val password: String, val name: String)

@Serializable
class TokenRequest(val refreshToken: String)

@Serializable
class PasswordResetRequest(val email: String)

/**
 * No field has a default, so a ticket missing any of them fails to decode; status must be one of
 * RegistrationStatus's names.
 */
@Serializable
class Ticket(val eventId: Long, val eventTitle: String, val code: String, val status: RegistrationStatus, val holderName: String)

// refreshTicket's answer is the ticket itself.
typealias TicketResult = Ticket

@Serializable
class SitePage(val key: String = "", val title: String = "", val bodyHtml: String = "", val updatedAt: String? = null)

@Serializable
class Resource(val id: Long = 0, val title: String = "", val description: String? = null, val category: String? = null, val url: String? = null)

/**
 * Only items is required; page, size and total read as 0 when the server leaves them out.
 */
@Serializable
class Paged<T>(val items: List<T>, val page: Int = 0, val size: Int = 0, val total: Int = 0)

// TableClearer's name; the API client's is AppNotification, NotificationRepository's Notification.
@Serializable
class NotificationItem(
    val id: Long, val createdAt: Instant, val read: Boolean = false,
    val category: String = "", val title: String = "", val body: String? = null, val link: String? = null,
)

/**
 * Both names refer to one class, so values pass between code using either name without conversion.
 */
typealias AppNotification = NotificationItem

/**
 * publishedAt has no default and must be present; pinned reads as false when absent.
 */
@Serializable
class Announcement(
    val id: Long, val pinned: Boolean = false, val publishedAt: Instant,
    val title: String = "", val summary: String? = null, val bodyHtml: String? = null, val author: String? = null,
)

/**
 * A data class, so two preferences with equal fields compare equal and copy() can flip one
 * channel; push and email must both be present.
 */
@Serializable
data class NotificationPreference(val category: String, val label: String? = null, val push: Boolean, val email: Boolean)

@Serializable
class UpdateCurrentUserRequest(val name: String, val phone: String, val email: String)

@Serializable
class DeviceRegistrationRequest(val deviceId: String, val platform: String? = null, val model: String? = null)

@Serializable
class DeviceRegistrationResponse(val deviceId: String? = null, val registered: Boolean = false, val ownerId: String? = null)

@Serializable
class PushTokenRequest(val token: String)

@Serializable
class DeviceChangeRequest(val deviceId: String, val reason: String)

@Serializable
class DeviceChangeResponse(val id: Long = 0, val state: String? = null)

@Serializable
class DeviceStatus(@JvmField val state: String? = null, @JvmField val registered: Boolean = false, @JvmField val ownerId: String? = null, @JvmField val note: String? = null)

/**
 * The counts default to 0, so a response that leaves one out reads as no students with that
 * status.
 */
@Serializable
class SessionDto(
    val id: Long = 0, val offeringId: Long = 0, val courseCode: String = "", val room: String? = null, val startsAt: Instant? = null,
    val status: String = "", val closesAt: Instant? = null, val totalStudents: Int = 0, val presentCount: Int = 0,
    val lateCount: Int = 0, val absentCount: Int = 0, val excusedCount: Int = 0,
)

/**
 * An empty object decodes to an empty token with no expiry.
 */
@Serializable
class SessionToken(val token: String = "", val expiresAt: Instant? = null)

/**
 * Has no properties, so it encodes as an empty JSON object.
 */
@Serializable
class OpenSessionRequest

typealias AttendanceSessionRequest = AdHocSessionRequest

/**
 * records is read through LiveRecordList, not through a serializer derived from the element type.
 * Both fields have defaults, so an empty object gives an empty session with no roster.
 */
@Serializable
class LiveSession(val session: SessionDto = SessionDto(), @Serializable(with = LiveRecordList::class) val records: List<LiveRecord> = emptyList())

/** The roster: a list of LiveRecords through their own serializer. */
@Suppress("UNCHECKED_CAST")
object LiveRecordList : KSerializer<List<LiveRecord>> by ListSerializer(LiveRecordSerializer.INSTANCE as KSerializer<LiveRecord>)

/**
 * Both fields default to null, so an update can be built with only a status or only a note.
 */
@Serializable
class LiveRecordUpdate(val status: AttendanceStatus? = null, val note: String? = null)

/**
 * A missing status reads as PRESENT. checkinResultOf adds the late warning only for LATE, so an
 * answer without a status shows as on time.
 */
@Serializable
class CheckInResult(
    val attendanceId: Long = 0, val courseCode: String = "", val courseTitle: String = "",
    val status: AttendanceStatus = AttendanceStatus.PRESENT, val checkedInAt: Instant? = null, val message: String? = null,
)

/**
 * A missing status reads as NONE, which checkinStatusOf shows as not checked in.
 */
@Serializable
class AttendanceDetail(
    val id: Long = 0, val courseCode: String = "", val courseTitle: String = "", val room: String? = null, val startsAt: Instant? = null,
    val status: AttendanceStatus = AttendanceStatus.NONE, val checkedInAt: Instant? = null, val method: String? = null, val note: String? = null,
)

@Serializable
class CalendarFeed(val url: String? = null, val webcalUrl: String? = null)

/**
 * Constants decode from their exact names; with a default Json instance any other string fails to
 * decode.
 */
@Serializable
enum class EventCategory { ACADEMIC, WORKSHOP, SEMINAR, CULTURAL, SPORTS, CLUB, OTHER }

@Serializable
enum class RegistrationStatus { REGISTERED, WAITLISTED, CHECKED_IN }

@Serializable
enum class AttendanceStatus { NONE, PRESENT, LATE, ABSENT, EXCUSED }

@Serializable
enum class CheckInMethod { QR, MANUAL }

/**
 * Encoded through CourseRoleSerializer instead of by constant name; the suppression silences the
 * plugin's check of that serializer's declared type.
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
@Serializable(with = CourseRoleSerializer::class)
enum class CourseRole { STUDENT, TEACHER }
