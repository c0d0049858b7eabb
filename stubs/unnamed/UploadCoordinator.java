// datatransport Uploader: holds the event store.
package unnamed;

public class UploadCoordinator {
    public EventStore eventStore;
}
