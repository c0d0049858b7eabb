package unnamed;

import kotlin.coroutines.Continuation;

public final class MappedFlow implements jn4 {
    public final jn4 upstream;
    public final gz1 mapper;

    public MappedFlow(gz1 mapper, jn4 upstream) {
        // A null mapper throws NullPointerException here. upstream is not checked.
        mapper.getClass();
        this.mapper = mapper;
        this.upstream = upstream;
    }

    @Override
    public final Object a(io.ktor.client.request.HttpRequestBuilder collector, Continuation continuation) {
        return this.mapper.f(this.upstream, collector, continuation);
    }
}
