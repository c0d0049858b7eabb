/*
 * invoke() turns the stored type into one StringResource keyed "string:<name>", whose entry list
 * is cm.E applied to a two-element ResourceFile array. Every case uses the same two file paths,
 * the values-km file first and the DefaultLocale file second, so only the key and the two long
 * arguments of each entry change between cases. Nothing is cached: each call allocates a new
 * StringResource, array and ResourceFile objects and calls LocaleTags.fromTag("km") again. Adding
 * a string means a new case with both entries, and renumbering an existing case changes what
 * callers passing that type receive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Builds one string resource, picked by type, with its Khmer and default entries.
public final class StringResourceSource implements Function0<Object> {
    /**
     * Selects the resource invoke() builds: 0 to 28 map to fixed keys, and every other value, negatives
     * included, falls through to privacy_title.
     */
    public final byte type;

    /**
     * type is fixed per instance, so every invoke() on one instance builds the same key; a byte
     * has 256 values, and the 227 outside 0..28 all reach the default case.
     */
    public StringResourceSource(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next.
        switch (this.type) {
            case 0:
                // The location_ keys sit at 0, 2 and 3 with an unrelated key at 1, so type numbers
                // do not follow key names and must be looked up case by case.
                return new StringResource("string:location_locating",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 26462L, 133L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        11930L, 57L)}));
            case 1:
                // The other download-related keys are at 13 and 25, not next to this one.
                return new StringResource("string:download_mobile_data",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 16021L, 480L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        7233L, 172L)}));
            case 2:
                // The Khmer and default entries carry different long pairs, each tied to its own
                // file path, so the two entries must not be swapped.
                return new StringResource("string:location_title",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 26596L, 114L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        11988L, 62L)}));
            case 3:
                return new StringResource("string:location_unavailable",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 26711L, 596L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12051L, 220L)}));
            case 4:
                // The error_ keys are spread across 4, 15 and 26.
                return new StringResource("string:error_offline",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 17937L, 273L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        8077L, 89L)}));
            case 5:
                // The three lock_ keys occupy 5 to 7 in a row.
                return new StringResource("string:lock_text",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27308L, 109L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12272L, 41L)}));
            case 6:
                return new StringResource("string:lock_unlock",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27418L, 39L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12314L, 27L)}));
            case 7:
                // Unrelated to the password_ keys at 23 and 24 despite the shared word.
                return new StringResource("string:lock_use_password",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27458L, 141L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12342L, 65L)}));
            case 8:
                // Separate from nav_more at 16.
                return new StringResource("string:more_title",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27600L, 42L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12408L, 26L)}));
            case 9:
                // The nav_ keys sit at 9 to 12, 14 and 16, with other keys at 13 and 15 between
                // them.
                return new StringResource("string:nav_attendance",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27643L, 50L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12435L, 38L)}));
            case 10:
                return new StringResource("string:nav_check_in",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27694L, 60L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12474L, 32L)}));
            case 11:
                return new StringResource("string:nav_courses",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27755L, 55L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12507L, 31L)}));
            case 12:
                return new StringResource("string:nav_events",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27811L, 70L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12539L, 26L)}));
            case 13:
                // Breaks the nav_ run between 12 and 14.
                return new StringResource("string:downloads_delete_confirm",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 16502L, 124L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        7406L, 80L)}));
            case 14:
                return new StringResource("string:nav_home",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27882L, 48L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12566L, 24L)}));
            case 15:
                // Sits between nav_home at 14 and nav_more at 16.
                return new StringResource("string:error_password_change_required",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 18211L, 206L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        8167L, 94L)}));
            case 16:
                return new StringResource("string:nav_more",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27931L, 40L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12591L, 24L)}));
            case 17:
                return new StringResource("string:not_updated_yet",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 27972L, 103L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12616L, 47L)}));
            case 18:
                // Start of a contiguous run of notification keys through 22.
                return new StringResource("string:notification_email",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28076L, 62L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12664L, 38L)}));
            case 19:
                return new StringResource("string:notification_preferences",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28139L, 108L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12703L, 60L)}));
            case 20:
                return new StringResource("string:notification_push",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28248L, 85L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12764L, 45L)}));
            case 21:
                // From here the keys use the plural prefix notifications_, unlike 18 to 20.
                return new StringResource("string:notifications_empty",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28334L, 103L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12810L, 51L)}));
            case 22:
                return new StringResource("string:notifications_title",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28438L, 71L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12862L, 47L)}));
            case 23:
                // Paired with password_show at 24.
                return new StringResource("string:password_hide",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28510L, 85L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12910L, 41L)}));
            case 24:
                return new StringResource("string:password_show",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28596L, 93L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12952L, 41L)}));
            case 25:
                return new StringResource("string:downloads_empty",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 16627L, 295L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        7487L, 127L)}));
            case 26:
                return new StringResource("string:error_registration_closed",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 18418L, 209L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        8262L, 85L)}));
            case 27:
                return new StringResource("string:pdf_missing",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28690L, 263L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        12994L, 115L)}));
            case 28:
                // Highest explicit type; anything above it goes to the default case.
                return new StringResource("string:resource_category_other",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30764L, 55L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        14000L, 39L)}));
            default:
                // privacy_title has no dedicated type: 29, 127 and -128 all land here, so adding a
                // case for any such value changes what that value returns.
                return new StringResource("string:privacy_title",
                        cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"),
                        "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 28954L, 81L),
                        new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                        13110L, 41L)}));
        }
    }
}
