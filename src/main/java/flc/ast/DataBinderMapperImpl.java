/*
 * Finds binding classes by reflection instead of a fixed table. getDataBinder turns the layout's
 * resource name into a class name, then calls that class's (component, view) constructor or, for a
 * constructor that takes single views, lets bindViews fill the views from the root. getLayoutId
 * turns a root tag back into an R.layout field value. The array form of getDataBinder and
 * convertBrIdToString return null, and collectDependencies returns an empty list.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Maps a layout to its binding: layout "item_time_album" with root tag "layout/item_time_album_0"
 * is bound by flc.ast.databinding.ItemTimeAlbumBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root tag is the only thing that ties the view to a layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String name = view.getResources().getResourceEntryName(layoutId);
        // Only the root tag form ending in _0 is accepted.
        if (!tag.equals("layout/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // For item_time_album the parts item, time and album each get an upper-case first letter,
        // which gives flc.ast.databinding.ItemTimeAlbum; BindingImpl is appended below.
        StringBuilder cls = new StringBuilder("flc.ast.databinding.");
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> type = Class.forName(cls.append("BindingImpl").toString());
            try {
                return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(component, view);
            } catch (NoSuchMethodException e) {
                // No (component, view) constructor means a constructor that takes the views one by
                // one.
                return bindViews(type, component, view);
            }
        } catch (ReflectiveOperationException e) {
            // A missing class, or any other reflective failure, becomes a RuntimeException that
            // names the layout.
            throw new RuntimeException("No binding for layout " + name, e);
        }
    }

    /**
     * For a binding whose constructor takes its views: the component, the root and a field count
     * of 0 go to their parameters; the views of its id table, in the order of their ids (the
     * fields' order), go to the view parameters, each to the next one that its type fits.
     */
    private static ViewDataBinding bindViews(Class<?> type, DataBindingComponent component, View root)
            throws ReflectiveOperationException {
        // Sorting by id lets the views be handed out in ascending id order.
        TreeMap<Integer, View> views = new TreeMap<>();
        for (Field field : type.getFields()) {
            // Each public SparseIntArray field is read as a static field, and its keys are taken
            // as view ids.
            if (field.getType() == SparseIntArray.class) {
                SparseIntArray ids = (SparseIntArray) field.get(null);
                for (int i = 0; i < ids.size(); i++) {
                    // An id missing from the root stores null, and that entry never matches,
                    // because isInstance(null) is false.
                    views.put(ids.keyAt(i), root.findViewById(ids.keyAt(i)));
                }
            }
        }
        // Only the first public constructor is used.
        Constructor<?> constructor = type.getConstructors()[0];
        Class<?>[] params = constructor.getParameterTypes();
        Object[] args = new Object[params.length];
        boolean rootGiven = false;
        for (int p = 0; p < params.length; p++) {
            if (params[p] == DataBindingComponent.class || params[p] == Object.class) {
                args[p] = component;
            } else if (params[p] == int.class) {
                args[p] = 0;
            } else if (params[p] == View.class && !rootGiven) {
                args[p] = root;
                rootGiven = true;
            } else {
                // A matched view is removed, so the next parameter of the same type gets the next
                // id: with two EditText parameters, the lower id fills the first.
                for (Iterator<View> it = views.values().iterator(); it.hasNext(); ) {
                    View v = it.next();
                    if (params[p].isInstance(v)) {
                        args[p] = v;
                        it.remove();
                        break;
                    }
                }
            }
        }
        // A parameter with no matching view is passed as null.
        return (ViewDataBinding) constructor.newInstance(args);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // null, and any tag without the layout/ prefix, give 0.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // layout/item_time_album_0 gives substring(7, lastIndexOf('_')) = item_time_album, the
            // R.layout field read here; 7 is the length of layout/.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
