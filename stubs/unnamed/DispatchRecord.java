// datatransport WorkScheduler and CCT HttpRequest merged: schedules nothing, holds the request.
package unnamed;

public class DispatchRecord {
    public Object url;
    public Object apiKey;
    public Object payload;

    /**
     * Schedules nothing, unlike WorkScheduler.
     */
    public void schedule(DeliveryContext context, int attempt, boolean force) {
    }
}
