package unnamed;

public interface Registrar {
    void register(Registry state);
    boolean areEqual(Object a, Object b);

    // The four-argument form ResumableTask's session registration calls; no registrar here takes it.
    default void register(Observer observer, Handler2 handler, TripleTask callback, ContextElement context) {
        throw new UnsupportedOperationException();
    }
}
