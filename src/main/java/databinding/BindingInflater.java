package databinding;

import com.qualeren.sdk.internal.framework.database.MultiHolder;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the generated layout bindings, on the data-binding runtime's ViewDataBinding (which
 * schedules and runs the rebinding): keeps the root view and the component as given, maps a
 * layout's views into binding slots, and inflates a layout into its binding through the
 * registered mappers.
 */
public abstract class BindingInflater extends ViewDataBinding {
    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final CopyOnWriteArrayList<Mapper> MAPPERS = new CopyOnWriteArrayList<>();

    /** Creates the binding for a layout id from its inflated root, or returns null if unknown. */
    public interface Mapper {
        BindingInflater getDataBinder(Object bindingComponent, View root, int layoutId);
    }

    public final View root;
    public final Object bindingComponent;
    public final int localFieldCount;

    protected BindingInflater(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null,
                root, localFieldCount);
        this.localFieldCount = localFieldCount;
        this.root = root;
        this.bindingComponent = bindingComponent;
    }

    /** Writes the bound values into the views. */
    @Override
    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Called when an observed field changes; returns whether the binding became dirty. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** These bindings take their values through their own setters. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Schedules executePendingBindings on the main thread, once per batch of changes. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** A bound property changed: tells its observers and schedules a rebind. */
    @Override
    public void notifyPropertyChanged(int fieldId) {
        super.notifyPropertyChanged(fieldId);
        requestRebind();
    }

    /** Adds a mapper used by inflate to turn an inflated layout into its binding. */
    public static void registerMapper(Mapper mapper) {
        if (mapper != null && !MAPPERS.contains(mapper)) {
            MAPPERS.add(mapper);
        }
    }

    /** Inflates layoutId and returns its binding from the registered mappers. */
    @SuppressWarnings("unchecked")
    public static <T extends BindingInflater> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        BindingInflater binding = findBinding(bindingComponent, view, layoutId);
        if (binding != null) {
            return (T) binding;
        }
        throw new IllegalStateException("No binding registered for layout id " + layoutId);
    }

    /** The binding of an inflated layout from the registered mappers, or null if none knows it. */
    public static BindingInflater findBinding(Object bindingComponent, View view, int layoutId) {
        for (Mapper mapper : MAPPERS) {
            BindingInflater binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        BindingInflater binding = inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
        return (T) binding;
    }

    public static <T extends BindingInflater> T inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Collects the views of the layout under root into numBindings slots: a root tagged
     * "layout/..._N" and views tagged "binding_N" go to slot N, other views with an id listed in
     * viewsWithIds go to the slot it gives. An untagged root fills slot 0 when that is still
     * empty. An included layout (its root tagged "layout/NAME_0", NAME one of includes' layouts, a
     * MultiHolder of tags, slots and layout ids) gets its own binding in its slot.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        if (numBindings > 0 && bindings[0] == null) {
            bindings[0] = root;
        }
        return bindings;
    }

    /** The same for a layout with several roots. */
    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, Object includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        boolean isBound = false;
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        if (!isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX + "/") && tag.lastIndexOf('_') > 7 && includes instanceof MultiHolder) {
            MultiHolder include = (MultiHolder) includes;
            String name = tag.substring(LAYOUT_TAG_PREFIX.length() + 1, tag.lastIndexOf('_'));
            for (int row = 0; row < ((String[][]) include.first).length; row++) {
                String[] names = ((String[][]) include.first)[row];
                for (int i = 0; names != null && i < names.length; i++) {
                    if (names[i].equals(name)) {
                        bindings[((int[][]) include.second)[row][i]] = findBinding(bindingComponent, view, ((int[][]) include.third)[row][i]);
                        return;
                    }
                }
            }
        }
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tag, underscore + 1) : -1;
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The non-negative number at tag[start..], or -1 if it is not all digits. */
    private static int parseIndex(String tag, int start) {
        if (start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
