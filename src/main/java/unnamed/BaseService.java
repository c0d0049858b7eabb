/*
 * Abstract Android Service with no members; subclasses supply all behaviour.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
}
