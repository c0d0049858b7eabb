/*
 * Value holder for one long id, with equality, hashing and toString all based on that id alone.
 */
package unnamed;

public final class CourseAttendance {

    public final long id;

    public CourseAttendance(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseAttendance)) {
            return false;
        }
        CourseAttendance that = (CourseAttendance) other;

        long thisId = this.id;
        long thatId = that.id;

        return thisId == thatId;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Long.hashCode folds the high and low 32 bits together, so equal ids always hash equally.
        int hash = Long.hashCode(id);
        return hash;
    }

    @Override
    public final String toString() {
        // The text labels the id as offeringId.
        return "CourseAttendance(offeringId=" + this.id + ")";
    }
}
