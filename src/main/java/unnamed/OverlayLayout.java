package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Custom ViewGroup that positions its children using their WindowManager.LayoutParams. */
public final class OverlayLayout extends ViewGroup {

    public final Rect bounds = new Rect();
    public final Rect tmpRect = new Rect();

    public OverlayLayout(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child must carry WindowManager.LayoutParams, or this cast throws
            // ClassCastException.
            WindowManager.LayoutParams attrs = (WindowManager.LayoutParams) child.getLayoutParams();
            bounds.set(l, t, r, b);
            // Gravity.apply treats x and y as offsets from the gravity edge, the way window
            // placement does.
            Gravity.apply(attrs.gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), bounds,
                    attrs.x, attrs.y, tmpRect);
            child.layout(tmpRect.left, tmpRect.top, tmpRect.right, tmpRect.bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children may be measured smaller than this view but never larger than its offered
            // size.
            int width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
            int height = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
            child.measure(width, height);
        }
        // The view's own size comes from View's default rule for the specs, not from the children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
