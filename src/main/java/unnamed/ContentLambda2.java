/*
 * Composable content lambda whose kind byte picks what it draws: kind 0 shows the holder's text,
 * and every other kind shows the holder's number, formatted for the current locale, inside a
 * string template. Both branches read the composer's change flags first and then either emit a
 * single Text or skip the group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2<Object, Object, Object> {
    public final byte kind;

    public final ContentHolder scope;

    public ContentLambda2(ContentHolder scope, byte kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        ContentHolder scope = this.scope;

        switch (kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int flags1 = ((Number) flags).intValue();

                // With flags 2 the call gets 0 and false, and with flags 3 it gets 1 and true.
                // When shouldExecute returns false, the existing group is skipped instead of being
                // drawn again.
                if (composer1.shouldExecute(flags1 & 1, (flags1 & 3) != 2)) {
                    TextKt.Text(
                            scope.text, null,
                            0L, 0L,
                            null, null,
                            0L, null,
                            0L, 0,
                            false, 0,
                            0, null,
                            composer1, 0,
                            0, 262142
                    );
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer1 = (Composer) composer;
                int flags2 = ((Number) flags).intValue();
                if (composer1.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    StringResource template = (StringResource) StringResourceHolder.formatTemplate.getValue();
                    ZoneResult zone = KhmerDateFormatter.ZONE;
                    // The locale comes from the LocalLocale composition local, so the number is
                    // formatted under whatever locale the composer provides here. The result fills
                    // the template's single argument.
                    String zonedStart = KhmerDateFormatter.formatNumber(scope.number, (Language) composer1.consume(CompositionLocals.LocalLocale));
                    TextKt.Text(
                            StringResources.stringResource(template, new Object[]{zonedStart}, composer1), null,
                            0L, 0L,
                            null, null,
                            0L, null,
                            0L, 0,
                            false, 0,
                            0, null,
                            composer1, 0,
                            0, 262142
                    );
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
