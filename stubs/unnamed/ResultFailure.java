// Kotlin's Unit under the name ResultFailure: its constants are the one UnitValue.
package unnamed;

public interface ResultFailure {
    ResultFailure INSTANCE = UnitValue.INSTANCE;
    ResultFailure instance = UnitValue.INSTANCE;
    ResultFailure a = UnitValue.INSTANCE;
}
