/*
 * Holds the love start date screen's calendar picker, back button and confirm button as final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.GregorianLunarCalendarView;

/**
 * Holds the love start date screen's date pickers, back and confirm.
 */
public abstract class ActivitySetDateBinding extends ViewDataBinding {
    @NonNull
    public final GregorianLunarCalendarView calendarView;
    @NonNull
    public final ImageView ivSetDateBack;
    @NonNull
    public final ImageView ivSetDateConfirm;

    /**
     * ivSetDateBack and ivSetDateConfirm are both ImageViews, so swapping them still compiles but
     * swaps their clicks.
     */
    public ActivitySetDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GregorianLunarCalendarView calendarView, ImageView ivSetDateBack, ImageView ivSetDateConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.ivSetDateBack = ivSetDateBack;
        this.ivSetDateConfirm = ivSetDateConfirm;
    }
}
