// firebase-encoders-json JsonDataEncoderBuilder's DataEncoder: holds its config.
package unnamed;

public class DataEncoder {
    /**
     * Holds config only; the library's DataEncoder also encodes.
     */
    public Object config;
}
