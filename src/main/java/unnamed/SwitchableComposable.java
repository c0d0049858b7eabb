/*
 * Wraps a renderer, params and a style function as a two-argument composable body whose behaviour
 * depends on which constructor built it. The three-argument constructor sets mode 0, which
 * composes ContentHost.Host in its own group or skips it. The four-argument constructor sets mode
 * 1, which always calls renderer.render with fresh change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2<Object, Object, Object> {
    public final byte mode;
    public final LayoutRenderer renderer;
    public final Params params;
    public final ComposableFunction style;

    public SwitchableComposable(final Params params, final LayoutRenderer mousePoint, final ComposableFunction parameter) {
        super();
        this.mode = (byte) 0;
        this.params = params;
        this.renderer = mousePoint;
        this.style = parameter;
    }

    public SwitchableComposable(final LayoutRenderer block, final Params block2, final ComposableFunction block3, int marker) {
        super();
        this.mode = (byte) 1;
        this.renderer = block;
        this.params = block2;
        this.style = block3;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableFunction style = this.style;
        Params params = this.params;
        LayoutRenderer renderer = this.renderer;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (mode) {
            case 0: {
                int flags = changed;
                // Example: flags 2 give (2 & 3) == 2, so the second argument is false and the
                // composer may skip; flags 0 force composition.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.startReplaceGroup(866651995);
                    ContentHost.Host(params, renderer.content, style, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Throws NullPointerException for null flags; otherwise the incoming flags are
                // ignored in favour of ChangedFlags.update(1).
                changed.getClass();
                renderer.render(params, style, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
