/*
 * Immutable pair of two as configurations with value equality, a hash over both parts and a
 * readable string form.
 */
package unnamed;

public final class DualOutConfig {
    public final as primaryOutConfig;
    public final as secondaryOutConfig;

    public DualOutConfig(as primaryOutConfig, as secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DualOutConfig)) {
            return false;
        }
        DualOutConfig dualOutConfig = (DualOutConfig) obj;
        // Both fields are compared with their own equals, so a null field on this side makes the
        // check throw.
        if (this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) && this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: two parts hashing to 0 give (0 ^ 1000003) * 1000003, which overflows int to
        // -721379959; ^ 0 leaves that.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
