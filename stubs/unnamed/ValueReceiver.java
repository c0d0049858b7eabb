// Play services Tasks OnFailureListener shape: the app passes TaskDelegate as one.
package unnamed;

public interface ValueReceiver { void onResult(Object value); }
