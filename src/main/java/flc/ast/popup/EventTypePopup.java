/*
 * Shows an attached popup whose list offers the event type names from the event_string array
 * resource. On creation it builds a new adapter with position 0 selected and hands item clicks to
 * a CallbackDispatcher built from this popup. The listener passed to setListener is kept in a
 * public field next to the adapter.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.activity.CallbackDispatcher;
import flc.ast.adapter.EventTypeAdapter;

import java.util.Arrays;

import listener.EventTypeListener;

import stark.common.basic.view.container.StkRecycleView;

public class EventTypePopup extends AttachPopupView {

    public EventTypeListener listener;
    public EventTypeAdapter adapter;

    public EventTypePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_event_type;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        StkRecycleView rvEventType = findViewById(R.id.rvEventType);
        rvEventType.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EventTypeAdapter();
        // A fresh adapter is made on each onCreate, so the selection starts again at the first
        // entry.
        adapter.selectedPosition = 0;
        adapter.setList(Arrays.asList(getContext().getResources().getStringArray(R.array.event_string)));
        rvEventType.setAdapter(adapter);
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 14));
    }

    public void setListener(EventTypeListener listener) {
        this.listener = listener;
    }

}
