/*
 * Packages one settings change as a no-argument function that returns Unit, chosen by the action
 * byte. Values 0, 1 and 2 set the language to SYSTEM, EN and KM, and 3 and 4 set the theme mode to
 * SYSTEM and LIGHT. Any other value, including a negative byte, sets the theme mode to DARK.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceAction implements Function0<Object> {
   public final byte action;
   public final SettingsStore store;

   public PreferenceAction(SettingsStore store, byte action) {
      this.action = action;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      SettingsStore store = this.store;
      switch (action) {
         case 0:
            store.setLanguage(LanguageSetting.SYSTEM);
            return unit;
         case 1:
            store.setLanguage(LanguageSetting.EN);
            return unit;
         case 2:
            store.setLanguage(LanguageSetting.KM);
            return unit;
         case 3:
            store.setThemeMode(ThemeMode.SYSTEM);
            return unit;
         case 4:
            store.setThemeMode(ThemeMode.LIGHT);
            return unit;
         default:
            store.setThemeMode(ThemeMode.DARK);
            return unit;
      }
   }
}
