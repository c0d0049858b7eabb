package unnamed;

/**
 * Shared hash step of the models: (acc + value's hash) * multiplier.
 */
public final class StringConcat {
    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
