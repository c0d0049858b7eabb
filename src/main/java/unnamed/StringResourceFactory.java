/*
 * Turns a byte chosen at construction into one Compose string key and returns a fresh
 * StringResource for that key on each invoke. Each resource points at the same two
 * strings.commonMain.cvr files, km first and default second, with a pair of numbers per file. The
 * pairs follow the order of the keys inside the files, not the order of the cases. So neighbouring
 * cases may be far apart in a file, and some cases chain straight into cases with distant numbers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Compose string resources, selected by entry index
public final class StringResourceFactory implements Function0<Object> {

    /**
     * Selects which string key invoke builds. It is fixed at construction, and only 0 to
     * 28 have their own case.
     */
    public final byte entry;

    /**
     * Any byte is accepted with no range check. A negative value, like one above 28, ends in the
     * default branch.
     */
    public StringResourceFactory(byte entry) {
        this.entry = entry;
    }

    /**
     * Builds a new StringResource on every call, pairing a "string:" key with the two .cvr files that hold
     * it. Nothing is cached here, so a caller that wants one instance has to keep it.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, and every branch returns at once, so no case
        // falls through into the next.
        switch (this.entry) {
            case 0: {
                // Every entry lists the values-km file under LocaleTags.fromTag("km") first and the unqualified
                // values file under DefaultLocale.INSTANCE second. The number pairs of one file follow each other
                // with a gap of one. For example, 12731 + 89 + 1 = 12821 is where case 1 starts in
                // the km file, and 5867 + 41 + 1 = 5909 in the default file. Editing a .cvr file
                // moves the numbers of every later key in it, so all of them have to change
                // together.
                return new StringResource("string:courses_catalogue", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 12731L, 89L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 5867L, 41L)}));
            }
            // Chains straight to case 2 in both files: km 12821 + 151 + 1 = 12973 and default 5909
            // + 59 + 1 = 5969.
            case 1: {
                return new StringResource("string:courses_empty_catalogue", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 12821L, 151L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 5909L, 59L)}));
            }
            case 2: {
                return new StringResource("string:courses_empty_mine", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 12973L, 222L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 5969L, 78L)}));
            }
            // The key after this one in both files belongs to case 6, not case 4: 13196 + 92 + 1 =
            // 13289 and 6048 + 36 + 1 = 6085.
            case 3: {
                return new StringResource("string:courses_mine", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13196L, 92L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6048L, 36L)}));
            }
            // Lies far earlier than its neighbours, at 397 and 233, and its end, 397 + 47 + 1 =
            // 445, is the start of no other case here.
            case 4: {
                return new StringResource("string:action_sign_out", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 397L, 47L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 233L, 35L)}));
            }
            // Ends where case 16 begins: km 1232 + 270 + 1 = 1503 and default 672 + 106 + 1 = 779.
            // That is why cases 5 and 16 have to be checked together when either entry changes.
            case 5: {
                return new StringResource("string:attendance_at_risk", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 1232L, 270L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 672L, 106L)}));
            }
            // Chains to case 7 (13289 + 75 + 1 = 13365, 6085 + 43 + 1 = 6129), which chains to
            // case 8 in the same way.
            case 6: {
                return new StringResource("string:courses_other_terms", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13289L, 75L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6085L, 43L)}));
            }
            case 7: {
                return new StringResource("string:courses_title", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13365L, 57L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6129L, 33L)}));
            }
            // Followed by case 9 in both files: 13423 + 154 + 1 = 13578 in km and 6163 + 62 + 1 =
            // 6226 in the default file.
            case 8: {
                return new StringResource("string:device_change_approved", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13423L, 154L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6163L, 62L)}));
            }
            // The next key in both files is case 11, not case 10: 13578 + 177 + 1 = 13756 and 6226
            // + 77 + 1 = 6304. Each pair belongs to its key, so moving a key to another case must
            // move its numbers with it.
            case 9: {
                return new StringResource("string:device_change_pending", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13578L, 177L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6226L, 77L)}));
            }
            // Sits after case 11 in the files, at 13756 + 169 + 1 = 13926 and 6304 + 81 + 1 =
            // 6386, and leads on to case 12 at 14099 and 6459.
            case 10: {
                return new StringResource("string:device_change_reason", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13926L, 172L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6386L, 72L)}));
            }
            case 11: {
                return new StringResource("string:device_change_reason_hint", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 13756L, 169L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6304L, 81L)}));
            }
            // Case 12 leads to case 13 (14099 + 154 + 1 = 14254), case 13 to case 14 (14254 + 126
            // + 1 = 14381), and case 14 to case 15 (14381 + 198 + 1 = 14580).
            case 12: {
                return new StringResource("string:device_change_rejected", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 14099L, 154L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6459L, 62L)}));
            }
            case 13: {
                return new StringResource("string:device_change_send", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 14254L, 126L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6522L, 66L)}));
            }
            case 14: {
                return new StringResource("string:device_change_sent", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 14381L, 198L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6589L, 90L)}));
            }
            // The longest entry in this class: 514 in km against 174 in the default file. It ends
            // next to case 17, since 14580 + 514 + 1 = 15095 and 6680 + 174 + 1 = 6855.
            case 15: {
                return new StringResource("string:device_explanation", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 14580L, 514L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6680L, 174L)}));
            }
            case 16: {
                return new StringResource("string:attendance_corrected", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 1503L, 124L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 779L, 60L)}));
            }
            // Chains to case 19 (15095 + 155 + 1 = 15251, 6855 + 55 + 1 = 6911). Case 18, between
            // them in number, starts much later at 18628.
            case 17: {
                return new StringResource("string:device_none", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 15095L, 155L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6855L, 55L)}));
            }
            // Opens the last run of the files used here. Case 20 follows at 18628 + 196 + 1 =
            // 18825 and 8348 + 84 + 1 = 8433, and the chain carries on through case 27.
            case 18: {
                return new StringResource("string:error_server", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 18628L, 196L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8348L, 84L)}));
            }
            case 19: {
                return new StringResource("string:device_other", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 15251L, 232L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 6911L, 76L)}));
            }
            case 20: {
                return new StringResource("string:error_session_expired", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 18825L, 241L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8433L, 89L)}));
            }
            // Continues the run: 19067 + 238 + 1 = 19306 starts case 22, and 19306 + 145 + 1 =
            // 19452 starts case 23.
            case 21: {
                return new StringResource("string:error_too_many", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 19067L, 238L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8523L, 94L)}));
            }
            case 22: {
                return new StringResource("string:error_unknown", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 19306L, 145L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8618L, 65L)}));
            }
            case 23: {
                return new StringResource("string:error_validation", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 19452L, 160L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8684L, 64L)}));
            }
            // Case 23 ends here, 19452 + 160 + 1 = 19613 and 8684 + 64 + 1 = 8749, and case 25
            // follows at 19613 + 126 + 1 = 19740.
            case 24: {
                return new StringResource("string:event_add_calendar", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 19613L, 126L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8749L, 50L)}));
            }
            case 25: {
                return new StringResource("string:event_calendar_unavailable", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 19740L, 202L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8800L, 82L)}));
            }
            // Follows case 25 (19740 + 202 + 1 = 19943, 8800 + 82 + 1 = 8883) and leads to case 27
            // at 19943 + 137 + 1 = 20081.
            case 26: {
                return new StringResource("string:event_cancel_registration", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 19943L, 137L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8883L, 65L)}));
            }
            case 27: {
                return new StringResource("string:event_capacity", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 20081L, 162L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 8949L, 58L)}));
            }
            // Placed between case 19 and case 18 in both files, at 16923 and 7615. Its end, 16923
            // + 75 + 1 = 16999, is the start of no case here.
            case 28: {
                return new StringResource("string:downloads_title", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 16923L, 75L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 7615L, 35L)}));
            }
            // Taken for any byte other than 0 to 28. Its key follows case 27 in both files: 20081
            // + 162 + 1 = 20244 and 8949 + 58 + 1 = 9008.
            default: {
                return new StringResource("string:event_category_academic", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 20244L, 87L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 9008L, 55L)}));
            }
        }
    }
}
