/*
 * Wraps a message that is edited in place and frozen on build. buildPartial freezes the working
 * instance through its class schema and keeps pointing at it, so any later edit must first call
 * ensureMutable, which merges it into a fresh instance taken from the default. clone shares the
 * frozen message between two builders, and each copies before its own writes.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable, MessageMarker {
  public final GeneratedMessageLite defaultInstance;
  public GeneratedMessageLite instance;

  public AbstractMessageBuilder(GeneratedMessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
    // A mutable default instance is rejected, because every fresh working copy is derived from it.
    if (defaultInstance.isMutable()) {
      Errors.fail("Default instance must be immutable.");
      throw null;
    }
    this.instance = (GeneratedMessageLite) defaultInstance.m(4, null);
  }
  @Override
  public final boolean isInitialized() {
    return GeneratedMessageLite.isInitialized(this.instance, false);
  }

  public final GeneratedMessageLite build() {
    GeneratedMessageLite partial = buildPartial();
    // The exception is thrown after buildPartial has already frozen the message.
    if (!GeneratedMessageLite.isInitialized(partial, true)) {
      throw new UninitializedMessageException();
    }
    return partial;
  }

  public GeneratedMessageLite buildPartial() {
    boolean mutable = this.instance.isMutable();
    GeneratedMessageLite message = this.instance;
    if (!mutable) {
      return message;
    }
    message.getClass();
    Schemas.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
    message.markImmutable();
    return this.instance;
  }

  @Override
  public final Object clone() {
    AbstractMessageBuilder messageLite = (AbstractMessageBuilder) this.defaultInstance.m(5, null);
    messageLite.instance = buildPartial();
    return messageLite;
  }

  public MessageView getMessageView() {
    return buildPartial();
  }

  public final void ensureMutable() {
    if (!this.instance.isMutable()) {
      copyOnWrite();
    }
  }

  public void copyOnWrite() {
    GeneratedMessageLite dynamicMethod = (GeneratedMessageLite) this.defaultInstance.m(4, null);
    GeneratedMessageLite messageLite = this.instance;
    Schemas.INSTANCE.schemaFor(dynamicMethod.getClass()).mergeFrom(dynamicMethod, messageLite);
    this.instance = dynamicMethod;
  }
}
