package unnamed;

/**
 * Builds one SerializerModule when the class loads, registering a SerializerFactory for
 * SerializedModel, and keeps the result.
 */
public abstract class Serializers {

    public static final SerializerModule serializer;

    static {
        ConfigBuilder builder = new ConfigBuilder((byte) 25);
        SerializerFactory factory = new SerializerFactory((byte) 13);
        builder.register(ClassRefs.of(SerializedModel.class), factory);
        serializer = builder.build();
    }
}
