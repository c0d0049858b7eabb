/*
 * Describes a shape-and-border modifier as an immutable element: create builds a fresh
 * ShapeElementNode from the fields, and update pushes the fields onto an existing node so it can
 * be reused. equals and hashCode let the framework decide whether an element actually changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ModifierElement extends NodeElement {
    public final boolean clipToBounds;
    public final Function1<Object, Object> colorFilter;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final BorderSpec border;

    public ModifierElement(boolean enabled, ShapeSpec shape, boolean clipToBounds, BorderSpec border, Function1<Object, Object> colorFilter) {
        this.enabled = enabled;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.border = border;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ElementNode create() {
        BorderSpec border = this.border;
        Function1<Object, Object> colorFilter = this.colorFilter;
        boolean z = this.enabled;
        ShapeSpec shape = this.shape;
        boolean z2 = this.clipToBounds;
        return new ShapeElementNode(z, shape, z2, border, colorFilter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifierElement other = (ModifierElement) obj;
        if (this.enabled != other.enabled || !Intrinsics.areEqual(this.shape, other.shape) || this.clipToBounds != other.clipToBounds || !this.border.equals(other.border) || this.colorFilter != other.colorFilter) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ElementNode node) {
        ShapeElementNode shapeNode = (ShapeElementNode) node;
        boolean z = shapeNode.enabled;
        boolean z2 = this.enabled;
        if (z != z2) {
            shapeNode.enabled = z2;
            NodeInvalidation.invalidate(shapeNode);
        }
        shapeNode.colorFilter = this.colorFilter;
        shapeNode.applyProperties(this.shape, null, false, this.clipToBounds, null, this.border, shapeNode.handle);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((Boolean.hashCode(this.enabled) * 31) + (this.shape != null ? this.shape.hashCode() : 0)) * 961;
        return this.colorFilter.hashCode() + HashCodes.combine(this.border.value, LocaleTags.combineHash(LocaleTags.combineHash(hashCode, 31, false), 31, this.clipToBounds), 31);
    }
}
