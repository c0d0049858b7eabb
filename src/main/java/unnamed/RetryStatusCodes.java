/*
 * Holds a fixed set of seven status codes: 300, 301, 404, 405, 410, 414 and 501.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class RetryStatusCodes implements RetryPolicy {
   public static final Set STATUS_CODES = SetsKt.setOf(new Integer[]{300, 301, 404, 405, 410, 414, 501});
}
