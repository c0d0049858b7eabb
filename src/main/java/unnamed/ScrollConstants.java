/*
 * Caches the platform scroll friction once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {

	public static final float SCROLL_FRICTION;
	  
	static {
		SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
	}
}
