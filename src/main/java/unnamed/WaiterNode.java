package unnamed;

public final class WaiterNode {

    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureBase.ATOMIC_SUPPORT.putThread(this, Thread.currentThread());
    }

    /** Creates a node without registering the current thread. */
    public WaiterNode(int ignored) {
    }
}
