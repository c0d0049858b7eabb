// camera-pipe ZSL image collector: holds the frame ring buffer.
package unnamed;

public class FocusedFrameCollector {
    public FrameRingBuffer frameBuffer;
}
