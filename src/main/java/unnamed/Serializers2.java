/*
 * Holds shared static instances: int and long adapters built over their property singletons, and a
 * default ComposableHolder created once during class initialization.
 */
package unnamed;

public abstract class Serializers2 {
  public static final IntAdapter intAdapter = new IntAdapter(IntProperty.INSTANCE);
  public static final LongAdapter longAdapter = new LongAdapter(LongProperty.INSTANCE);

  public static final ComposableHolder defaultFormat;

  static {
    TaggedLambda lambda = new TaggedLambda((byte) 13);
    defaultFormat = new ComposableHolder(lambda, (byte) 1);
  }
}
