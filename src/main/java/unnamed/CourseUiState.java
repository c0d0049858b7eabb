/*
 * Holds an immutable snapshot of the courses screen. Every update builds a new instance, either
 * directly or by copying an old one through copy$default.
 */
package unnamed;

/**
 * The courses screen's state: the loaded courses (null before the first load), whether a refresh
 * and a fetch run, and the last error. copy$default is the data-class copy with the mask of the
 * fields kept (bit 0 courses, 1 refreshing, 2 isFetching, 3 error).
 */
public final class CourseUiState {
    public final Object courses;
    public final boolean refreshing;
    public final boolean isFetching;
    public final Object error;

    public CourseUiState(Object courses, boolean refreshing, boolean isFetching, Object error) {
        this.courses = courses;
        this.refreshing = refreshing;
        this.isFetching = isFetching;
        this.error = error;
    }

    public static CourseUiState copy$default(CourseUiState state, Object courses, boolean refreshing, boolean isFetching, Object error, int mask) {
        // A set mask bit keeps the old field and a clear bit takes the argument. For example, mask
        // 13 (bits 0, 2 and 3) keeps courses, isFetching and error and takes only the new
        // refreshing, while mask 0 replaces every field.
        return new CourseUiState((mask & 1) != 0 ? state.courses : courses, (mask & 2) != 0 ? state.refreshing : refreshing,
                (mask & 4) != 0 ? state.isFetching : isFetching, (mask & 8) != 0 ? state.error : error);
    }
}
