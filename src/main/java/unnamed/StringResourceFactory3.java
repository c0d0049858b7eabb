/*
 * Builds a localized string resource on demand, choosing which one from the byte id fixed at
 * construction. Each invoke call creates a new StringResource whose list holds two ResourceFile
 * entries, first the km-tagged values file and then the default-locale values file, each with its
 * own pair of numbers. Ids 0 to 28 map to specific keys; every other byte value, negatives
 * included, falls through to checkin_register_phone. Nothing is cached, so repeated calls yield
 * distinct objects with the same contents.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;

public final class StringResourceFactory3 implements Function0<Object> {
   /**
    * Set once in the constructor and never changed, so one instance always answers with the same
    * key.
    */
   public final byte $id;

   public StringResourceFactory3(byte id) {
      this.$id = id;
   }

   @Override
   public final Object invoke() {
      // The case labels cover 0 to 28 and the default branch takes the remaining 227 byte values.
      switch (this.$id) {
         case 0:
            // Every case builds a fresh two-entry list, km file first and default-locale file
            // second, and passes it with the key to StringResource; LocaleTags.fromTag runs again
            // on each call. Id 0 yields change_password_current, with km numbers 3812 and 123 and
            // default numbers 1968 and 55.
            return new StringResource("string:change_password_current", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 3812L, 123L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 1968L, 55L)}));
         case 1:
            // Id 1 yields change_password_forced, with km numbers 3936 and 422 against default
            // numbers 2024 and 146.
            return new StringResource("string:change_password_forced", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 3936L, 422L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2024L, 146L)}));
         case 2:
            // Id 2 yields change_password_mismatch; the km pair is 4359 and 160, the default pair
            // 2171 and 76.
            return new StringResource("string:change_password_mismatch", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 4359L, 160L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2171L, 76L)}));
         case 3:
            // Id 3 yields change_password_new; the km pair is 4520 and 91, the default pair 2248
            // and 43.
            return new StringResource("string:change_password_new", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 4520L, 91L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2248L, 43L)}));
         case 4:
            // Id 4 breaks the change_password run with action_done, so ids do not follow key
            // order; pairs are 138 and 47, then 98 and 27.
            return new StringResource("string:action_done", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 138L, 47L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 98L, 27L)}));
         case 5:
            // Id 5 returns to change_password_rules; the km pair is 4612 and 101, the default pair
            // 2292 and 57.
            return new StringResource("string:change_password_rules", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 4612L, 101L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2292L, 57L)}));
         case 6:
            // Id 6 yields change_password_save, with km numbers 4714 and 108 and default numbers
            // 2350 and 48.
            return new StringResource("string:change_password_save", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 4714L, 108L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2350L, 48L)}));
         case 7:
            // Id 7 yields change_password_title, with km numbers 4823 and 97 and default numbers
            // 2399 and 49.
            return new StringResource("string:change_password_title", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 4823L, 97L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2399L, 49L)}));
         case 8:
            // Id 8 yields chapter_lab; the km pair is 4921 and 79, the default pair 2449 and 23.
            return new StringResource("string:chapter_lab", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 4921L, 79L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2449L, 23L)}));
         case 9:
            // Id 9 yields chapter_number; the km pair is 5001 and 58, the default pair 2473 and
            // 38.
            return new StringResource("string:chapter_number", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5001L, 58L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2473L, 38L)}));
         case 10:
            // Id 10 places announcements_empty among the chapter keys; the km pair is 553 and 119,
            // the default pair 345 and 51.
            return new StringResource("string:announcements_empty", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 553L, 119L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 345L, 51L)}));
         case 11:
            // Id 11 yields chapter_pdf; the km pair is 5153 and 151, the default pair 2565 and 63.
            return new StringResource("string:chapter_pdf", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5153L, 151L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2565L, 63L)}));
         case 12:
            // Id 12 yields chapter_pdf_open, a separate key from id 11; the km pair is 5060 and
            // 92, the default pair 2512 and 52.
            return new StringResource("string:chapter_pdf_open", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5060L, 92L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2512L, 52L)}));
         case 13:
            // Id 13 yields chapter_quiz; the km pair is 5360 and 80, the default pair 2676 and 36.
            return new StringResource("string:chapter_quiz", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5360L, 80L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2676L, 36L)}));
         case 14:
            // Id 14 yields chapter_quiz_count, distinct from id 13's key; the km pair is 5305 and
            // 54, the default pair 2629 and 46.
            return new StringResource("string:chapter_quiz_count", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5305L, 54L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2629L, 46L)}));
         case 15:
            // Id 15 yields chapter_slides; the km pair is 5441 and 42, the default pair 2713 and
            // 30.
            return new StringResource("string:chapter_slides", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5441L, 42L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2713L, 30L)}));
         case 16:
            // Id 16 yields action_ok, with km numbers 186 and 45 and default numbers 126 and 21.
            return new StringResource("string:action_ok", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 186L, 45L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 126L, 21L)}));
         case 17:
            // Id 17 yields checkin_accepted; the km pair is 5596 and 120, the default pair 2796
            // and 48.
            return new StringResource("string:checkin_accepted", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5596L, 120L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2796L, 48L)}));
         case 18:
            // Id 18 yields checkin_accepted_at, a separate key from id 17; the km pair is 5484 and
            // 111, the default pair 2744 and 51.
            return new StringResource("string:checkin_accepted_at", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5484L, 111L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2744L, 51L)}));
         case 19:
            // Id 19 yields checkin_attempt; the km pair is 5717 and 191, the default pair 2845 and
            // 91.
            return new StringResource("string:checkin_attempt", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5717L, 191L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2845L, 91L)}));
         case 20:
            // Id 20 yields checkin_code_hint; the km pair is 5909 and 161, the default pair 2937
            // and 85.
            return new StringResource("string:checkin_code_hint", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 5909L, 161L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 2937L, 85L)}));
         case 21:
            // Id 21 yields announcements_title, again outside the checkin run; the km pair is 673
            // and 87, the default pair 397 and 47.
            return new StringResource("string:announcements_title", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 673L, 87L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 397L, 47L)}));
         case 22:
            // Id 22 yields checkin_code_label; the km pair is 6071 and 38, the default pair 3023
            // and 34.
            return new StringResource("string:checkin_code_label", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 6071L, 38L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3023L, 34L)}));
         case 23:
            // Id 23 yields checkin_enter_code; the km pair is 6110 and 62, the default pair 3058
            // and 42.
            return new StringResource("string:checkin_enter_code", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 6110L, 62L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3058L, 42L)}));
         case 24:
            // Id 24 yields checkin_network_failed; the km pair is 6905 and 142, the default pair
            // 3365 and 66.
            return new StringResource("string:checkin_network_failed", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 6905L, 142L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3365L, 66L)}));
         case 25:
            // Id 25 yields checkin_network_failed_help, whose second numbers, 731 for km and 263
            // for default, are the largest in this switch.
            return new StringResource("string:checkin_network_failed_help", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 6173L, 731L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3101L, 263L)}));
         case 26:
            // Id 26 yields checkin_not_attendance_code; the km pair is 7048 and 139, the default
            // pair 3432 and 83.
            return new StringResource("string:checkin_not_attendance_code", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 7048L, 139L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3432L, 83L)}));
         case 27:
            // Id 27 yields checkin_refused; the km pair is 7188 and 151, the default pair 3516 and
            // 51.
            return new StringResource("string:checkin_refused", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 7188L, 151L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3516L, 51L)}));
         case 28:
            // Id 28 yields action_retry, with km numbers 232 and 76 and default numbers 148 and
            // 28.
            return new StringResource("string:action_retry", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 232L, 76L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 148L, 28L)}));
         default:
            // Any id outside 0 to 28 lands here, so id 29 and id -1 both give
            // checkin_register_phone rather than failing; the km pair is 7340 and 106, the default
            // pair 3568 and 58.
            return new StringResource("string:checkin_register_phone", ArraysKt.toList(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 7340L, 106L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 3568L, 58L)}));
      }
   }
}
