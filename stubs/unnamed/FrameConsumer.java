// CameraX ImageAnalysis.Analyzer: analyze(frame).
package unnamed;

public interface FrameConsumer {
    void analyze(ImageFrame frame);
}
