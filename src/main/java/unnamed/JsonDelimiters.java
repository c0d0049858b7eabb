/*
 * Holds the bytes for the JSON list tokens [, ] and ,, encoded once in the given charset for
 * reuse.
 */
package unnamed;

import java.nio.charset.Charset;

public final class JsonDelimiters {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public JsonDelimiters(Charset charset) {
        super();
        // A null charset throws NullPointerException here.
        charset.getClass();
        this.openBracket = TextCodec.encode("[", charset);
        this.closeBracket = TextCodec.encode("]", charset);
        this.comma = TextCodec.encode(",", charset);
    }
}
