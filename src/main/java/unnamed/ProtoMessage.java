/*
 * Message type with one shared default instance that the static block registers with a66 under
 * this class. m maps an operation code to a result: a fixed byte, an h96 info object built on the
 * default instance, a fresh instance, an aj6, or the default itself.
 */
package unnamed;

/**
 * Represents a Proto message.
 */
public final class ProtoMessage extends a66 implements m86 {
  private int version;
  private int flags;
  private int state;
  /**
   * Each new instance starts with maxSize set to 100, including the default instance.
   */
  private int maxSize = 100;
  private static final ProtoMessage
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    a66.h(
        ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object m(
      int method,
      a66 arg) {
    // Codes are shifted down by one, so method 1 reaches case 0; method 2 and any code outside 1
    // and 3 to 6 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            xw5.x,
            "",
            ""};
        String info =
            "";
        return new h96(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new aj6(DEFAULT_INSTANCE, (byte) 28);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
