/*
 * Produces the StringResource for one string key chosen by the index byte. Each resource lists two
 * files: an entry tagged with the km locale that points into the values-km strings file, followed
 * by a default-locale entry that points into the values strings file, each with its own pair of
 * numbers. Every call builds a new StringResource and list, so callers that need a single shared
 * instance must keep the result themselves. Indexes 0 through 28 map to the listed keys, and 29 or
 * any other byte value falls to the default case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;

public final class StringResourceProvider implements Function0<Object> {
    public final byte index;

    public StringResourceProvider(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The cases are not in key order: 8, 11, 19 and 23 hold profile keys placed among the
        // search and settings keys, so an index has to be looked up here and cannot be inferred
        // from its neighbours.
        switch (index) {
            case 0:
                // The km entry always comes first and the default-locale entry second, and the two
                // carry different numbers for the same key, so each entry must keep the pair that
                // belongs to its own file.
                return new StringResource(
                        "string:resource_category_policy",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30820L, 64L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14040L, 44L)
                        })
                );
            case 1:
                return new StringResource(
                        "string:resources_empty",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30885L, 75L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14085L, 43L)
                        })
                );
            case 2:
                return new StringResource(
                        "string:resources_title",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30961L, 43L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14129L, 35L)
                        })
                );
            case 3:
                return new StringResource(
                        "string:scanner_title",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31005L, 89L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14165L, 49L)
                        })
                );
            case 4:
                return new StringResource(
                        "string:search_empty",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31095L, 64L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14215L, 40L)
                        })
                );
            // The km and default number pairs for one key differ, here 31160 and 163 against 14256
            // and 67, so copying a pair between entries would point one locale at the wrong data.
            case 5:
                return new StringResource(
                        "string:search_hint",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31160L, 163L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14256L, 67L)
                        })
                );
            case 6:
                return new StringResource(
                        "string:search_min_chars",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31324L, 132L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14324L, 60L)
                        })
                );
            case 7:
                return new StringResource(
                        "string:search_title",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31457L, 48L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14385L, 28L)
                        })
                );
            // Index 8 is a profile key inside the run of search keys, between search_title at 7
            // and search_type_announcement at 9.
            case 8:
                return new StringResource(
                        "string:profile_student_id",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29638L, 82L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13486L, 42L)
                        })
                );
            case 9:
                return new StringResource(
                        "string:search_type_announcement",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31506L, 92L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14414L, 52L)
                        })
                );
            case 10:
                return new StringResource(
                        "string:search_type_course",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31599L, 62L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14467L, 38L)
                        })
                );
            // Index 11 and index 23 are separate keys, profile_display_name and
            // profile_display_name_km, and each has its own km and default entries.
            case 11:
                return new StringResource(
                        "string:profile_display_name",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29112L, 76L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13200L, 48L)
                        })
                );
            case 12:
                return new StringResource(
                        "string:search_type_event",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31662L, 77L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14506L, 33L)
                        })
                );
            case 13:
                return new StringResource(
                        "string:search_type_material",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31740L, 68L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14540L, 40L)
                        })
                );
            case 14:
                return new StringResource(
                        "string:search_type_page",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31809L, 44L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14581L, 32L)
                        })
                );
            case 15:
                return new StringResource(
                        "string:search_type_resource",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31854L, 48L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14614L, 40L)
                        })
                );
            case 16:
                return new StringResource(
                        "string:see_all",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31903L, 55L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14655L, 27L)
                        })
                );
            case 17:
                return new StringResource(
                        "string:settings_about",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 31959L, 70L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14683L, 30L)
                        })
                );
            // settings_biometric is at 18 and its help text at 20, with profile_title at 19
            // between them, so related keys here do not have adjacent indexes.
            case 18:
                return new StringResource(
                        "string:settings_biometric",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 32226L, 142L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14818L, 70L)
                        })
                );
            case 19:
                return new StringResource(
                        "string:profile_title",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29721L, 65L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13529L, 33L)
                        })
                );
            case 20:
                return new StringResource(
                        "string:settings_biometric_help",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 32030L, 195L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14714L, 103L)
                        })
                );
            // The calendar feed label at 21 and its help text at 22 are adjacent, while the mobile
            // data pair at 25 and 26 lists the help key second.
            case 21:
                return new StringResource(
                        "string:settings_calendar_feed",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 32701L, 122L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15013L, 62L)
                        })
                );
            case 22:
                return new StringResource(
                        "string:settings_calendar_feed_help",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 32369L, 331L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 14889L, 123L)
                        })
                );
            // Despite its suffix, this key still resolves through both the km file and the default
            // file, like every other case.
            case 23:
                return new StringResource(
                        "string:profile_display_name_km",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29036L, 75L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13152L, 47L)
                        })
                );
            case 24:
                return new StringResource(
                        "string:settings_language",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 32824L, 41L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15076L, 37L)
                        })
                );
            case 25:
                return new StringResource(
                        "string:settings_mobile_data",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 33060L, 124L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15212L, 60L)
                        })
                );
            case 26:
                return new StringResource(
                        "string:settings_mobile_data_help",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 32866L, 193L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15114L, 97L)
                        })
                );
            case 27:
                return new StringResource(
                        "string:settings_theme",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 33185L, 46L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15273L, 38L)
                        })
                );
            case 28:
                return new StringResource(
                        "string:settings_title",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 33232L, 54L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15312L, 34L)
                        })
                );
            // The default case covers index 29 and every unlisted byte value, negative ones
            // included, so an out-of-range index quietly yields settings_update_available instead
            // of failing.
            default:
                return new StringResource(
                        "string:settings_update_available",
                        ArraysKt.toList(new ResourceFile[]{
                                new ResourceFile(LocaleTags.tagOf("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 33287L, 77L),
                                new ResourceFile(DefaultLocale.TAG, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 15347L, 69L)
                        })
                );
        }
    }
}
