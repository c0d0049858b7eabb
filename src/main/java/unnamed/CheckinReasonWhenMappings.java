/*
 * Builds, when the class loads, a table indexed by each CheckinReason's ordinal whose entry is
 * that ordinal plus one, so the reason with ordinal 0 maps to case 1 and no entry is ever 0.
 */
package unnamed;

/**
 * The compiler's when-map of CheckinComponents.showCheckinResult over CheckinReason: each reason's
 * case (1 to 9, the order of the reason texts in CheckinStrings).
 */
public final class CheckinReasonWhenMappings {
    public static final int[] $SwitchMap$unnamed$CheckinReason;

    static {
        int[] map = new int[CheckinReason.values().length];
        for (CheckinReason reason : CheckinReason.values()) {
            map[reason.ordinal()] = reason.ordinal() + 1;
        }
        $SwitchMap$unnamed$CheckinReason = map;
    }
}
