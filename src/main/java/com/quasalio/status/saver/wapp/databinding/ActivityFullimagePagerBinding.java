/*
 * Declares typed handles for the views of the full-image pager screen: a back arrow, the image
 * ViewPager, an ad banner and a floating action menu with repost, save and share buttons. It also
 * holds one bindable variable, a click listener. The setter is left to the concrete binding, and
 * the getter returns the stored field. The static inflate and bind methods follow the usual
 * pattern, where each short form passes the default component to a longer form that names the
 * activity_fullimage_pager layout.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.quasalio.status.saver.wapp.R;

public abstract class ActivityFullimagePagerBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    @NonNull
    public final FloatingActionMenu fabMenu;

    @NonNull
    public final FloatingActionButton fabRepost;

    @NonNull
    public final FloatingActionButton fabSave;

    @NonNull
    public final FloatingActionButton fabShare;

    @NonNull
    public final AppCompatImageView ivBackArrow;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityFullimagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, FloatingActionMenu fabMenu, FloatingActionButton fabRepost,
        FloatingActionButton fabSave, FloatingActionButton fabShare,
        AppCompatImageView ivBackArrow, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fabMenu = fabMenu;
        this.fabRepost = fabRepost;
        this.fabSave = fabSave;
        this.fabShare = fabShare;
        this.ivBackArrow = ivBackArrow;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding implements this method. getListener reads the stored field, which is
     * null until a listener has been stored there.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityFullimagePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullimagePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the new view is
        // returned without being added to it.
        return ViewDataBinding.<ActivityFullimagePagerBinding>inflateInternal(inflater, R.layout.activity_fullimage_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFullimagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullimagePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout parameters from a
        // container.
        return ViewDataBinding.<ActivityFullimagePagerBinding>inflateInternal(inflater, R.layout.activity_fullimage_pager, null, false, component);
    }

    public static ActivityFullimagePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFullimagePagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // activity_fullimage_pager.
        return (ActivityFullimagePagerBinding)bind(component, view, R.layout.activity_fullimage_pager);
    }
}
