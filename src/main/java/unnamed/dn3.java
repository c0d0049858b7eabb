/*
 * Connects back callbacks to a lifecycle owner and to a Dispatcher that is created lazily, and
 * registers two platform back-invoked actions with that Dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class dn3 {
  public final Runnable callback;
  public final LazyValueHolder dispatcherLazy;

  public dn3(Runnable callback) {
    this.callback = callback;

    // The Dispatcher is built on the first getDispatcher call, not in the constructor.
    DispatcherInitializer init = new DispatcherInitializer(this, (byte) 16);
    dispatcherLazy = new LazyValueHolder(init);
  }

  public final void a(CallbackRegistry callback, StateOwner owner) {
    callback.getClass();
    by2 lifecycle = owner.i();
    // An owner that is already destroyed is ignored, so nothing is added, dispatched or observed.
    if (lifecycle.h == LifecycleState.DESTROYED) {
      return;
    }
    OwnerWrapper ownerWrapper = new OwnerWrapper(callback, owner);
    CallbackWrapper wrapper = new CallbackWrapper(callback, ownerWrapper);
    callback.a.add(wrapper);
    wrapper.g(false);

    // The wrapper is given to the dispatcher before the lifecycle observer is attached.
    co4.f(getDispatcher().c, wrapper);

    c41 observer = new c41(wrapper, this, lifecycle);
    lifecycle.a(observer);

    // Closing removes the observer from the lifecycle again
    AutoCloseable closeable = () -> lifecycle.f(observer);

    // The closeable is kept on the registry, so closing it later detaches the observer from the
    // lifecycle.
    callback.c.add(closeable);
  }

  public final Dispatcher getDispatcher() {
    return (Dispatcher) dispatcherLazy.getValue();
  }

  public final void registerDispatcher(OnBackInvokedDispatcher dispatcher) {
    BackInvokedAction callback0 = new BackInvokedAction(dispatcher, 0);
    getDispatcher().c.h(callback0, 1);

    BackInvokedAction callback1 = new BackInvokedAction(dispatcher, 1000000);
    getDispatcher().c.h(callback1, 0);
  }
}
