/*
 * Holds typed references to a calendar screen: a calendar layout and view, add buttons, week and
 * month switch images, an info panel, an empty-state layout, a list and a date label. The
 * constructor stores each argument in the same-named field and gives the base class zero local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the calendar tab: month/week calendar, add buttons, month and week switches, empty view, note list and the shown month.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivAddInfo;
    @NonNull
    public final ImageView ivShowWeek;
    @NonNull
    public final ImageView ivShowMonth;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llEmpty;
    /**
     * A library list view type, not a plain RecyclerView, so the layout must declare that class.
     */
    @NonNull
    public final StkRecycleView rvInfo;
    @NonNull
    public final TextView tvDate;

    /**
     * The views come in the ascending order of their ids.
     */
    public FragmentCalendarBinding(DataBindingComponent _bindingComponent, View _root
        , CalendarLayout calendarLayout, CalendarView calendarView, ImageView ivAdd, ImageView ivAddInfo, ImageView ivShowWeek, ImageView ivShowMonth, LinearLayout llInfo, LinearLayout llEmpty, StkRecycleView rvInfo, TextView tvDate) {
        // A local field count of 0 means this binding tracks no observable data.
        super((Object) _bindingComponent, _root, 0);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.ivAdd = ivAdd;
        this.ivAddInfo = ivAddInfo;
        this.ivShowWeek = ivShowWeek;
        this.ivShowMonth = ivShowMonth;
        this.llInfo = llInfo;
        this.llEmpty = llEmpty;
        this.rvInfo = rvInfo;
        this.tvDate = tvDate;
    }
}
