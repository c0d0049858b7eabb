/*
 * Serves the LifecycleRegistry passed at construction, unchanged, as its StateOwner state.
 */
package unnamed;

public final class StateHolder implements StateOwner {
    public final LifecycleRegistry state;

    public StateHolder(LifecycleRegistry state) {
        this.state = state;
    }

    @Override
    public final LifecycleRegistry getState() {
        return state;
    }
}
