// Stands in for kotlinx-datetime's LocalDate under the name DateValue: it holds the java.time date
// (value), its weekday and month, and prints it as ISO 8601; DateParser parses that form (java.time, as kotlinx-datetime
// does on the JVM; kotlinx-datetime is not on the compile class path).
package unnamed

open class DateValue(@JvmField val value: java.time.LocalDate) {
    @JvmField val date = value
    override fun toString() = value.toString()
    override fun equals(other: Any?) = other is DateValue && other.value == value
    override fun hashCode() = value.hashCode()
    fun dayOfWeek() = WeekDay.entries[value.dayOfWeek.ordinal]
    fun month() = MonthName.entries[value.monthValue - 1]

    companion object
}

object DateParser {
    /**
     * Bad text throws java.time's DateTimeParseException here, not kotlinx-datetime's
     * DateTimeFormatException, which is an IllegalArgumentException.
     */
    @JvmStatic fun parse(companion: DateValue.Companion, text: String) = DateValue(java.time.LocalDate.parse(text))
}
