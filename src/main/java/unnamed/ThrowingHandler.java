/*
 * Rejects every call: handle ignores value and throws the exception that StringConcat.errorFor
 * builds from source. The static block creates INSTANCE and registers nested LocaleTags bindings
 * of ErrorSource at positions 2 to 5.
 */
package unnamed;

public final class ThrowingHandler implements ErrorHandler {
   public static final ThrowingHandler INSTANCE;

   static {
      INSTANCE = new ThrowingHandler();
      Class first = ErrorSource.class;
      Class second = ErrorSource.class;
      Class third = ErrorSource.class;
      Class fourth = ErrorSource.class;
      LocaleTags.register(LocaleTags.bind(ErrorSource.class, LocaleTags.at(LocaleTags.bind(fourth, LocaleTags.at(LocaleTags.bind(third, LocaleTags.at(LocaleTags.bind(second, LocaleTags.at(LocaleTags.bind(first, new Rule(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void handle(Object source, Object value) {
      throw StringConcat.errorFor(source);
   }
}
