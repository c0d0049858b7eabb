/*
 * A singleton error handler whose invoke always throws an exception built from the offending
 * value. Loading the class also registers a type chain of EntityKey entries through LocaleTags.
 */
package unnamed;

public final class ProtoRegistrar implements ErrorHandler {
    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    @Override
    public final void invoke(Object value, Object context) {
        throw Exceptions.forValue(value);
    }

    static {
        // All eleven locals hold the same EntityKey class. Since INSTANCE is initialized textually
        // above this block, the singleton exists before the registration below runs, and the
        // registration happens once, at class initialization.
        Class<EntityKey> keyType1 = EntityKey.class;
        Class<EntityKey> keyType2 = EntityKey.class;
        Class<EntityKey> keyType3 = EntityKey.class;
        Class<EntityKey> keyType4 = EntityKey.class;
        Class<EntityKey> keyType5 = EntityKey.class;
        Class<EntityKey> keyType6 = EntityKey.class;
        Class<EntityKey> keyType7 = EntityKey.class;
        Class<EntityKey> keyType8 = EntityKey.class;
        Class<EntityKey> keyType9 = EntityKey.class;
        Class<EntityKey> keyType10 = EntityKey.class;
        Class<EntityKey> keyType11 = EntityKey.class;
        // Nests one type/index pair per slot, indices 2 to 12, around the initial chain
        LocaleTags.register(LocaleTags.withType(EntityKey.class,
                LocaleTags.withIndex(LocaleTags.withType(keyType11,
                LocaleTags.withIndex(LocaleTags.withType(keyType10,
                LocaleTags.withIndex(LocaleTags.withType(keyType9,
                LocaleTags.withIndex(LocaleTags.withType(keyType8,
                LocaleTags.withIndex(LocaleTags.withType(keyType7,
                LocaleTags.withIndex(LocaleTags.withType(keyType6,
                LocaleTags.withIndex(LocaleTags.withType(keyType5,
                LocaleTags.withIndex(LocaleTags.withType(keyType4,
                LocaleTags.withIndex(LocaleTags.withType(keyType3,
                LocaleTags.withIndex(LocaleTags.withType(keyType2,
                LocaleTags.withIndex(LocaleTags.withType(keyType1, new TypeChain(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}
