/*
 * Describes a shadow layer with a constant elevation of 3.0f and a given shape, clip flag, ambient
 * color and spot color. g creates a bx node holding a TaggedFunction over this element. h gives an
 * existing node a new one and, when node.V.i0 is set, pushes it to the node's coordinator. equals,
 * hashCode and toString cover the same four fields plus the constant elevation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowGraphicsLayerElement extends ma3 {
    public final iq4 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(iq4 shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
        // Elevation enters as the constant 3.0f on both sides, followed by shape, clip and the two
        // colors in that order.
        if (!jc1.b(3.0f, 3.0f)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, other.shape)) {
            return false;
        }
        if (this.clip != other.clip) {
            return false;
        }
        int i = nk0.i;
        if (pg5.a(this.ambientColor, other.ambientColor) && pg5.a(this.spotColor, other.spotColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final ga3 g() {
        bx node = new bx(new TaggedFunction(this, (byte) 6));
        return node;
    }

    @Override
    public final void h(ga3 modifierNode) {
        bx node = (bx) modifierNode;
        TaggedFunction layerBlock = new TaggedFunction(this, (byte) 6);
        node.j0 = layerBlock;
        // Without the i0 flag only j0 is replaced; with it, the coordinator from nz5.f(node, 2)
        // also gets the new block through w1, skipped when q0 is null.
        if (node.V.i0) {
            rj3 coordinator = nz5.f(node, 2).q0;
            if (coordinator != null) {
                coordinator.w1(layerBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = nk0.i;
        // Folds elevation, shape, clip, ambient and spot colors with multiplier 31, over the same
        // fields equals compares.
        return Long.hashCode(this.spotColor) + jv0.b(qn4.f(((Float.hashCode(3.0f) * 31) + this.shape.hashCode()) * 31, 31, this.clip), 31, this.ambientColor);
    }

    @Override
    public final String toString() {
        String elevation = jc1.c(3.0f);
        String ambient = nk0.h(this.ambientColor);
        String spot = nk0.h(this.spotColor);
        StringBuilder builder = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        builder.append(elevation);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        builder.append(", ambientColor=");
        builder.append(ambient);
        builder.append(", spotColor=");
        return jv0.m(builder, spot, ")");
    }
}
