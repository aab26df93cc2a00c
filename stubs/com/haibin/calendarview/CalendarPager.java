// Stand-in for the month/week calendar (com.haibin.calendarview): a swipeable ViewPager2 of month or week views.
package com.haibin.calendarview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Constructor;

abstract class CalendarPager extends FrameLayout {
    final CalendarView calendarView;
    final ViewPager2 pager;
    private final Class<?> viewClass;
    boolean quiet;

    CalendarPager(CalendarView calendarView, Class<?> viewClass) {
        super(calendarView.getContext());
        this.calendarView = calendarView;
        this.viewClass = viewClass;
        pager = new ViewPager2(getContext());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                BaseView view = newView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((BaseView) holder.itemView).setup(CalendarPager.this.calendarView, CalendarPager.this.calendarView.cellsOf(CalendarPager.this, position));
            }

            @Override
            public int getItemCount() {
                return count();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (!quiet) {
                    CalendarPager.this.calendarView.onPageSelected(CalendarPager.this, position);
                }
            }
        });
    }

    private BaseView newView(Context context) {
        try {
            Constructor<?> constructor = viewClass.getConstructor(Context.class);
            return (BaseView) constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + viewClass, e);
        }
    }

    abstract int count();

    /** Shows the page without reporting it as a swipe. */
    void show(int position) {
        quiet = true;
        pager.setCurrentItem(position, false);
        quiet = false;
    }

    /** Redraws the pages, with new marks or a new selection. */
    void redraw() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
