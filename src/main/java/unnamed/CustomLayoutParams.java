/*
 * LinearLayout layout parameters whose four constructors each hand their arguments straight to the
 * matching superclass constructor, adding no fields or behavior of their own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLayoutParams extends LinearLayout.LayoutParams {
   public CustomLayoutParams(int width, int height) {
      super(width, height);
   }

   public CustomLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CustomLayoutParams(ViewGroup.LayoutParams lp) {
      super(lp);
   }

   public CustomLayoutParams(ViewGroup.MarginLayoutParams lp) {
      super(lp);
   }
}
