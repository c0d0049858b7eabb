/*
 * Holds a camera stream's outputs and checks at construction that every output has the same format
 * as the first, failing otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CameraStreamConfig {

    public final List<OutputConfig> outputs;

    public CameraStreamConfig(List<OutputConfig> list) {
        this.outputs = list;
        OutputConfig firstOutput = (OutputConfig) ListHelpers.first(list);
        if (!list.isEmpty()) {
            Iterator<OutputConfig> it = list.iterator();
            while (it.hasNext()) {
                // Formats are compared with !=, and the first output is also checked against
                // itself.
                if (it.next().format != firstOutput.format) {
                    Errors.fail("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        // The image source part is always printed as null.
        return "CameraStream.Config(outputs=" + this.outputs + ", imageSourceConfig=null)";
    }
}
