/*
 * Function2 adapter that holds a fixed set of invoker settings and, when called with a Composer as
 * its first argument, forwards them all to InvokerHelper.run; the second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfiguredInvoker implements Function2<Object, Object, Object> {
    public final ColorSpaceValue dispatcher;
    public final Modifier source;
    public final int maxCount;
    public final InvokeListener listener;
    public final InvokeConfig config;
    public final boolean allowRetry;
    public final boolean useCache;

    public ConfiguredInvoker(Modifier source, boolean useCache, boolean allowRetry, InvokeConfig config, InvokeListener listener, ColorSpaceValue dispatcher, int maxCount) {
        this.source = source;
        this.useCache = useCache;
        this.allowRetry = allowRetry;
        this.config = config;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.maxCount = maxCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // maxCount is OR-ed with 1 to set its lowest bit before ChangedFlags.update derives the
        // changed mask; for example 6 becomes 7.
        int changed = ChangedFlags.update(this.maxCount | 1);

        InvokerHelper.run(this.source, this.useCache, this.allowRetry, this.config, this.listener, this.dispatcher, composer, changed);

        // Always returns Unit.INSTANCE, whatever InvokerHelper.run did.
        return Unit.INSTANCE;
    }
}
