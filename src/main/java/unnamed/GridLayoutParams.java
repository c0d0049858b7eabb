/*
 * Layout parameters that carry a cell's row and column index plus flags for reversal, spanning and
 * vertical or horizontal fill. The three constructors only delegate to the parent, for explicit
 * sizes, XML attributes or a copy of another params object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends CustomLayoutParams {
    public boolean isReversed;
    public int rowIndex;
    public int columnIndex;
    public boolean isSpanned;
    public boolean isVerticallyFilled;
    public boolean isHorizontallyFilled;

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
