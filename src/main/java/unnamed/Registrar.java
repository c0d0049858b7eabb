package unnamed;

public interface Registrar {
    void register(RegisteredState state);
    boolean areEqual(Object a, Object b);
}
