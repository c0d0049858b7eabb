// Compose State: a holder of one value.
package unnamed;

public class ValueState {
    public Object value;
}
