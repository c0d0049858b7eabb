/*
 * Defines default mode zero; loading the class builds a SettingsHolder.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final int DEFAULT_MODE = 0;

   static {
      new SettingsHolder(false, LocaleSettings.INSTANCE);
   }
}
