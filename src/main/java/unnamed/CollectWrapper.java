/*
 * Wraps an upstream flow so each collect call gets its own previous-value holder, starting at the
 * NONE marker, shared with a forwarding collector.
 */
package unnamed;

import kotlin.Unit;

public final class CollectWrapper implements ValueFlow {
    public final ValueFlow upstream;

    public CollectWrapper(ValueFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        ObjectHolder previous = new ObjectHolder();
        previous.value = EmptyMarker.NONE;
        Object b = this.upstream.collect(new ForwardingCollector(this, previous, collector), continuation);
        // A suspension marker passes through; any other result becomes Unit.
        return b == SuspendState.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }
}
