/*
 * A value type whose equality and hash depend on offsetX alone, the only value the constructor
 * keeps.
 */
package unnamed;

public final class FloatPoint {

    public final float offsetX;

    public FloatPoint(float offsetX, float offsetY) {
        this.offsetX = offsetX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FloatPoint)) {
                return false;
            }
            FloatPoint floatPoint = (FloatPoint) obj;

            // Every other term compares fixed zeros and always matches, so only the offsetX
            // comparison can make this false.
            if (!FloatCompare.equal(0.0f, 0.0f) || !FloatCompare.equal(0.0f, 0.0f) || !FloatCompare.equal(0.0f, 0.0f) || !FloatCompare.equal(this.offsetX, floatPoint.offsetX) || !FloatCompare.equal(0.0f, 0.0f)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every other input is a constant, so equal offsetX values give equal hashes.
        return Float.hashCode(0.0f) + LocaleTags.combine(this.offsetX, LocaleTags.combine(0.0f, LocaleTags.combine(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }

}
