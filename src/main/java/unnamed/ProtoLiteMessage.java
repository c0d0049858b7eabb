/*
 * Message type with a single default instance created when the class loads; m answers requests
 * identified by number.
 */
package unnamed;

public final class ProtoLiteMessage extends a66 implements MessageMarker {

    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private n66 zzd = ProtoStorage.EMPTY;

    static {
        ProtoLiteMessage message = new ProtoLiteMessage();
        DEFAULT_INSTANCE = message;
        a66.h(ProtoLiteMessage.class, message);
    }

    @Override
    public final Object m(int methodToInvoke, a66 arg) {
        // Requests are numbered from 1. Request 1 gives byte 1, 2 gives null, 3 an h96 over the
        // default instance, 4 a new empty message, 5 a DefaultInstanceMethod and 6 the default
        // itself; any other number gives null.
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ProtoFieldType.class};
                return new h96(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoLiteMessage();

            case 4:
                return new DefaultInstanceMethod(DEFAULT_INSTANCE, (byte) 1);

            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
