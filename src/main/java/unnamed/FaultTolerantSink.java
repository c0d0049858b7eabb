/*
 * Adapts writes to a sink under one of two modes fixed by the constructor, with one closed flag
 * shared by write, flush and close. In kind 0, each call is forwarded to the delegate inside a
 * try. An IOException from any of them sets closed and goes to the module's invoke instead of
 * propagating, and after that writes stop reaching the delegate. In kind 1, writes and flushes go
 * to the sink held in owner.c.Y. Close flushes that sink, swaps out the timeout wrapper's current
 * timeout and sets owner.d to 3.
 */
package unnamed;

import java.io.IOException;

// kind 0 forwards to a delegate and reports IO failures to a callback instead of throwing;
// kind 1 writes straight through to the owner's sink until it is closed.
public final class FaultTolerantSink implements is4 {
    /**
     * Set in kind 0 by the first IOException from any forwarded call, and in kind 1 only by close.
     * Nothing resets it.
     */
    public boolean closed;
    public final byte kind;
    public final Object target;
    public final Object context;

    public FaultTolerantSink(is4 delegate, AppModule module) {
        this.kind = 0;
        this.target = delegate;
        this.context = module;
    }

    /**
     * Wraps the timeout returned by the owner sink's h() in a tw1 once, at construction; h() later
     * returns that same wrapper.
     */
    public FaultTolerantSink(j92 owner) {
        this.kind = 1;
        this.context = owner;
        this.target = new tw1(((x74) owner.c.Y).V.h());
    }

    @Override
    public final void M(long byteCount, fz source) {
        byte kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 0:
                if (this.closed) {
                    // After a failure, writes call source.G(byteCount) instead of the delegate and
                    // report nothing further.
                    source.G(byteCount);
                    return;
                }
                try {
                    // the delegate may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    ((is4) this.target).M(byteCount, source);
                    return;
                } catch (IOException e) {
                    // closed is set before invoke, so later writes skip the delegate even if the
                    // callback itself throws.
                    this.closed = true;
                    ((AppModule) context).invoke(e);
                    return;
                }
            default:
                if (!this.closed) {
                    du5.a(source.W, 0L, byteCount);
                    ((x74) ((j92) context).c.Y).M(byteCount, source);
                    return;
                }
                // Writing after close goes to Errors.s with the message closed instead of reaching
                // the owner sink.
                Errors.s("closed");
                return;
        }
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Object target = this.target;
        Object context = this.context;
        switch (kind) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((is4) target).close();
                    return;
                } catch (IOException e) {
                    // A failing close is reported the same way. Kind 0 does not check closed here,
                    // so a later close is forwarded again.
                    this.closed = true;
                    ((AppModule) context).invoke(e);
                    return;
                }
            default:
                j92 owner = (j92) context;
                // Returning early means the flush, timeout swap and state change run once, even if
                // close is called twice.
                if (this.closed) {
                    return;
                }
                this.closed = true;
                ((x74) owner.c.Y).flush();
                tw1 forwardingTimeout = (tw1) target;
                // The wrapper is pointed at rb5.d before a() and b() run on the timeout it held,
                // so later reads of e no longer see the old one.
                rb5 previousTimeout = forwardingTimeout.e;
                forwardingTimeout.e = rb5.d;
                previousTimeout.a();
                previousTimeout.b();
                // owner.d becomes 3 only after the flush and the timeout swap.
                owner.d = 3;
                return;
        }
    }

    @Override
    public final void flush() {
        byte kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((is4) this.target).flush();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((AppModule) context).invoke(e);
                    return;
                }
            default:
                // Once closed, flush does nothing in kind 1.
                if (!this.closed) {
                    ((x74) ((j92) context).c.Y).flush();
                    return;
                }
                return;
        }
    }

    @Override
    public final rb5 h() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 asks the delegate on every call, while kind 1 returns the tw1 made in the
                // constructor.
                return ((is4) target).h();
            default:
                return (tw1) target;
        }
    }
}
