/*
 * Node that holds two aq5 values: the incoming insets, and consumedInsets, the result of
 * consumeInsets on them. Both start at om6.a. I0 copies insets across unchanged, then passes an
 * nk2 with byte 0 to le6.g. H0 passes an nk2 with byte 1 to le6.e, then recomputes through
 * updateConsumedInsets. J0 resets insets only.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends ga3 implements se5 {
    public aq5 consumedInsets;
    public aq5 insets;

    public ConsumedInsetsNode() {
        aq5 rawInsets = om6.a;

        this.insets = rawInsets;
        this.consumedInsets = rawInsets;
    }

    @Override
    public final Object r() {
        // Same key string that this class passes to le6.g and le6.e.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public abstract aq5 consumeInsets(aq5 insets);

    @Override
    public final void J0() {
        insets = om6.a;
    }

    @Override
    public void I0() {
        consumedInsets = insets;

        le6.g(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new nk2(this, (byte) 0));
    }

    @Override
    public void H0() {
        le6.e(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new nk2(this, (byte) 1));

        updateConsumedInsets();
    }

    public void updateConsumedInsets() {
        // The new value is stored before le6.g is called, using the same key and nk2 byte as I0.
        consumedInsets = consumeInsets(insets);

        le6.g(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new nk2(this, (byte) 0));
    }
}
