/*
 * Subclass of BaseConfig that only passes its two constructors through to the superclass.
 */
package unnamed;

public class ConfigurableBase extends BaseConfig {
    public ConfigurableBase() {
    }

    public ConfigurableBase(ConfigSource configSource) {
        super(configSource);
    }
}
