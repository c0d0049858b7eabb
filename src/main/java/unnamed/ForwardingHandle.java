/*
 * Pairs a ge0 delegate with a fixed mv0 context: e and m go to the delegate, and j returns the
 * stored context.
 */
package unnamed;

public final class ForwardingHandle implements gu0, xv0 {
    public final ge0 delegate;
    public final mv0 context;

    public ForwardingHandle(ge0 delegate, mv0 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override // unnamed.xv0
    public final xv0 e() {
        return this.delegate;
    }

    @Override // unnamed.gu0
    public final mv0 j() {
        return this.context;
    }

    @Override // unnamed.gu0
    public final void m(Object obj) {
        this.delegate.m(obj);
    }
}
