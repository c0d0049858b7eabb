// datatransport SynchronizationGuard.CriticalSection: execute() -> result.
package unnamed;

public interface GuardedSection {
    Object execute();
}
