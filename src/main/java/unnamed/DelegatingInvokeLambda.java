package unnamed;

public final class DelegatingInvokeLambda implements fz1 {
    public final byte variant;
    public final fz1 leadingContent;
    public final ComposableFunction component;
    public final fz1 middleContent;
    public final fz1 trailingContent;
    public final AppLinks links;
    public final fz1 extraContent;

    public DelegatingInvokeLambda(int i, fz1 slotA, ComposableFunction slotB, fz1 slotC, fz1 slotD, AppLinks slotE, fz1 slotF, int i2) {
        variant = (byte) i;
        leadingContent = slotA;
        component = slotB;
        middleContent = slotC;
        trailingContent = slotD;
        links = slotE;
        extraContent = slotF;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed value is only null-checked, and ChangedFlags.update(1) is always passed instead.
        int changedFlags = ChangedFlags.update(1);
        TrackerId.Content(variant, leadingContent, component, middleContent, trailingContent, links, extraContent, composer,
                changedFlags);
        return ph5.a;
    }
}
