// Placeholder to be replaced by the lead's AppModule (a Function1 over a target and a variant).
package unnamed;

public final class AppModule implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public AppModule(Object target, byte variant) {
    }

    public kotlin.Unit invoke(Object o) { return kotlin.Unit.INSTANCE; }
}
