// datatransport WorkInitializer: the store and the scheduler it joins.
package unnamed;

public class SchedulerBootstrap {
    public Object store;
    public Object scheduler;
}
