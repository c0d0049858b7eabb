// camera-pipe ZSL ring buffer: newest frame first, removeOldest takes the last.
package unnamed;

import java.util.ArrayDeque;

public class FrameRingBuffer {
    public final Object lock = new Object();
    public final ArrayDeque<Object> frames = new ArrayDeque<>();

    public Object removeOldest() {
        return frames.removeLast();
    }
}
