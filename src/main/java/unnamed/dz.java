/*
 * Holds one Shader and returns that same instance from b, whatever long value is passed in.
 */
package unnamed;

import android.graphics.Shader;

public final class dz extends dq4 {
    public final Shader shader;

    public dz(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader b(long weight) {
        return this.shader;
    }
}
