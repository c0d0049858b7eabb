// kotlinx.coroutines Job under the name JobHandle (invokeOnCompletion, cancel, isActive).
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job {
}
