package flc.ast.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps a screen's bottom input above the soft keyboard: whenever the visible frame changes, the
 * content view is resized to the height left visible.
 */
public class ActivityHelper {

    private final View mContent;
    private int mLastHeight;

    public ActivityHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        mContent = frame.getChildAt(0);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        mContent.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom - visible.top;
        if (height <= 0 || height == mLastHeight) {
            return;
        }
        mLastHeight = height;
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        params.height = height;
        mContent.requestLayout();
    }
}
