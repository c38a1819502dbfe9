/*
 * Drives the room managers screen from one boolean, searching, which swaps the title bar for the
 * search bar. The constructor collects seven views into a bindings array, passes five of them to
 * the base class, keeps the root and the search bar LinearLayouts itself, and schedules a first
 * pass. setSearching, called directly or through setVariable, stores the value and sets dirty bit
 * 0x1. executeBindings later takes and clears the bits and applies both visibilities. The dirty
 * bits are read and written only under the instance lock, because the setters and the binding pass
 * share them.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.BR;
import com.dornebex.mua.voice.R;

/**
 * Slot 1 (the title bar) and slot 2 (the search bar, which has no id) carry binding tags because
 * their visibility follows searching; the other views are found by id.
 */
public class ActivityRoomManagersBindingImpl extends ActivityRoomManagersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 6, after the root at slot 0 and the tagged slots 1 and 2; the
        // constructor reads each slot back with a cast to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.room_managers_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityRoomManagersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for indices 0 to 6, so adding a mapped or tagged view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRoomManagersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.dornebex.mua.stub.view.WrapRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.dornebex.mua.stub.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The first pass applies whatever mSearching holds at that point, so the two visibilities
        // are consistent before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; executeBindings tests mask 0x3, so either this bit
                // or the searching bit leads to the same visibility update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searching == variableId) {
            // The unboxing cast throws if variable is null or not a Boolean.
            setSearching((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearching(boolean Searching) {
        this.mSearching = Searching;
        synchronized(this) {
            // Only the flag is set here; the views change when executeBindings runs after
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searching);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setSearching that arrives
        // during the pass sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searching = mSearching;
        int searchingViewVISIBLEViewGONE = 0;
        int searchingViewGONEViewVISIBLE = 0;

        // Example: after setSearching(true) the flags are 0x1, so the search bar gets VISIBLE and
        // the title bar GONE; with false it is the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(searching) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // searching ? View.VISIBLE : View.GONE for the search bar, the reverse for the
                // title bar.
                searchingViewVISIBLEViewGONE = ((searching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                searchingViewGONEViewVISIBLE = ((searching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(searchingViewVISIBLEViewGONE);
            this.titleBar.setVisibility(searchingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searching
        flag 1 (0x2L): null
        flag 2 (0x4L): searching ? View.VISIBLE : View.GONE, searching false
        flag 3 (0x8L): searching ? View.VISIBLE : View.GONE, searching true
        flag 4 (0x10L): searching ? View.GONE : View.VISIBLE, searching false
        flag 5 (0x20L): searching ? View.GONE : View.VISIBLE, searching true
    flag mapping end*/
    //end
}
