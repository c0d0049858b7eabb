/*
 * Message class holding two double fields with getters, and one shared default instance created at
 * class load and passed to a66.h. Its m method answers numbered requests with the cached
 * initialization flag, a descriptor object, a new instance, a MessageBuilder or the default
 * instance.
 */
package unnamed;

/** Message that holds a pair of double-precision values. */
public final class DoublePairMessage extends a66 implements MessageMarker {
    private static final DoublePairMessage DEFAULT_INSTANCE;
    private int bitField;
    private double firstValue_;
    private double secondValue_;
    /**
     * Starts at 2; the default branch of m overwrites it with 0 when no message is passed and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    public static DoublePairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DoublePairMessage defaultInstance = new DoublePairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        a66.h(DoublePairMessage.class, defaultInstance);
    }

    @Override
    public final Object m(int i, a66 message) {
        // Request numbers are shifted down by one, so i = 1 reads the flag and i = 6 returns the
        // default instance.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return new h96(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DoublePairMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final double getFirstValue() {
        return this.firstValue_;
    }

    public final double getSecondValue() {
        return this.secondValue_;
    }
}
