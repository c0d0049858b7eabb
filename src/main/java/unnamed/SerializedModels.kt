/*
 * API models for kotlinx.serialization. Each class has a primary constructor with the field
 * defaults, and a secondary constructor whose first argument is a bit mask. In the mask, bit n
 * (value 1 shl n) marks element n, counted in declaration order from 0. The secondary constructors
 * turn the decoded nullable values into fields in one of three ways: required values are asserted
 * with !!, some defaults are chosen by their mask bit, and others are chosen by a null check.
 * Companion arrays hold lazily built element serializers, indexed by element position, with null
 * where an element needs none.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)
@file:Suppress("SERIALIZER_TYPE_INCOMPATIBLE")

package unnamed

import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// API models whose serializer is their own *Serializer class. Fields are @JvmField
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
    /**
     * The mask is not read. The four required values are asserted non-null, so a missing one
     * throws NullPointerException, and only refreshTokenExpiresAt may stay null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int, accessToken: String?, accessTokenExpiresAt: Instant?, refreshToken: String?, refreshTokenExpiresAt: Instant?, user: UserDto?) :
        this(accessToken!!, accessTokenExpiresAt!!, refreshToken!!, refreshTokenExpiresAt, user!!)
}

@Serializable(with = SearchHitSerializer::class)
class SearchHit(
    @JvmField val type: String = "",
    @JvmField val title: String,
    @JvmField val snippet: String? = null,
    @JvmField val url: String,
    @JvmField val updatedAt: Instant? = null,
) {
    /**
     * Bit 1 is element 0, type. Without that bit, type becomes "" even if a value was passed; with
     * it, the value must be non-null. Example: mask 6 gives type "", whatever type holds. Title
     * and url must be non-null either way.
     */
    constructor(mask: Int, type: String?, title: String?, snippet: String?, url: String?, updatedAt: Instant?) :
        this(if (mask and 1 != 0) type!! else "", title!!, snippet, url!!, updatedAt)
}

@Serializable(with = AdHocSessionRequestSerializer::class)
class AdHocSessionRequest(@JvmField val offeringId: Long, @JvmField val roomId: Long? = null, @JvmField val minutes: Int? = null) {
    /**
     * The mask is not read. A null roomId or minutes passes straight through, which is the same as
     * the defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int, offeringId: Long, roomId: Long?, minutes: Int?) : this(offeringId, roomId, minutes)
}

@Serializable(with = ExtendRequestSerializer::class)
class ExtendRequest(@JvmField val minutes: Int) {
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int, minutes: Int) : this(minutes)
}

@Serializable(with = LiveRecordSerializer::class)
class LiveRecord(
    @JvmField val userId: Long,
    @JvmField val name: String,
    @JvmField val studentId: String? = null,
    @JvmField val status: AttendanceStatus = AttendanceStatus.NONE,
    @JvmField val checkedInAt: Instant? = null,
    @JvmField val method: CheckInMethod? = null,
    @JvmField val note: String? = null,
) {
    /**
     * Bit 8 is element 3, status, the same index as CHILD_SERIALIZERS[3]. Example: a mask without
     * 8 gives AttendanceStatus.NONE. A mask with 8 needs a non-null status. A missing name throws
     * at !!.
     */
    constructor(mask: Int, userId: Long, name: String?, studentId: String?, status: AttendanceStatus?, checkedInAt: Instant?, method: CheckInMethod?, note: String?) :
        this(userId, name!!, studentId, if (mask and 8 != 0) status!! else AttendanceStatus.NONE, checkedInAt, method, note)

    /**
     * There are seven slots, one per element. Only the two enum elements, status and method, need
     * a serializer built for them.
     */
    companion object {
        // Element serializers 3 (status) and 5 (method), built on first use.
        @JvmField
        val CHILD_SERIALIZERS: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, lazy { AttendanceStatus.serializer() }, null, lazy { CheckInMethod.serializer() }, null
        )
    }
}

@Serializable(with = LiveQuizSerializer::class)
class LiveQuiz(
    @JvmField val key: Long,
    @JvmField val courseSlug: String = "",
    @JvmField val courseTitle: String = "",
    @JvmField val chapterNumber: Int = 0,
    @JvmField val title: String = "",
    @JvmField val offeringId: Long = 0,
    @JvmField val startedAt: Instant? = null,
    @JvmField val status: String = "",
    @JvmField val joinUrl: String = "",
) : QuizDetails {
    // The join link, under the name BackgroundTaskLambda's kind 10 reads.
    override val liveUrl get() = joinUrl

    /**
     * The mask is not read here: each null string becomes "" through ?:. The numeric key,
     * chapterNumber and offeringId pass through as given.
     */
    constructor(
        mask: Int, key: Long, courseSlug: String?, courseTitle: String?, chapterNumber: Int, title: String?, offeringId: Long,
        startedAt: Instant?, status: String?, joinUrl: String?,
    ) : this(key, courseSlug ?: "", courseTitle ?: "", chapterNumber, title ?: "", offeringId, startedAt, status ?: "", joinUrl ?: "")
}

