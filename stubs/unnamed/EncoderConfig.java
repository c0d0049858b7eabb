// firebase-encoders-json JsonDataEncoderBuilder settings.
package unnamed;

import java.util.Map;

public class EncoderConfig {
    public Map<?, ?> objectEncoders;
    public Map<?, ?> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
