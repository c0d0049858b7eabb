/*
 * Supplies values on demand, with the kind byte choosing what get computes. Kinds 0 and 1 dispatch
 * a named task through the callback's lazy event observer and read the result captured into a
 * ResultHolder. Kind 1 hands that task a kind-2 provider, whose branch measures the provided
 * element's bounds in root coordinates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyValueProvider implements ValueProvider {
    public final byte kind;
    public final ActionModeCallback callback;
    public final LayoutInfo layout;

    public LazyValueProvider(ActionModeCallback callback, LayoutInfo layout, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = null;
                ActionSlot slot = this.callback.showAction;
                BuilderTask builderTask = new BuilderTask(this.layout, (byte) 4);
                // The holder starts empty; the dispatched CaptureTask is expected to store the
                // built value in it before dispatch returns.
                ResultHolder holder = new ResultHolder();
                ((ReadObserver) this.callback.lazyEvents.getValue()).dispatch("dataBuilder", slot, new CaptureTask(holder, builderTask, (byte) 5));
                // A null value after dispatch means the task never produced a result, and the
                // uninitialized-property exception below is thrown instead of returning null.
                Object obj2 = holder.value;
                if (obj2 != null) {
                    obj = (DataSet) obj2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (DataSet) obj;
            case 1:
                Object obj3 = null;
                ActionSlot slot2 = this.callback.hideAction;
                // The positioning work itself is another instance of this class with kind 2,
                // sharing the same callback and layout.
                LazyValueProvider positioner = new LazyValueProvider(this.callback, this.layout, (byte) 2);
                ResultHolder holder2 = new ResultHolder();
                ((ReadObserver) this.callback.lazyEvents.getValue()).dispatch("positioner", slot2, new CaptureTask(holder2, positioner, (byte) 5));
                Object obj4 = holder2.value;
                if (obj4 != null) {
                    obj3 = (Bounds) obj4;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (Bounds) obj3;
            default:
                // A detached element yields Bounds.ZERO; otherwise its layout bounds are shifted
                // by the point toRoot returns for offset 0L, which places them in root
                // coordinates.
                Object provided = this.callback.provider.invoke();
                LayoutElement element = ((LayoutElement) provided).isAttached() ? (LayoutElement) provided : null;
                return element == null ? Bounds.ZERO : this.layout.boundsOf(element).translate(element.toRoot(0L));
        }
    }
}