@Serializable(with = AttendanceSummarySerializer::class)
class AttendanceSummary(
    @JvmField val offeringId: Long,
    @JvmField val courseCode: String = "",
    @JvmField val courseTitle: String = "",
    @JvmField val groupName: String? = null,
    @JvmField val rate: Double = 0.0,
    @JvmField val minimumRate: Double = 0.0,
    @JvmField val totalSessions: Int = 0,
    @JvmField val present: Int = 0,
    @JvmField val late: Int = 0,
    @JvmField val absent: Int = 0,
    @JvmField val excused: Int = 0,
    @JvmField val atRisk: Boolean = false,
) {
    /**
     * Bit 2 is element 1 (courseCode) and bit 4 is element 2 (courseTitle). Without its bit, each
     * becomes "". With its bit, the value must be non-null or !! throws. Example: mask 2 keeps
     * courseCode and sets courseTitle to "".
     */
    constructor(
        mask: Int, offeringId: Long, courseCode: String?, courseTitle: String?, groupName: String?, rate: Double, minimumRate: Double,
        totalSessions: Int, present: Int, late: Int, absent: Int, excused: Int, atRisk: Boolean,
    ) : this(
        offeringId, if (mask and 2 != 0) courseCode!! else "", if (mask and 4 != 0) courseTitle!! else "", groupName, rate, minimumRate,
        totalSessions, present, late, absent, excused, atRisk,
    )
}

@Serializable(with = TodayClassSerializer::class)
class TodayClass(
    @JvmField val sessionId: Long? = null,
    @JvmField val offeringId: Long,
    @JvmField val courseCode: String = "",
    @JvmField val courseTitle: String = "",
    @JvmField val room: String? = null,
    @JvmField val startsAt: Instant,
    @JvmField val endsAt: Instant,
    @JvmField val checkInOpen: Boolean = false,
    @JvmField val requiresLocation: Boolean = false,
    @JvmField val myStatus: RegistrationStatus? = null,
) {
    /**
     * Null strings become "" through ?: without reading the mask. The start and end times are
     * required and throw at !! when null.
     */
    constructor(
        mask: Int, sessionId: Long?, offeringId: Long, courseCode: String?, courseTitle: String?, room: String?, startsAt: Instant?,
        endsAt: Instant?, checkInOpen: Boolean, requiresLocation: Boolean, myStatus: RegistrationStatus?,
    ) : this(sessionId, offeringId, courseCode ?: "", courseTitle ?: "", room, startsAt!!, endsAt!!, checkInOpen, requiresLocation, myStatus)

    /**
     * Ten slots, one per element. In PUBLICATION mode, threads racing on the first read may each
     * build a serializer, but all of them get the first value that was stored.
     */
    companion object {
        // Element serializer 9 (myStatus), built on first use.
        @JvmField
        val childSerializers: Array<Lazy<Any?>?> = arrayOfNulls<Lazy<Any?>>(10).also { it[9] = lazy(LazyThreadSafetyMode.PUBLICATION) { RegistrationStatus.serializer() } }
    }
}

@Serializable(with = CourseCardSerializer::class)
class CourseCard(
    @JvmField val id: Long,
    @JvmField val code: String = "",
    @JvmField val slug: String,
    @JvmField val titleEn: String,
    @JvmField val titleKm: String? = null,
    @JvmField val credits: Int? = null,
    @JvmField val yearLevel: Int? = null,
    @JvmField val semester: Int? = null,
    @JvmField val tags: List<String> = emptyList(),
    @JvmField val coverUrl: String? = null,
    @JvmField val chapterCount: Int = 0,
) {
    /**
     * Slug and titleEn are required. A null tags list becomes an empty list, and a null code
     * becomes "".
     */
    constructor(
        mask: Int, id: Long, code: String?, slug: String?, titleEn: String?, titleKm: String?, credits: Int?, yearLevel: Int?,
        semester: Int?, tags: List<String>?, coverUrl: String?, chapterCount: Int,
    ) : this(id, code ?: "", slug!!, titleEn!!, titleKm, credits, yearLevel, semester, tags ?: emptyList(), coverUrl, chapterCount)

    /**
     * Eleven slots, one per element. Slot 8 builds the list-of-strings serializer that tags needs.
     */
    companion object {
        // Element serializer 8 (tags), built on first use.
        @JvmField
        val serializerLazies: Array<Lazy<KSerializer<*>>?> =
            arrayOfNulls<Lazy<KSerializer<*>>>(11).also { it[8] = lazy { ListSerializer(String.serializer()) } }
    }
}

