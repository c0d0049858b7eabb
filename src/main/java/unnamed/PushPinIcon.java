package unnamed;

public abstract class PushPinIcon {
    public static lg2 cachedIcon;

    // Filled push pin icon (24x24), built once and cached
    public static final lg2 pushPin() {
        // Built on the first call and reused afterwards. The field is read without a lock, so
        // concurrent first calls can each build an icon, and the last write wins.
        lg2 cached = PushPinIcon.cachedIcon;
        if (cached != null) return cached;
        // The viewport and default size are both 24 by 24, so the path coordinates below are in
        // that unit grid.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidBrush solidBrush = new SolidBrush(BlackColor.b);
        rt3 pathBuilder = new rt3((byte) 0);
        pathBuilder.i(16.0f, 9.0f);
        pathBuilder.l(4.0f);
        pathBuilder.h(1.0f, 0.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.m(0.0f);
        pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.e(7.0f);
        pathBuilder.c(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
        pathBuilder.m(0.0f);
        pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.h(1.0f, 0.0f);
        pathBuilder.m(5.0f);
        pathBuilder.d(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.f(0.0f);
        pathBuilder.m(2.0f);
        pathBuilder.f(5.97f);
        pathBuilder.m(7.0f);
        pathBuilder.h(1.0f, 1.0f);
        pathBuilder.h(1.0f, -1.0f);
        pathBuilder.m(-7.0f);
        pathBuilder.e(19.0f);
        pathBuilder.m(-2.0f);
        pathBuilder.f(0.0f);
        pathBuilder.c(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f);
        // Closes the path before it is added with the solid black brush.
        pathBuilder.b();
        ImageVectorBuilder.d(imageVectorBuilder, pathBuilder.a, 1, solidBrush);
        lg2 imageVector = imageVectorBuilder.e();
        PushPinIcon.cachedIcon = imageVector;
        return imageVector;
    }

    // Returns directly when the call completes, otherwise blocks until the suspended call finishes
    public static final Object resolveResult(in4 block, Object argument) {
        Object result = block.c(argument);
        if(!(result instanceof SuspendMarker)) {
            return result;
        }
        // Only a suspension marker reaches here. Block and argument are wrapped in a ResolveScope,
        // and the outcome is taken from the ResultBox that yv6.b returns.
        ResolveScope resolveScope = new ResolveScope(block, argument, null, ((byte)9));
        return ((ResultBox)yv6.b(wh1.V, resolveScope)).value;
    }
}
