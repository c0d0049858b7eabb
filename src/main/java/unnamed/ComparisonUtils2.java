/*
 * Two fixed 24-unit icon dimensions, and an equality check that is true when both arguments are
 * the same reference, both null, or equal by first.equals.
 */
package unnamed;

public abstract class ComparisonUtils2 {

   public static final float ICON_WIDTH;
   public static final float ICON_HEIGHT;

   static {
      ICON_WIDTH = 24.0F;
      ICON_HEIGHT = 24.0F;
   }

   public static boolean equalsNullSafe(Object first, Object second) {
      return first != second && (first == null || !first.equals(second)) ? false : true;
   }
}
