/*
 * Maps a byte index to a StringResource that pairs a string key with where its text sits in two
 * .cvr files. One entry carries the km locale tag and the other DefaultLocale.INSTANCE. The index
 * is fixed by the constructor, so one instance always yields the same key, yet each invoke call
 * builds a new StringResource, new ResourceFile objects and a new LocaleTags.fromTag result.
 * Indexes 0 to 28 have their own branches, and every other byte value, negatives included, reaches
 * the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringResourceFactory2 implements Function0<Object> {
    /**
     * Set once at construction; only the values 0 to 28 select a named key.
     */
    public final byte index;

    /**
     * Any byte is accepted with no range check, so an out-of-range value quietly yields the
     * default key.
     */
    public StringResourceFactory2(byte index) {
        this.index = index;
    }

    /**
     * The result depends only on index, so two instances with equal index return resources with
     * the same key and the same positions.
     */
    @Override
    public final Object invoke() {
        // Each branch pairs a key with two entries, the "km" one first and the DefaultLocale.INSTANCE one second.
        // Each entry names a .cvr file and two numbers: where the entry starts in that file and
        // its length. The next entry in the file starts one past the end, so start + length + 1
        // gives the neighbor. Lengthening one string moves every later start in that file, and
        // both numbers must follow.
        return switch (index) {
            // km 22402 + 352 + 1 = 22755 and default 10178 + 140 + 1 = 10319 are where case 2
            // starts in each file, so lengthening this string moves case 2 in both files.
            case 0 -> new StringResource(
                    "string:forgot_password_help",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    22402L,
                                    352L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10178L,
                                    140L
                            )
                    })
            );
            // km 17495 + 155 + 1 = 17651 and default 7855 + 67 + 1 = 7923 are the starts of case
            // 12, so these two keys are neighbors in both files.
            case 1 -> new StringResource(
                    "string:error_forbidden",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    17495L,
                                    155L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    7855L,
                                    67L
                            )
                    })
            );
            // Follows case 0 in both files. Its own ends give km 22755 + 388 + 1 = 23144 and
            // default 10319 + 132 + 1 = 10452, and no case in this switch starts at either value.
            case 2 -> new StringResource(
                    "string:forgot_password_sent",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    22755L,
                                    388L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10319L,
                                    132L
                            )
                    })
            );
            // km 23240 + 38 + 1 = 23279 and default 10500 + 26 + 1 = 10527 are the starts of case
            // 5, so this entry sits directly before home_check_in_closed in both files.
            case 3 -> new StringResource(
                    "string:help_title",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23240L,
                                    38L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10500L,
                                    26L
                            )
                    })
            );
            // Starts where case 5 ends: km 23279 + 132 + 1 = 23412 and default 10527 + 56 + 1 =
            // 10584. So home_check_in_closed comes before home_check_in in the files, though the
            // case numbers run the other way.
            case 4 -> new StringResource(
                    "string:home_check_in",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23412L,
                                    61L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10584L,
                                    33L
                            )
                    })
            );
            // Its km length 132 and default length 56 fix the starts of case 4; changing either
            // one means changing 23412 or 10584 in case 4 and every later start in that file.
            case 5 -> new StringResource(
                    "string:home_check_in_closed",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23279L,
                                    132L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10527L,
                                    56L
                            )
                    })
            );
            // Follows case 4: km 23412 + 61 + 1 = 23474 and default 10584 + 33 + 1 = 10618. Its
            // own ends lead to km 23528 and default 10656, the starts of case 9.
            case 6 -> new StringResource(
                    "string:home_greeting",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23474L,
                                    53L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10618L,
                                    37L
                            )
                    })
            );
            // km 15873 + 43 + 1 = 15917 and default 7153 + 35 + 1 = 7189 are the starts of case
            // 19. Its offsets are far below those of the home_ keys, so it sits much earlier in
            // both files.
            case 7 -> new StringResource(
                    "string:download_anyway",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    15873L,
                                    43L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    7153L,
                                    35L
                            )
                    })
            );
            // Follows case 9, not case 7: km 23528 + 115 + 1 = 23644 and default 10656 + 51 + 1 =
            // 10708. Its own ends, km 23759 and default 10751, are where case 10 begins.
            case 8 -> new StringResource(
                    "string:home_live_quiz",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23644L,
                                    114L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10708L,
                                    42L
                            )
                    })
            );
            // Sits between case 6 and case 8 in both files, so home_live_quiz_join comes before
            // home_live_quiz in the files.
            case 9 -> new StringResource(
                    "string:home_live_quiz_join",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23528L,
                                    115L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10656L,
                                    51L
                            )
                    })
            );
            // km 23759 + 119 + 1 = 23879 and default 10751 + 47 + 1 = 10799 are the starts of case
            // 13.
            case 10 -> new StringResource(
                    "string:home_no_classes",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23759L,
                                    119L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10751L,
                                    47L
                            )
                    })
            );
            // Follows case 13: km 23879 + 84 + 1 = 23964 and default 10799 + 44 + 1 = 10844. Its
            // ends, km 24366 and default 10958, start case 14, so its km length 401 alone decides
            // where case 14 begins in that file.
            case 11 -> new StringResource(
                    "string:home_other_device",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23964L,
                                    401L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10844L,
                                    113L
                            )
                    })
            );
            // Starts where case 1 ends. km 17651 + 177 + 1 = 17829 and default 7923 + 85 + 1 =
            // 8009 are the starts of case 23.
            case 12 -> new StringResource(
                    "string:error_invalid_credentials",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    17651L,
                                    177L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    7923L,
                                    85L
                            )
                    })
            );
            // Sits between case 10 and case 11 in both files, so home_other_device_action comes
            // before home_other_device in the files.
            case 13 -> new StringResource(
                    "string:home_other_device_action",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    23879L,
                                    84L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10799L,
                                    44L
                            )
                    })
            );
            // km 24366 + 107 + 1 = 24474 and default 10958 + 47 + 1 = 11006 are the starts of case
            // 15.
            case 14 -> new StringResource(
                    "string:home_pinned",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    24366L,
                                    107L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    10958L,
                                    47L
                            )
                    })
            );
            // km 24474 + 89 + 1 = 24564 and default 11006 + 61 + 1 = 11068 are the starts of case
            // 16.
            case 15 -> new StringResource(
                    "string:home_recent_materials",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    24474L,
                                    89L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11006L,
                                    61L
                            )
                    })
            );
            // km 24564 + 77 + 1 = 24642 and default 11068 + 49 + 1 = 11118 are the starts of case
            // 17.
            case 16 -> new StringResource(
                    "string:home_start_attendance",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    24564L,
                                    77L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11068L,
                                    49L
                            )
                    })
            );
            // km 24642 + 82 + 1 = 24725 and default 11118 + 42 + 1 = 11161 are the starts of case
            // 18.
            case 17 -> new StringResource(
                    "string:home_today",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    24642L,
                                    82L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11118L,
                                    42L
                            )
                    })
            );
            // km 24725 + 104 + 1 = 24830 and default 11161 + 48 + 1 = 11210 are the starts of case
            // 20, so case 19 lies elsewhere in both files.
            case 18 -> new StringResource(
                    "string:home_upcoming_events",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    24725L,
                                    104L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11161L,
                                    48L
                            )
                    })
            );
            // Follows case 7 in both files. Its ends, km 15917 + 103 + 1 = 16021 and default 7189
            // + 43 + 1 = 7233, are not the start of any case in this switch.
            case 19 -> new StringResource(
                    "string:download_failed",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    15917L,
                                    103L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    7189L,
                                    43L
                            )
                    })
            );
            // km 24830 + 416 + 1 = 25247 and default 11210 + 148 + 1 = 11359 are the starts of
            // case 21.
            case 20 -> new StringResource(
                    "string:home_visitor",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    24830L,
                                    416L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11210L,
                                    148L
                            )
                    })
            );
            // km 25247 + 71 + 1 = 25319 and default 11359 + 35 + 1 = 11395 are the starts of case
            // 22.
            case 21 -> new StringResource(
                    "string:inbox_load_more",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25247L,
                                    71L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11359L,
                                    35L
                            )
                    })
            );
            // km 25319 + 115 + 1 = 25435 and default 11395 + 51 + 1 = 11447 are the starts of case
            // 24; case 23 lies much earlier in both files.
            case 22 -> new StringResource(
                    "string:inbox_mark_all_read",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25319L,
                                    115L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11395L,
                                    51L
                            )
                    })
            );
            // Follows case 12 in both files, so cases 1, 12 and 23 form one run. Its ends give km
            // 17829 + 107 + 1 = 17937 and default 8009 + 67 + 1 = 8077.
            case 23 -> new StringResource(
                    "string:error_not_found",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    17829L,
                                    107L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    8009L,
                                    67L
                            )
                    })
            );
            // km 25435 + 79 + 1 = 25515 and default 11447 + 39 + 1 = 11487 are the starts of case
            // 25.
            case 24 -> new StringResource(
                    "string:inbox_title",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25435L,
                                    79L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11447L,
                                    39L
                            )
                    })
            );
            // km 25515 + 72 + 1 = 25588 and default 11487 + 36 + 1 = 11524 are the starts of case
            // 26.
            case 25 -> new StringResource(
                    "string:language_english",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25515L,
                                    72L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11487L,
                                    36L
                            )
                    })
            );
            // Here the default length 54 is larger than the km length 42. km 25588 + 42 + 1 =
            // 25631 and default 11524 + 54 + 1 = 11579 are the starts of case 27.
            case 26 -> new StringResource(
                    "string:language_khmer",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25588L,
                                    42L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11524L,
                                    54L
                            )
                    })
            );
            // km 25631 + 71 + 1 = 25703 and default 11579 + 43 + 1 = 11623 are the starts of case
            // 28.
            case 27 -> new StringResource(
                    "string:language_system",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25631L,
                                    71L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11579L,
                                    43L
                            )
                    })
            );
            // km 25703 + 41 + 1 = 25745 and default 11623 + 37 + 1 = 11661 are the starts of the
            // default branch.
            case 28 -> new StringResource(
                    "string:location_continue",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25703L,
                                    41L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11623L,
                                    37L
                            )
                    })
            );
            // Reached for any index outside 0 to 28. It follows case 28 and has the longest
            // lengths in this switch, 716 and 268, so start + length + 1 gives 26462 and 11930.
            default -> new StringResource(
                    "string:location_explanation",
                    ByteArrays.of(new ResourceFile[]{
                            new ResourceFile(
                                    LocaleTags.fromTag("km"),
                                    "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr",
                                    25745L,
                                    716L
                            ),
                            new ResourceFile(
                                    DefaultLocale.INSTANCE,
                                    "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr",
                                    11661L,
                                    268L
                            )
                    })
            );
        };
    }
}
