/*
 * Holds typed references to a date dialog's calendar picker, two marker views, cancel and confirm
 * images, and two calendar-mode tabs. The subclass constructor passes them in after mapping the
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.GregorianLunarCalendarView;

/**
 * Holds the date dialog's pickers, its Gregorian and lunar tabs, cancel and confirm, and the two
 * variant views that setType chooses between.
 */
public abstract class DialogSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final GregorianLunarCalendarView calendarView;
    /**
     * Typed as a plain View, so the layout may use any view class here.
     */
    @NonNull
    public final View typeFiveView;
    @NonNull
    public final View typeSixView;
    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final TextView gregorianText;
    @NonNull
    public final TextView lunarText;

    /**
     * Parameter order is calendar, the two marker views, the two images, then the two tabs.
     * Same-typed neighbours can be swapped without a compile error.
     */
    public DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GregorianLunarCalendarView calendarView, View typeFiveView, View typeSixView, ImageView cancelImage
        , ImageView confirmImage, TextView gregorianText, TextView lunarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.typeFiveView = typeFiveView;
        this.typeSixView = typeSixView;
        this.cancelImage = cancelImage;
        this.confirmImage = confirmImage;
        this.gregorianText = gregorianText;
        this.lunarText = lunarText;
    }
}
