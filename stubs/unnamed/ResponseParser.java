// datatransport-cct LogResponse: reads nextRequestWaitMillis from the JSON reply.
package unnamed;

import android.util.JsonReader;
import java.io.BufferedReader;
import java.io.IOException;

public final class ResponseParser {
    public long nextRequestWaitMillis;

    /**
     * A missing nextRequestWaitMillis leaves zero here; the library throws IOException instead.
     */
    public static ResponseParser parse(BufferedReader reader) throws IOException {
        ResponseParser response = new ResponseParser();
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                response.nextRequestWaitMillis = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        return response;
    }
}
