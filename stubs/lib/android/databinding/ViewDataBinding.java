// Stand-in for the data binding runtime's ViewDataBinding (android.databinding library, not served).
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated-style *Binding classes: finds the views of an inflated layout (root tag
 * "layout/<name>_0", "binding_N" tags, ids, included layouts) and runs the pending bindings on the
 * main looper.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Key of the view tag that ties a root view to its binding. An application-range id that no
     * resource uses, so the view's own tag stays free for the app's data.
     */
    private static final int BINDING_KEY = 0x02000001;

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind = false;

    private boolean mIsExecutingPendingBindings;

    /** The binding whose layout includes this one; rebinds go through it. */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // Unlike the library, the component and localFieldCount are ignored. No field observers
        // are kept, so nothing here ever calls onFieldChange.
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stored. The library also observes the owner's lifecycle and holds rebinds until it
        // is started; this stub never reads the owner.
        mLifecycleOwner = lifecycleOwner;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_KEY, this);
        }
    }

    private static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_KEY);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executePendingBindings on the main looper, once until it runs. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to the main looper at once. The library waits for the next frame (Choreographer)
        // on newer platforms, and skips rebinds while a lifecycle owner is not started.
        UI_HANDLER.post(mRebindRunnable);
    }

    /** Applies the pending changes to the views now. Call it on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs the pending bindings of an included binding as part of its parent's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /**
     * Walks the layout once and returns its views (and included bindings) at their binding
     * indexes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a layout with a merge root, whose top-level views are all roots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // already bound by another binding (an included layout)
            return;
        }
        final Object objTag = view.getTag();
        final String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int idIndex = viewsWithIds.get(id, -1);
                if (idIndex >= 0 && bindings[idIndex] == null) {
                    bindings[idIndex] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final String[] includedLayouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        final ViewGroup group = (ViewGroup) view;
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = group.getChildAt(i);
            final int include = includedLayouts == null ? -1 : findInclude(child, includedLayouts);
            if (include >= 0) {
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in layouts of the layout whose root the child is ("layout/<name>_0"), or -1. */
    private static int findInclude(View child, String[] layouts) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        final String tag = (String) child.getTag();
        final int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        final String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = 0; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layouts included in the view at each binding index: their names, the binding indexes
     * their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
