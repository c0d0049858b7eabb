/*
 * Builds a list from a string by passing it to the J method of a new HttpCall, which fills that
 * helper's ArrayList buffer; the filled buffer is then returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class StringSplitter {
  public static final int NONE;

  static {
    NONE = 0;
    // Reading the field makes sure SplitDefaults is initialized first
    int initValue = SplitDefaults.value;
  }

  public static final List split(String input) {
    // Null input returns the shared DefaultParameters.EMPTY list, and so does a buffer that is
    // null after J runs.
    if (input == null) return DefaultParameters.EMPTY;

    HttpCall ctx = new HttpCall((byte) 23);
    ArrayList parts = (ArrayList) ctx.buffer;
    if (parts == null) {
      parts = new ArrayList();
      ctx.buffer = parts;
    } else {
      parts.clear();
    }
    ctx.J(input, parts);
    ArrayList result = (ArrayList) ctx.buffer;
    if (result != null) return result;
    return DefaultParameters.EMPTY;
  }

}
