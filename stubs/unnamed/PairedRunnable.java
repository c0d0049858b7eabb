// CameraX shutdown follow-ups (camera released, deinit done) over two captured values; no camera work here.
package unnamed;

public final class PairedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairedRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void run() {
    }
}
