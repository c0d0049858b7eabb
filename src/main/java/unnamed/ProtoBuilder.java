/*
 * Wraps the given a66 message by passing it to AbstractMessageBuilder, adding nothing else.
 */
package unnamed;

public final class ProtoBuilder extends AbstractMessageBuilder implements MessageMarker {
   public ProtoBuilder(a66 message) {
      super(message);
   }
}
