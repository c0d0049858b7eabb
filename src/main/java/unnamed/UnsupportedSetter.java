/*
 * Setter whose set method always throws the exception that StringConcat.g builds from the value.
 * Loading the class registers, once, a nested ordered chain on ProtoMessage with order tags 1 to
 * 4.
 */
package unnamed;

public final class UnsupportedSetter implements ErrorHandler {
  public static final UnsupportedSetter INSTANCE = new UnsupportedSetter();

  static {
    Class<ProtoMessage> firstType = ProtoMessage.class;
    Class<ProtoMessage> secondType = ProtoMessage.class;
    Class<ProtoMessage> thirdType = ProtoMessage.class;
    // Builds a four-level ordered chain on ProtoMessage and registers it once
    PluginHandler.register(PluginHandler.chainOrder(ProtoMessage.class, PluginHandler.withOrder(PluginHandler.chainOrder(thirdType, PluginHandler.withOrder(PluginHandler.chainOrder(secondType, PluginHandler.withOrder(PluginHandler.chainOrder(firstType, new OrderTag(1)), 2)), 3)), 4)));
  }

  @Override
  public final void set(Object value, Object receiver) {
    throw StringConcat.g(value);
  }
}
