// CameraX ImageAnalysis.Analyzer under a second name.
package unnamed;

public interface FrameAnalyzer extends FrameConsumer {
}
