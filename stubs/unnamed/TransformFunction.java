// androidx.arch.core Function: transform(input) -> output.
package unnamed;

public interface TransformFunction {
    Object transform(Object input);
}
