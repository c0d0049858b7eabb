/*
 * Implements jn4.a() by calling mapper with the upstream, the collector and the continuation, and
 * returns whatever mapper returns, so all the work happens inside mapper. A null mapper fails at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class MappedFlow implements jn4 {
    public final jn4 upstream;
    public final Function3<Object, Object, Object, Object> mapper;

    public MappedFlow(Function3<Object, Object, Object, Object> mapper, jn4 upstream) {
        mapper.getClass();
        this.mapper = mapper;
        this.upstream = upstream;
    }

    @Override
    public final Object a(io.ktor.client.request.HttpRequestBuilder collector, Continuation continuation) {
        return this.mapper.invoke(this.upstream, collector, continuation);
    }
}
