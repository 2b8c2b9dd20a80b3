/*
 * Lays out children like floating windows. onMeasure lets each child take up to the parent's size.
 * onLayout then places each child by the gravity and x/y offsets in its
 * WindowManager.LayoutParams. A child with any other params type makes onLayout throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Custom ViewGroup that positions its children using their WindowManager.LayoutParams. */
public final class OverlayLayout extends ViewGroup {

    /**
     * Both rects are reused for every child on every layout pass, so no Rect is allocated per
     * child.
     */
    public final Rect containerBounds = new Rect();
    public final Rect childBounds = new Rect();

    public OverlayLayout(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            WindowManager.LayoutParams attrs = (WindowManager.LayoutParams) child.getLayoutParams();
            containerBounds.set(l, t, r, b);
            // Gravity.apply writes the child's frame into childBounds; for example, gravity
            // TOP|LEFT with x=10, y=20 and a 100x50 child inside (0,0,500,500) gives
            // (10,20,110,70).
            Gravity.apply(attrs.gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), containerBounds,
                    attrs.x, attrs.y, childBounds);
            child.layout(childBounds.left, childBounds.top, childBounds.right, childBounds.bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // AT_MOST with the parent's size lets a child be smaller than the container but never
            // larger.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, childHeightSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
