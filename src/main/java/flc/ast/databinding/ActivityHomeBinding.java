/*
 * Holds the main screen's page container and bottom tab bar as two final fields set by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the main screen's page container and its bottom tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout tabBar;

    /**
     * The local field count passes unchanged to the base class.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, LinearLayout tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabBar = tabBar;
    }
}
