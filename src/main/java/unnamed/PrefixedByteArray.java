package unnamed;

import java.util.Arrays;

public final class PrefixedByteArray extends xg6 {
    public final byte[] bytes;

    public PrefixedByteArray(byte[] bytes) {
        // The base class gets only the first 25 bytes
        super(Arrays.copyOfRange(bytes, 0, 25));

        this.bytes = bytes;
    }

    @Override
    public final byte[] i() {
        return this.bytes;
    }
}
