/*
 * Builds the dashboard binding by mapping the inflated hierarchy into eight slots and keeping a
 * dirty bitmask that drives rebinding. The layout has no variables of its own, so the only binding
 * work is passing invalidation, pending checks, the lifecycle owner and execution on to the
 * included header binding. A whole-object change reported by the header sets flag 0, invalidateAll
 * sets flag 1, and executeBindings clears both before it runs the header's bindings.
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

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the mapped views. Slot 0 is the drawer root, slot 1 the navigation
        // view, slot 2 the included header, and slots 3 to 7 the views listed below. setIncludes
        // links slot 2 to the navigation_header layout that sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"navigation_header"},
            new int[] {2},
            new int[] {R.layout.navigation_header});
        // These views are found by resource id instead of by binding tag. Each id is paired with
        // its slot index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.vpFragment, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields watched for changes. Field 0 is the header binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.quasalio.status.saver.wapp.databinding.NavigationHeaderBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these two views. setRootTag then
        // marks the root as belonging to this binding.
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 and replaces any pending bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader((com.quasalio.status.saver.wapp.databinding.NavigationHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeader(NavigationHeaderBinding NavHeader, int fieldId) {
        // Only a whole-object change of the header, BR._all, marks it dirty. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change during
            // execution sets new flags and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
