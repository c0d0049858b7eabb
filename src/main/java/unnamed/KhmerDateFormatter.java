/*
 * Formats instants, dates, times and numbers as display text in English or Khmer, converting all
 * of them in one fixed time zone held in ZONE. The static block resolves that zone once and falls
 * back to a fixed offset of 7 hours if it cannot be loaded. The public methods convert a Moment
 * through ZoneConverter and pick names from the month and weekday lists by index. For Khmer output
 * they pass the finished string through toKhmerDigits, so every ASCII digit becomes a Khmer digit.
 * They branch on the language ordinal: 0 gives the English layout, 1 the Khmer one, and any other
 * value goes to Errors.noWhenBranchMatched.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class KhmerDateFormatter {
   public static final ZoneResult ZONE;
   public static final List MONTHS_SHORT = ArraysKt.toList(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
   public static final List MONTHS_LONG = ArraysKt.toList(new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});
   /**
    * Each month list is indexed 0 to 11 and each weekday list 0 to 6 starting with Monday, so the
    * lists must keep this order.
    */
   public static final List MONTHS_KHMER = ArraysKt.toList(new String[]{"មករា", "កុម្ភៈ", "មីនា", "មេសា", "ឧសភា", "មិថុនា", "កក្កដា", "សីហា", "កញ្ញា", "តុលា", "វិច្ឆិកា", "ធ្នូ"});
   public static final List WEEKDAYS_SHORT = ArraysKt.toList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
   public static final List WEEKDAYS_KHMER = ArraysKt.toList(new String[]{"ច័ន្ទ", "អង្គារ", "ពុធ", "ព្រហស្បតិ៍", "សុក្រ", "សៅរ៍", "អាទិត្យ"});

   static {
      Object zone;
      try {
         int stableFlag = ZoneResult.stable;
         // A DateTimeException from ZoneId.of is rewrapped as InvalidZoneException. The outer
         // catch turns that, or any other Throwable, into a FailureResult instead of letting class
         // loading fail.
         try {
            ZoneId id = ZoneId.of("Asia/Phnom_Penh");
            id.getClass();
            zone = ZoneFactory.of(id);
         } catch (Exception e) {
            if (e instanceof DateTimeException) {
               throw new InvalidZoneException(e);
            }
            throw e;
         }
      } catch (Throwable e) {
         zone = new FailureResult(e);
      }

      // Fall back to a fixed UTC+7 offset when the zone is unavailable.
      if (ResultUtils.exceptionOrNull(zone) != null) {
         ZoneSource source = ZoneSourceFactory.create(7, null, null);
         zone = new ZoneFallbackResult(source, source.offset);
      }

      ZONE = (ZoneResult)zone;
   }

   public static String formatDate(Moment moment, Language language) {
      moment.getClass();
      language.getClass();
      return formatLocalDate(ZoneConverter.toLocalDateTime(moment, ZONE).getDate(), language);
   }

   public static String formatLocalDate(DateValue date, Language language) {
      date.getClass();
      LocalDate localDate = date.value;
      language.getClass();
      int ordinal = language.ordinal();
      List weekdays = WEEKDAYS_SHORT;
      List khmerWeekdays = WEEKDAYS_KHMER;
      Language khmer = Language.KM;
      // Ordinal 1 builds the Khmer sentence with the day and year still in ASCII digits, then
      // converts the whole string at once. Ordinal 0 builds the short form, such as "Mon 5 Mar"
      // followed by the year.
      if (ordinal != 0) {
         if (ordinal == 1) {
            WeekDay dayOfWeek = date.dayOfWeek();
            dayOfWeek.getClass();
            // The weekday list is picked by comparing the language with Language.KM, apart from
            // the ordinal branch, and is indexed by the WeekDay ordinal.
            String dayName = (String)(language == khmer ? khmerWeekdays : weekdays).get(dayOfWeek.ordinal());
            int day = localDate.getDayOfMonth();
            // The month number counts from 1, so subtracting 1 gives the list index: month 3 picks
            // index 2.
            int monthIndex = MonthUtils.number(date.month()) - 1;
            return toKhmerDigits("ថ្ងៃ" + dayName + " ទី" + day + " ខែ" + MONTHS_KHMER.get(monthIndex) + " ឆ្នាំ" + localDate.getYear());
         }

         // The null return below is reached only if noWhenBranchMatched returns.
         Errors.noWhenBranchMatched();
      } else {
         WeekDay dayOfWeek = date.dayOfWeek();
         dayOfWeek.getClass();
         String dayName = (String)(language == khmer ? khmerWeekdays : weekdays).get(dayOfWeek.ordinal());
         int day = localDate.getDayOfMonth();
         int monthIndex = MonthUtils.number(date.month()) - 1;
         return dayName + " " + day + " " + MONTHS_SHORT.get(monthIndex) + " " + localDate.getYear();
      }

      return null;
   }

   public static String formatTime(Moment moment, Language language) {
      moment.getClass();
      language.getClass();
      LocalDateTime time = ZoneConverter.toLocalDateTime(moment, ZONE).dateTime;
      StringBuilder builder = new StringBuilder();
      String hour = String.valueOf(time.getHour());
      // Hour and minute are each padded to two digits, so 9 and 5 become "09:05".
      hour = kotlin.text.StringsKt.padStart(hour, 2, '0');
      builder.append(hour + ":" + kotlin.text.StringsKt.padStart(String.valueOf(time.getMinute()), 2, '0'));
      String text = builder.toString();
      String result = text;
      if (language == Language.KM) {
         result = toKhmerDigits(text);
      }

      return result;
   }

   public static String formatTimeRange(Moment start, Moment end, Language language) {
      start.getClass();
      end.getClass();
      language.getClass();
      // The two times are joined with an en dash (U+2013) and no spaces.
      return Strings.concat(formatTime(start, language), "\u2013", formatTime(end, language));
   }

   public static String toKhmerDigits(String text) {
      text.getClass();
      int length = text.length();
      StringBuilder builder = new StringBuilder(length);
      int i = 0;

      for(int count = text.length(); i < count; ++i) {
         char current = text.charAt(i);
         char converted = current;
         // Shift ASCII digits into the Khmer digit block (U+17E0).
         if ('0' <= current && current < ':') {
            // ':' is the character right after '9', so the test admits only '0' to '9'. Adding
            // 6064 maps '0' (48) to U+17E0 and '7' (55) to 6119, which is U+17E7.
            converted = (char)(6064 + current);
         }

         builder.append(converted);
      }

      return builder.toString();
   }

   public static String formatShortDate(Moment moment, Language language) {
      moment.getClass();
      language.getClass();
      LocalDateTime time = ZoneConverter.toLocalDateTime(moment, ZONE).dateTime;
      int ordinal = language.ordinal();
      // The java.time month value, 1 to 12, selects the MonthName entry at value minus 1. That
      // entry's number minus 1 then indexes the name list.
      EntryList months = MonthName.ENTRIES;
      if (ordinal != 0) {
         if (ordinal == 1) {
            int day = time.getDayOfMonth();
            Month month = time.getMonth();
            month.getClass();
            int monthIndex = MonthUtils.number((MonthName)months.get(month.getValue() - 1)) - 1;
            return toKhmerDigits(day + " " + MONTHS_KHMER.get(monthIndex));
         }

         Errors.noWhenBranchMatched();
      } else {
         int day = time.getDayOfMonth();
         Month month = time.getMonth();
         month.getClass();
         int monthIndex = MonthUtils.number((MonthName)months.get(month.getValue() - 1)) - 1;
         return day + " " + MONTHS_SHORT.get(monthIndex);
      }

      return null;
   }

   public static String formatNumber(Number number, Language language) {
      number.getClass();
      language.getClass();
      Language khmer = Language.KM;
      String text = number.toString();
      String result = text;
      // Only KM output is converted. The text comes from number.toString(), so signs, decimal
      // points and exponent letters stay ASCII.
      if (language == khmer) {
         result = toKhmerDigits(text);
      }

      return result;
   }

   public static String formatDateTime(Moment moment, Language language) {
      moment.getClass();
      language.getClass();
      int ordinal = language.ordinal();
      // Both forms put the date first and the time second: ordinal 1 joins them with a Khmer word
      // between spaces, and ordinal 0 joins them with ", ".
      if (ordinal != 0) {
         if (ordinal == 1) {
            return Strings.concat(formatDate(moment, language), " ម៉ោង ", formatTime(moment, language));
         }

         Errors.noWhenBranchMatched();
      } else {
         return Strings.concat(formatDate(moment, language), ", ", formatTime(moment, language));
      }

      return null;
   }
}
