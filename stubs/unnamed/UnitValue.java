// Stand-in for Kotlin's Unit as the decompiled lambdas return it under three names: UnitValue is the
// one object; ResultFailure and ph5 (R8) are interfaces it implements, their constants pointing at it.
package unnamed;

public final class UnitValue implements ResultFailure, ph5 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
