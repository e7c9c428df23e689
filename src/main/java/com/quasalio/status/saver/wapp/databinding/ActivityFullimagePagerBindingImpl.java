/*
 * Connects the views of the full-image pager screen to one click listener. Construction finds the
 * views once, clears their lookup tags, tags the root and marks everything dirty. Dirty bits
 * record pending work: setListener sets bit 0 (0x1) and invalidateAll sets bit 1 (0x2).
 * executeBindings takes and clears these bits under the object's lock. If either bit was set, it
 * assigns the current listener to the repost, save, share and back-arrow views.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasalio.status.saver.wapp.BR;
import com.quasalio.status.saver.wapp.R;

public class ActivityFullimagePagerBindingImpl extends ActivityFullimagePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 5 to 7 of the bindings array. Slots 1 to 4 come from views
        // carrying binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.fabMenu, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    public ActivityFullimagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFullimagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: adView from slot 7
        // comes first and ivBackArrow from slot 1 comes sixth. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (com.github.clans.fab.FloatingActionMenu) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[3]
            , (com.github.clans.fab.FloatingActionButton) bindings[2]
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Removes the tags used for lookup now that each view is held in a field.
        this.fabRepost.setTag(null);
        this.fabSave.setTag(null);
        this.fabShare.setTag(null);
        this.ivBackArrow.setTag(null);
        // Attaches this binding to the root view so the binding can be found from it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the listener slot is applied
        // even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, which drops any other bit. 0x2 alone
                // still passes the 0x3 mask, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from setListener or invalidateAll, means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener (1) is accepted and stored. Any other id returns false, and a value
        // that is not an OnClickListener makes the cast throw.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads this
        // value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setListener call during the pass sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Both bits share one branch. Flags of 0x2 from construction give 0x2 & 0x3 = 2, and 0x1
        // from setListener gives 1, so either leads here. A null listener is passed through and
        // leaves the four views with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fabRepost.setOnClickListener(listener);
            this.fabSave.setOnClickListener(listener);
            this.fabShare.setOnClickListener(listener);
            this.ivBackArrow.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
