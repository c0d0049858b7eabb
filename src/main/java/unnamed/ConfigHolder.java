/*
 * Builds one shared ConfigBuilder when the class loads. Its value is filled only if CompatSupport
 * reports support, and is null otherwise.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigBuilder config;

    static {
        ConfigBuilder builder = new ConfigBuilder((byte) 16, false);
        builder.value = CompatSupport.isSupported() ? builder.create() : null;
        config = builder;
    }
}
