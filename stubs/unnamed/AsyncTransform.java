// CameraX futures AsyncFunction: apply(input) -> future.
package unnamed;

public interface AsyncTransform {
    FutureHandle apply(Object input);
}
