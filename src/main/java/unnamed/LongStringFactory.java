/*
 * Exposes the LongString constructor that takes a String and a long as a two-argument function in
 * INSTANCE. invoke accepts any Number as the second argument and narrows it with longValue, so an
 * Integer 5 becomes 5L. A null first argument fails at getClass with NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LongStringFactory extends FunctionAdapter implements Function2<Object, Object, Object> {
   public static final LongStringFactory INSTANCE = new LongStringFactory(2, LongString.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

   public LongStringFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public final Object invoke(Object first, Object second) {
      String text = (String)first;
      long value = ((Number)second).longValue();
      text.getClass();
      return new LongString(text, value);
   }
}
