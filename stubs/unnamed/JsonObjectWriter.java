// firebase-encoders-json JsonValueObjectEncoderContext: writes each value as an empty JSON object.
package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonObjectWriter {
    public final JsonWriter jsonWriter;

    /**
     * The encoder maps, fallback encoder and ignoreNullValues are never used.
     * firebase-encoders-json uses them to encode each value's fields.
     */
    public JsonObjectWriter(Writer writer, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders, Object fallbackEncoder,
            boolean ignoreNullValues) {
        jsonWriter = new JsonWriter(writer);
    }

    public JsonObjectWriter write(Object value) throws IOException {
        jsonWriter.beginObject().endObject();
        return this;
    }

    public void finish() {
    }
}
