/*
 * Thread factory that gives every thread it makes the same name, the prefix it was built with, and
 * priority 10, Thread.MAX_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String name = this.namePrefix;
        Thread thread = new Thread(runnable, name);
        thread.setPriority(10);
        return thread;
    }
}
