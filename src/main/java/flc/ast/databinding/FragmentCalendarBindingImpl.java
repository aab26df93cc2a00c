/*
 * Binds the calendar fragment layout: a static table maps twelve layout view ids to indices 1 to
 * 12, and the constructor hands its view references to the base class. A single dirty flag tracks
 * whether a rebind is pending. invalidateAll raises the flag and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view, so the
 * views keep whatever state the fragment code gives them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jsjnr.auebc.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // A lookup returns the index: get(R.id.calendarView) gives 4, and an id not in the table
        // gives SparseIntArray's default of 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.ivShowMonth, 5);
        sViewsWithIds.put(R.id.ivShowWeek, 6);
        sViewsWithIds.put(R.id.eventContainer, 7);
        sViewsWithIds.put(R.id.llEmpty, 8);
        sViewsWithIds.put(R.id.tvCreate, 9);
        sViewsWithIds.put(R.id.llInfo, 10);
        sViewsWithIds.put(R.id.rvInfo, 11);
        sViewsWithIds.put(R.id.ivAddInfo, 12);
    }

    /**
     * Holds 0x1L while a rebind is pending and 0 otherwise; every access in this class happens
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentCalendarBindingImpl(DataBindingComponent component, View view, CalendarLayout calendarLayout,
            CalendarView calendarView, ImageView ivAdd, ImageView ivAddInfo, ImageView ivShowWeek,
            ImageView ivShowMonth, LinearLayout llInfo, LinearLayout llEmpty, StkRecycleView rvInfo, TextView tvDate) {
        super(component, view, calendarLayout, calendarView, ivAdd, ivAddInfo, ivShowWeek, ivShowMonth, llInfo, llEmpty,
                rvInfo, tvDate);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind, so hasPendingBindings already returns true by
            // the time the rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
