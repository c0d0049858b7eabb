// Play services Tasks Task, as far as a listener reads it.
package unnamed;

public interface AsyncOutcome {
    boolean isSuccessful();

    Throwable getError();
}