@Serializable(with = EventSummarySerializer::class)
class EventSummary(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val summary: String? = null,
    @JvmField val category: EventCategory = EventCategory.OTHER,
    @JvmField val startsAt: Instant,
    @JvmField val endsAt: Instant,
    @JvmField val allDay: Boolean = false,
    @JvmField val location: String? = null,
    @JvmField val onlineUrl: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val capacity: Int? = null,
    @JvmField val registeredCount: Int = 0,
    @JvmField val registrationRequired: Boolean = false,
    @JvmField val registrationOpen: Boolean = false,
    @JvmField val myStatus: RegistrationStatus? = null,
) {
    /**
     * Bit 8 is element 3, category, and falls back to OTHER when the bit is absent. Title,
     * startsAt and endsAt are required. The other nullable values pass through as given.
     */
    constructor(
        mask: Int, id: Long, title: String?, summary: String?, category: EventCategory?, startsAt: Instant?, endsAt: Instant?,
        allDay: Boolean, location: String?, onlineUrl: String?, imageUrl: String?, capacity: Int?, registeredCount: Int,
        registrationRequired: Boolean, registrationOpen: Boolean, myStatus: RegistrationStatus?,
    ) : this(
        id, title!!, summary, if (mask and 8 != 0) category!! else EventCategory.OTHER, startsAt!!, endsAt!!, allDay, location,
        onlineUrl, imageUrl, capacity, registeredCount, registrationRequired, registrationOpen, myStatus,
    )

    /**
     * eventLazies builds a fresh array on each call. Here every non-null entry is wrapped in a
     * PUBLICATION lazy that reads the inner one, so this array keeps 15 slots and shares no
     * instance with EventDetail's.
     */
    companion object {
        // Element serializers 3 (category) and 14 (myStatus), built on first use.
        @JvmField
        val serializers: Array<Lazy<Any?>?> = eventLazies().map { lazy -> lazy?.let { lazy(LazyThreadSafetyMode.PUBLICATION) { it.value } } }.toTypedArray()
    }
}

@Serializable(with = EventDetailSerializer::class)
class EventDetail(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val summary: String? = null,
    @JvmField val category: EventCategory = EventCategory.OTHER,
    @JvmField val startsAt: Instant,
    @JvmField val endsAt: Instant,
    @JvmField val allDay: Boolean = false,
    @JvmField val location: String? = null,
    @JvmField val onlineUrl: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val capacity: Int? = null,
    @JvmField val registeredCount: Int = 0,
    @JvmField val registrationRequired: Boolean = false,
    @JvmField val registrationOpen: Boolean = false,
    @JvmField val myStatus: RegistrationStatus? = null,
    @JvmField val descriptionHtml: String? = null,
    @JvmField val organizer: String? = null,
    @JvmField val registrationClosesAt: Instant? = null,
    @JvmField val waitlistPosition: Int? = null,
) {
    /**
     * The first fifteen elements match EventSummary's order and rules, with category on bit 8. The
     * four extra elements pass through and may be null.
     */
    constructor(
        mask: Int, id: Long, title: String?, summary: String?, category: EventCategory?, startsAt: Instant?, endsAt: Instant?,
        allDay: Boolean, location: String?, onlineUrl: String?, imageUrl: String?, capacity: Int?, registeredCount: Int,
        registrationRequired: Boolean, registrationOpen: Boolean, myStatus: RegistrationStatus?, descriptionHtml: String?,
        organizer: String?, registrationClosesAt: Instant?, waitlistPosition: Int?,
    ) : this(
        id, title!!, summary, if (mask and 8 != 0) category!! else EventCategory.OTHER, startsAt!!, endsAt!!, allDay, location,
        onlineUrl, imageUrl, capacity, registeredCount, registrationRequired, registrationOpen, myStatus, descriptionHtml,
        organizer, registrationClosesAt, waitlistPosition,
    )

    /**
     * Indices 3 and 14 line up with EventDetail because its first fifteen elements are in the same
     * order as EventSummary's.
     */
    companion object {
        // Element serializers 3 (category) and 14 (myStatus), built on first use.
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = eventLazies()
    }
}

// The lazy element serializers of EventSummary and EventDetail: 3 category, 14 myStatus.
internal fun eventLazies(): Array<Lazy<KSerializer<*>>?> =
    arrayOfNulls<Lazy<KSerializer<*>>>(15).also {
        // These lazies use the default synchronized mode, so each serializer is built at most once
        // per array.
        it[3] = lazy { EventCategory.serializer() }
        it[14] = lazy { RegistrationStatus.serializer() }
    }
