/*
 * Message type with many private nested fields. All of them start unset except flags, which starts
 * at -1. Callers reach it only through m, which switches on an int code. Depending on the code, m
 * returns a byte, a new empty instance, an h96 built from the shared DEFAULT_INSTANCE,
 * DEFAULT_INSTANCE itself, an eh6 wrapping it, or null. The static block passes the class and its
 * default instance to a66.h once, when the class loads.
 */
package unnamed;

public final class AppConfigProto extends a66 implements m86 {
    private static final AppConfigProto DEFAULT_INSTANCE = new AppConfigProto();
    private ai6 androidConfig;
    private int bitField0_;
    private ge6 banner;
    private boolean enabled;
    private yf6 iosConfig;
    private ji6 settings;
    private sf6 legal;
    private kg6 tracking;
    private vi6 features;
    private zd6 maintenance;
    private sd6 policy;
    private int version;
    private int flags = -1;
    private boolean verified;
    private nd6 latestConfig;
    private ug6 storeAndroid;
    private qg6 extrasSecondary;
    private qg6 url;
    private qg6 extras;
    private lf6 storeIos;

    static {
        a66.h(AppConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int method, a66 arg) {
        // Subtracting 1 sends codes 1, 3, 4, 5 and 6 to cases 0, 2, 3, 4 and 5. Code 2 and any
        // other code fall to default and get null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                // Each call creates a new object, unlike case 5, which returns the one
                // DEFAULT_INSTANCE.
                return new AppConfigProto();
            }
            case 2: {
                final Object[] objects = {
                        "",
                        "",
                        xw5.k,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };

                String info = "";

                // The h96 gets the default instance together with info and the objects array in
                // the order written above.
                return new h96(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new eh6(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
