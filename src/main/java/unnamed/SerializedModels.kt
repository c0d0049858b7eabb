@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import kotlin.time.Instant
import kotlinx.serialization.Serializable

// API models whose serializer is the first commit's own *Serializer class. Fields are @JvmField
// because the serializers read them directly; the constructor that takes the mask of the elements
// read is the one the serializers call, and an optional element not read keeps its default.

@Serializable(with = TokenResponseSerializer::class)
class TokenResponse(
    @JvmField val accessToken: String,
    @JvmField val accessTokenExpiresAt: Instant,
    @JvmField val refreshToken: String,
    @JvmField val refreshTokenExpiresAt: Instant? = null,
    @JvmField val user: UserDto,
) {
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int, accessToken: String?, accessTokenExpiresAt: Instant?, refreshToken: String?, refreshTokenExpiresAt: Instant?, user: UserDto?) :
        this(accessToken!!, accessTokenExpiresAt!!, refreshToken!!, refreshTokenExpiresAt, user!!)
}

@Serializable
class SearchHit(val type: String = "", val title: String, val snippet: String? = null, val url: String, val updatedAt: Instant? = null)

@Serializable
class AdHocSessionRequest(val offeringId: Long, val roomId: Long? = null, val minutes: Int? = null)

@Serializable
class ExtendRequest(val minutes: Int)

@Serializable
class LiveRecord(
    val userId: Long,
    val name: String,
    val studentId: String? = null,
    val status: AttendanceStatus = AttendanceStatus.NONE,
    val checkedInAt: Instant? = null,
    val method: CheckInMethod? = null,
    val note: String? = null,
)

@Serializable
class LiveQuiz(
    val id: Long,
    val courseSlug: String = "",
    val courseTitle: String = "",
    val chapterNumber: Int = 0,
    val title: String = "",
    val offeringId: Long = 0,
    val startedAt: Instant? = null,
    val status: String = "",
    val joinUrl: String = "",
)

@Serializable
class AttendanceSummary(
    val offeringId: Long,
    val courseCode: String = "",
    val courseTitle: String = "",
    val groupName: String? = null,
    val rate: Double = 0.0,
    val minimumRate: Double = 0.0,
    val totalSessions: Int = 0,
    val present: Int = 0,
    val late: Int = 0,
    val absent: Int = 0,
    val excused: Int = 0,
    val atRisk: Boolean = false,
)

@Serializable
class TodayClass(
    val sessionId: Long? = null,
    val offeringId: Long,
    val courseCode: String = "",
    val courseTitle: String = "",
    val room: String? = null,
    val startsAt: Instant,
    val endsAt: Instant,
    val checkInOpen: Boolean = false,
    val requiresLocation: Boolean = false,
    val myStatus: RegistrationStatus? = null,
)

@Serializable
class CourseCard(
    val id: Long,
    val code: String = "",
    val slug: String,
    val titleEn: String,
    val titleKm: String? = null,
    val credits: Int? = null,
    val yearLevel: Int? = null,
    val semester: Int? = null,
    val tags: List<String> = emptyList(),
    val coverUrl: String? = null,
    val chapterCount: Int = 0,
)

@Serializable
class EventSummary(
    val id: Long,
    val title: String,
    val summary: String? = null,
    val category: EventCategory = EventCategory.OTHER,
    val startsAt: Instant,
    val endsAt: Instant,
    val allDay: Boolean = false,
    val location: String? = null,
    val onlineUrl: String? = null,
    val imageUrl: String? = null,
    val capacity: Int? = null,
    val registeredCount: Int = 0,
    val registrationRequired: Boolean = false,
    val registrationOpen: Boolean = false,
    val myStatus: RegistrationStatus? = null,
)

@Serializable
class EventDetail(
    val id: Long,
    val title: String,
    val summary: String? = null,
    val category: EventCategory = EventCategory.OTHER,
    val startsAt: Instant,
    val endsAt: Instant,
    val allDay: Boolean = false,
    val location: String? = null,
    val onlineUrl: String? = null,
    val imageUrl: String? = null,
    val capacity: Int? = null,
    val registeredCount: Int = 0,
    val registrationRequired: Boolean = false,
    val registrationOpen: Boolean = false,
    val myStatus: RegistrationStatus? = null,
    val descriptionHtml: String? = null,
    val organizer: String? = null,
    val registrationClosesAt: Instant? = null,
    val waitlistPosition: Int? = null,
)

@Serializable
class CourseDetail

@Serializable
class CheckInRequest

@Serializable
class AppConfigDto
