/*
 * Modifier element that describes pointer input by two keys and an event handler. create builds a
 * PointerInputNode from them. update rewrites an existing node and restarts its pointer input only
 * when a key or the handler's class changes. Equality compares keys by value and the handler by
 * identity.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler eventHandler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler eventHandler, int i) {
        // Bit 2 of the mask makes key2 null, whatever was passed.
        key2 = (i & 2) != 0 ? null : key2;
        this.key1 = key1;
        this.key2 = key2;
        this.eventHandler = eventHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PointerInputElement) {
            PointerInputElement other1 = (PointerInputElement) other;
            Object otherKey1 = other1.key1;
            // The handler is compared by reference, so two separate handler objects make the
            // elements unequal.
            if (Intrinsics.areEqual(this.key1, otherKey1) && Intrinsics.areEqual(this.key2, other1.key2) && this.eventHandler == other1.eventHandler) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object key1 = this.key1;
        int hash = (key1 != null ? key1.hashCode() : 0) * 31;
        Object key2 = this.key2;
        // 961 is 31 squared, so the hash is (h1 * 31 + h2) * 961 plus the handler hash, with null
        // keys counted as 0.
        int hash2 = (hash + (key2 != null ? key2.hashCode() : 0)) * 961;
        return this.eventHandler.hashCode() + hash2;
    }

    @Override
    public final Node create() {
        Object key2 = this.key2;
        PointerInputEventHandler eventHandler = this.eventHandler;
        Object key1 = this.key1;
        return new PointerInputNode(key1, key2, eventHandler);
    }

    @Override
    public final void update(Node node) {
        PointerInputNode pointerInputNode = (PointerInputNode) node;
        Object key1 = this.key1;
        // key1 has to be compared before the node's copy is overwritten on the next line.
        boolean key1Same = Intrinsics.areEqual(pointerInputNode.key1, key1);
        pointerInputNode.key1 = key1;
        Object key2 = this.key2;
        boolean changed = !Intrinsics.areEqual(pointerInputNode.key2, key2) || !key1Same;
        pointerInputNode.key2 = key2;
        Class handlerClass = pointerInputNode.eventHandler.getClass();
        PointerInputEventHandler eventHandler = this.eventHandler;
        // Same keys with a new handler of the same class keep the input running; a changed key or
        // a different handler class calls resetPointerInput.
        if (handlerClass != eventHandler.getClass() || changed) {
            pointerInputNode.resetPointerInput();
        }

        // The new handler is installed in every case, so a node that was not reset still runs the
        // latest handler.
        pointerInputNode.eventHandler = eventHandler;
    }
}
