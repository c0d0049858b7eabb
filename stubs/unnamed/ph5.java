// Kotlin's Unit under its R8 name ph5: the one UnitValue.
package unnamed;

public interface ph5 {
    ph5 a = UnitValue.INSTANCE;
}
