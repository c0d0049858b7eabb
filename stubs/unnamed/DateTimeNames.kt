// Stands in for kotlinx-datetime (Instant, TimeZone, UtcOffset, FixedOffsetTimeZone, DayOfWeek, Month,
// LocalTime, the LocalDateTime serializer) under the names KhmerDateFormatter and DateTime call, over
// java.time as kotlinx-datetime is on the JVM (it is not on the compile class path here).
package unnamed

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** kotlinx.datetime.Instant (the models' kotlin.time.Instant gives one). */
class Moment(@JvmField val value: java.time.Instant) : Comparable<Moment> {
    constructor(instant: kotlin.time.Instant) : this(java.time.Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond.toLong()))

    override fun compareTo(other: Moment) = value.compareTo(other.value)
    override fun equals(other: Any?) = other is Moment && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value.toString()
}

/** kotlinx.datetime.TimeZone. */
open class ZoneResult(@JvmField val zoneId: ZoneId) {
    companion object {
        @JvmField val stable = 0
    }
}

/** TimeZone.of(ZoneId). */
object ZoneFactory {
    @JvmStatic fun of(id: ZoneId): Any = ZoneResult(id)
}

/** IllegalTimeZoneException. */
class InvalidZoneException(cause: Throwable) : IllegalArgumentException(cause)

/** UtcOffset. */
class ZoneSource(@JvmField val offset: ZoneOffset)

/** UtcOffset(hours, minutes, seconds). */
object ZoneSourceFactory {
    @JvmStatic fun create(hours: Int, minutes: Int?, seconds: Int?) = ZoneSource(ZoneOffset.ofHoursMinutesSeconds(hours, minutes ?: 0, seconds ?: 0))
}

/** FixedOffsetTimeZone. */
class ZoneFallbackResult(@JvmField val source: ZoneSource, offset: ZoneOffset) : ZoneResult(offset)

/** Instant.toLocalDateTime(TimeZone). */
object ZoneConverter {
    @JvmStatic fun toLocalDateTime(moment: Moment, zone: ZoneResult) = DateTime(LocalDateTime.ofInstant(moment.value, zone.zoneId))
}

/** DayOfWeek, Monday first. */
enum class WeekDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

/** Month, and Month.entries. */
enum class MonthName {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    companion object {
        @JvmField val ENTRIES = EntryList(entries)
    }
}

/** An enum's entries list. */
class EntryList<T>(list: List<T>) : List<T> by list

/** Month.number. */
object MonthUtils {
    @JvmStatic fun number(month: MonthName) = month.ordinal + 1
}

/** LocalTime. */
class TimeValue(@JvmField val value: LocalTime)

/** LocalDateTime's companion. */
class DateTimeCompanion

/** @Serializable(with = ...). */
annotation class SerializedWith(val with: KClass<*>)

/** LocalDateTimeIso8601Serializer. */
object DateTimeSerializer : KSerializer<DateTime> {
    override val descriptor = PrimitiveSerialDescriptor("unnamed.DateTime", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: DateTime) = encoder.encodeString(value.toString())
    override fun deserialize(decoder: Decoder) = DateTime(LocalDateTime.parse(decoder.decodeString()))
}
