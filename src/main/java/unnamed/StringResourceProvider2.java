/*
 * Supplies one of thirty string resources selected by kind. Each has the key "string:" plus its
 * name and two entries: one for the "km" locale in the values-km file, and a default entry in the
 * values file. Every entry names an offset and a length, and the km and default lengths differ, so
 * each locale keeps its own pair. In both files each entry starts one position after the end of
 * the entry before it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringResourceProvider2 implements Function0<Object> {
    public final byte kind;

    public StringResourceProvider2(byte b) {
        this.kind = b;
    }

    /**
     * Builds a new StringResource on every call, and nothing here caches it. Each ResourceFile pairs a qualifier with
     * a .cvr file path, an offset and a length into that file. These numbers must stay in step
     * with the packed file they point into.
     */
    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own cases; every other byte value, negatives included, falls
        // through to default.
        switch (this.kind) {
            case 0:
                // The km entry ends at 36190+72=36262 and the default entry at 16758+52=16810,
                // each one before case 1's offsets.
                return new StringResource("string:teacher_open_website", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36190L, 72L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 16758L, 52L)}));
            case 1:
                // km ends at 36263+80=36343 and default at 16811+44=16855, one before case 2's
                // 36344 and 16856.
                return new StringResource("string:teacher_present_list", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36263L, 80L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 16811L, 44L)}));
            case 2:
                // km ends at 36344+118=36462 and default at 16856+54=16910; case 4 starts at 36463
                // and 16911.
                return new StringResource("string:teacher_qr_description", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36344L, 118L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 16856L, 54L)}));
            case 3:
                // km ends at 30511+38=30549 and default at 13847+26=13873, right before case 14's
                // entries.
                return new StringResource("string:quiz_title", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30511L, 38L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13847L, 26L)}));
            case 4:
                // Among the longest entries: km ends at 36463+271=36734 and default at
                // 16911+107=17018, one before case 5.
                return new StringResource("string:teacher_report_hint", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36463L, 271L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 16911L, 107L)}));
            case 5:
                // km ends at 36735+54=36789 and default at 17019+38=17057; case 6 follows at 36790
                // and 17058.
                return new StringResource("string:teacher_session_closed", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36735L, 54L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17019L, 38L)}));
            case 6:
                // km ends at 36790+60=36850 and default at 17058+36=17094, one before case 7's
                // offsets.
                return new StringResource("string:teacher_session_open", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36790L, 60L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17058L, 36L)}));
            case 7:
                // km ends at 36851+97=36948 and default at 17095+49=17144; case 8 begins at 36949
                // and 17145.
                return new StringResource("string:teacher_session_scheduled", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36851L, 97L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17095L, 49L)}));
            case 8:
                // km ends at 36949+98=37047 and default at 17145+54=17199, one before case 9.
                return new StringResource("string:teacher_sessions_title", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 36949L, 98L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17145L, 54L)}));
            case 9:
                // km ends at 37048+63=37111 and default at 17200+39=17239; case 10 starts at 37112
                // and 17240.
                return new StringResource("string:teacher_show_qr", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37048L, 63L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17200L, 39L)}));
            case 10:
                // km ends at 37112+105=37217 and default at 17240+45=17285, one before case 13,
                // not case 11.
                return new StringResource("string:teacher_start", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37112L, 105L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17240L, 45L)}));
            case 11:
                // km ends at 29390+56=29446 and default at 13362+40=13402, right before case 23's
                // entries.
                return new StringResource("string:profile_role_student", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29390L, 56L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13362L, 40L)}));
            case 12:
                // Sits after case 13 in both files; km ends at 37445+75=37520 and default at
                // 17405+35=17440, one before case 15.
                return new StringResource("string:teacher_summary", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37445L, 75L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17405L, 35L)}));
            case 13:
                // Placed before case 12 in both files; km ends at 37218+226=37444 and default at
                // 17286+118=17404.
                return new StringResource("string:teacher_summary_counts", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37218L, 226L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17286L, 118L)}));
            case 14:
                // km ends at 30550+74=30624 and default at 13874+38=13912; case 25 follows at
                // 30625 and 13913.
                return new StringResource("string:resource_category_form", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30550L, 74L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13874L, 38L)}));
            case 15:
                // km ends at 37521+34=37555 and default at 17441+26=17467, one before case 16.
                return new StringResource("string:theme_dark", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37521L, 34L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17441L, 26L)}));
            case 16:
                // km ends at 37556+35=37591 and default at 17468+27=17495; case 17 starts at 37592
                // and 17496.
                return new StringResource("string:theme_light", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37556L, 35L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17468L, 27L)}));
            case 17:
                // km ends at 37592+64=37656 and default at 17496+44=17540, one before case 18's
                // offsets.
                return new StringResource("string:theme_system", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37592L, 64L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17496L, 44L)}));
            case 18:
                // km ends at 37657+43=37700 and default at 17541+35=17576; case 19 begins at 37701
                // and 17577.
                return new StringResource("string:ticket_code", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37657L, 43L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17541L, 35L)}));
            case 19:
                // km ends at 37701+85=37786 and default at 17577+49=17626, one before case 20.
                return new StringResource("string:ticket_qr_description", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37701L, 85L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17577L, 49L)}));
            case 20:
                // Among the longest entries: km ends at 37787+275=38062 and default at
                // 17627+123=17750, one before case 21.
                return new StringResource("string:ticket_show_at_entrance", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 37787L, 275L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17627L, 123L)}));
            case 21:
                // km ends at 38063+84=38147 and default at 17751+32=17783; case 22 follows at
                // 38148 and 17784.
                return new StringResource("string:ticket_title", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 38063L, 84L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17751L, 32L)}));
            case 22:
                // km ends at 38148+93=38241 and default at 17784+29=17813, one before case 24, not
                // case 23.
                return new StringResource("string:update_button", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 38148L, 93L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17784L, 29L)}));
            case 23:
                // km ends at 29447+80=29527 and default at 13403+40=13443; case 28 starts at 29528
                // and 13444.
                return new StringResource("string:profile_role_teacher", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29447L, 80L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13403L, 40L)}));
            case 24:
                // The longest km entry here: it ends at 38242+295=38537, and default ends at
                // 17814+119=17933, one before case 26.
                return new StringResource("string:update_text", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 38242L, 295L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17814L, 119L)}));
            case 25:
                // km ends at 30625+63=30688 and default at 13913+39=13952; the default case
                // follows at 30689 and 13953.
                return new StringResource("string:resource_category_guide", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30625L, 63L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13913L, 39L)}));
            case 26:
                // km ends at 38538+112=38650 and default at 17934+40=17974, one before case 27's
                // offsets.
                return new StringResource("string:update_title", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 38538L, 112L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17934L, 40L)}));
            case 27:
                // Furthest into both files among these cases: km ends at 38651+98=38749 and
                // default at 17975+34=18009.
                return new StringResource("string:updated_at", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 38651L, 98L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 17975L, 34L)}));
            case 28:
                // km ends at 29528+109=29637 and default at 13444+41=13485; no case here starts
                // right after these ends.
                return new StringResource("string:profile_saved", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 29528L, 109L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13444L, 41L)}));
            default:
                // km ends at 30689+74=30763 and default at 13953+46=13999; no case here starts
                // right after these ends.
                return new StringResource("string:resource_category_handbook", cm.E(new ResourceFile[]{new ResourceFile(LocaleTags.fromTag("km"), "composeResources/edu.branevia.gicitc.app.resources/values-km/strings.commonMain.cvr", 30689L, 74L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/edu.branevia.gicitc.app.resources/values/strings.commonMain.cvr", 13953L, 46L)}));
        }
    }
}
