/*
 * A base state owner that subclasses complete by supplying a layout state and a style state.
 */
package unnamed;

public abstract class TextInputState implements StateOwner {
    public abstract TaskDelegate getLayoutState();
    public abstract StyleState getStyleState();
}
