/*
 * Holds a view, two function values and a fresh CoroutineGate, and exposes collect, which runs a
 * collector block for this object through that gate. The three ActionRunnable objects all share
 * this instance and are told apart only by the byte they receive. The one passed to Kotlin's lazy
 * is not built until lazyEvents is first read.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeCallback implements ModeListener {

    public final View view;

    public final Function1<Object, Object> owner;

    public final Function0<Object> provider;

    public final CoroutineGate gate;

    public final kotlin.Lazy lazyEvents;

    public final ActionRunnable showAction;

    public final ActionRunnable hideAction;

    public ActionCallback callback;

    public Runnable pendingHide;

    public ActionMode actionMode;

    public ActionModeCallback(View view, Function1<Object, Object> owner, Function0<Object> provider) {
        this.view = view;
        this.owner = owner;
        this.provider = provider;
        gate = new CoroutineGate();
        lazyEvents = kotlin.LazyKt.lazy(new ActionRunnable(this, (byte) 0));
        showAction = new ActionRunnable(this, (byte) 1);
        hideAction = new ActionRunnable(this, (byte) 2);
    }

    @Override
    public final Object collect(Scope collector, PipelineInput continuation) {
        CollectorBlock collectorBlock = new CollectorBlock(this, collector, (Continuation) null, (byte) 0);
        Object result = ComposeUtils.runComposition(new GateBlock(gate, collectorBlock, null, (byte) 1), (PipelineInput) continuation);
        // The coroutine suspension marker is passed through unchanged so the caller suspends too;
        // any other outcome is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
