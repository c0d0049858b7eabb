/*
 * Immutable, comparable wrapper around a LocalDateTime, serialized through DateTimeSerializer. It
 * can be built from a LocalDateTime or from separate date and time values. Ordering, equality,
 * hashing and text all delegate to the wrapped value, so two instances are equal exactly when
 * their LocalDateTime values are.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

@SerializedWith(
   with = DateTimeSerializer.class
)
public final class DateTime implements Comparable, Serializable {
   public final LocalDateTime dateTime;
   public static final DateTimeCompanion Companion = new DateTimeCompanion();

   static {
      // The instances built from LocalDateTime.MIN and MAX are not stored; only their construction
      // runs.
      new DateTime(Objects.requireNonNull(LocalDateTime.MIN));
      new DateTime(Objects.requireNonNull(LocalDateTime.MAX));
   }

   public DateTime(LocalDateTime dateTime) {
      // getClass() works as a null check, so a null argument throws NullPointerException before
      // anything is stored.
      dateTime.getClass();
      this.dateTime = dateTime;
   }

   public DateTime(DateValue date, TimeValue time) {
      // The date and time parts are joined by LocalDateTime.of.
      LocalDateTime combined = LocalDateTime.of(date.value, time.value);
      combined.getClass();
      this.dateTime = combined;
   }

   public final DateValue getDate() {
      // The date part is rebuilt on each call rather than cached.
      return new DateValue(Objects.requireNonNull(this.dateTime.toLocalDate()));
   }

   @Override
   public final int compareTo(Object other) {
      // The cast throws ClassCastException for any argument that is not a DateTime.
      DateTime other0 = (DateTime)other;
      other0.getClass();
      return this.dateTime.compareTo(other0.dateTime);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DateTime) {
         LocalDateTime otherDateTime = ((DateTime)other).dateTime;
         if (Intrinsics.areEqual(this.dateTime, otherDateTime)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.dateTime.hashCode();
   }

   @Override
   public final String toString() {
      // The text is LocalDateTime's own ISO-8601 form.
      String text = this.dateTime.toString();
      text.getClass();
      return text;
   }
}
