package unnamed;

/**
 * Observable, disposable source that says whether an item is selected and handles a dismiss.
 */
public interface SelectionHandler extends ObservedSource, DisposableResource {
    boolean isSelected(Object item);

    void onDismiss();
}
