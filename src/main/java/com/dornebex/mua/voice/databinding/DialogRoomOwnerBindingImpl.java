/*
 * Creates the binding for R.layout.dialog_room_owner from an inflated tree. A single walk fills a
 * sixteen-slot array, with the root in slot 0 and fifteen id-tagged views in slots 1 to 15. The
 * constructor forwards those views to the superclass in its alphabetical parameter order. The
 * layout declares no variables and registers no observed fields, so the binding cycle reduces to
 * one dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.dialog_room_owner: the room owner's card (avatar, room name, ids,
 * fans, follow), the manager and host rows, and the staff tools in managerLayout.
 */
public class DialogRoomOwnerBindingImpl extends DialogRoomOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order listed here, from avatar_iv at 1 up to tag_rv at 15.
        // mapBindings must be told one more than the highest slot, hence 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.room_name_edit, 2);
        sViewsWithIds.put(R.id.nick_tv, 3);
        sViewsWithIds.put(R.id.room_id_tv, 4);
        sViewsWithIds.put(R.id.fans_tv, 5);
        sViewsWithIds.put(R.id.attention_tv, 6);
        sViewsWithIds.put(R.id.manager_more_tv, 7);
        sViewsWithIds.put(R.id.manager_rv, 8);
        sViewsWithIds.put(R.id.host_rv, 9);
        sViewsWithIds.put(R.id.manager_layout, 10);
        sViewsWithIds.put(R.id.lock_tv, 11);
        sViewsWithIds.put(R.id.free_mic_tv, 12);
        sViewsWithIds.put(R.id.heart_tv, 13);
        sViewsWithIds.put(R.id.room_set_tv, 14);
        sViewsWithIds.put(R.id.tag_rv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRoomOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the superclass parameter for the same view: attentionTv
        // comes first and takes slot 6, avatarIv takes slot 1, and roomNameEdit takes slot 2, cast
        // to EditText. A wrong index compiles when the types match and fails with
        // ClassCastException when they do not.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carries the layout marker tag that mapBindings read; clearing it and then
        // calling setRootTag leaves the root tagged with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, because the constructor ends in
        // invalidateAll.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
