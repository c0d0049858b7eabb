/*
 * Abstract decorator over a Delegatable. Each interface method calls the same method on the
 * wrapped delegate with the same arguments and returns its result unchanged. Twelve of the methods
 * are final, so subclasses cannot alter them. isReady, getImplementation, isActive, getName,
 * getLevel and getIndex remain overridable, and these are the only places where a subclass can
 * change behaviour. The wrapper keeps no state besides the delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingWrapper implements Delegatable {

    public final Delegatable delegate;

    /**
     * The delegate is stored as given; a null one surfaces as a NullPointerException on the first
     * forwarded call.
     */
    public ForwardingWrapper(Delegatable delegatable)
    {
        this.delegate = delegatable;
    }

    @Override
    public final Set getSupportedKeys() {
        return this.delegate.getSupportedKeys();
    }

    @Override
    public final Set getRequiredKeys() {
        return this.delegate.getRequiredKeys();
    }

    @Override
    public final t03 getConfig()
    {
        return this.delegate.getConfig();
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    /**
     * Returns the delegate's implementation rather than this wrapper, unless a subclass overrides
     * it.
     */
    @Override
    public Delegatable getImplementation() {
        return this.delegate.getImplementation();
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void setListener(OnListChangeListener delegatableListener) {
        this.delegate.setListener(delegatableListener);
    }

    @Override
    public final String getTag() {
        return this.delegate.getTag();
    }

    @Override
    public final Object getPayload()
    {
        return this.delegate.getPayload();
    }

    @Override
    public final void submitTask(Executor executor, Task delegatableRunnable) {
        this.delegate.submitTask(executor, delegatableRunnable);
    }

    @Override
    public final ResultValue getResult() {
        return this.delegate.getResult();
    }

    @Override
    public final int getFlags() {
        return this.delegate.getFlags();
    }

    @Override
    public final List getItems(int layer) {
        return this.delegate.getItems(layer);
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public int getLevel() {
        return this.delegate.getLevel();
    }

    @Override
    public final void addCallback(SessionCallback sessionCallback) {
        this.delegate.addCallback(sessionCallback);
    }

    @Override
    public int getIndex(int index) {
        return this.delegate.getIndex(index);
    }

    @Override
    public final Rect getBounds() {
        return this.delegate.getBounds();
    }
}
