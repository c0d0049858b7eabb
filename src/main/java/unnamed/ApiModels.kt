package unnamed

import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// API models whose serializer the plugin makes; each holds only the fields the code reads.

@Serializable
class UserDto @JvmOverloads constructor(val id: Long = 0, val email: String = "", val name: String = "", val role: String = "", val phone: String? = null)

object UserDtoSerializer : KSerializer<UserDto> by UserDto.serializer()

@Serializable
class LoginRequest(val username: String, val password: String, val deviceId: String)

@Serializable
class RegisterRequest(val username: String, val password: String, val name: String)

@Serializable
class TokenRequest(val refreshToken: String)

@Serializable
class PasswordResetRequest(val email: String)

@Serializable
class Ticket

@Serializable
class TicketResult

@Serializable
class SitePage

@Serializable
class Resource

@Serializable
class Paged<T>(val items: List<T>)

@Serializable
class AppNotification(val id: Long, val createdAt: Instant, val read: Boolean = false)

@Serializable
class Announcement(val id: Long, val pinned: Boolean = false, val publishedAt: Instant)

@Serializable
class NotificationPreference

@Serializable
class UpdateCurrentUserRequest(val name: String, val phone: String, val email: String)

@Serializable
class DeviceRegistrationRequest

@Serializable
class DeviceRegistrationResponse

@Serializable
class PushTokenRequest

@Serializable
class DeviceChangeRequest

@Serializable
class DeviceChangeResponse

@Serializable
class DeviceStatus(val state: String? = null, val registered: Boolean = false, val ownerId: String? = null, val note: String? = null)

@Serializable
class SessionDto

@Serializable
class SessionToken

@Serializable
class OpenSessionRequest

typealias AttendanceSessionRequest = AdHocSessionRequest

@Serializable
class LiveSession

@Serializable
class LiveRecordUpdate

@Serializable
class CheckInResult

@Serializable
class AttendanceDetail

@Serializable
class CalendarFeed(val url: String? = null, val webcalUrl: String? = null)

@Serializable
enum class EventCategory { ACADEMIC, WORKSHOP, SEMINAR, CULTURAL, SPORTS, CLUB, OTHER }

@Serializable
enum class RegistrationStatus { WAITLISTED, REGISTERED, CHECKED_IN }

@Serializable
enum class AttendanceStatus { NONE, PRESENT, LATE, ABSENT, EXCUSED }

@Serializable
enum class CheckInMethod { QR, MANUAL }

@Serializable
enum class CourseRole { STUDENT, TEACHER }
