/*
 * Declares typed handles for the views of the dashboard layout: a drawer with a toolbar, tab
 * strip, fragment pager and ad banner, plus a navigation view with an included header. The
 * constructor only stores views that a concrete binding takes from the inflated hierarchy, and it
 * registers the header's binding as contained within this one. The static inflate and bind methods
 * are the ways to create a binding. Each short form passes the default binding component to a
 * longer form, and the longer form inflates or binds the activity_dashboard layout.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quasalio.status.saver.wapp.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * The included header is exposed as its own binding object instead of a plain view, so its
     * views are reached through this field.
     */
    @NonNull
    public final NavigationHeaderBinding navHeader;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ViewPager vpFragment;

    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, AppBarLayout appBarLayout, DrawerLayout drawerLayout,
        NavigationHeaderBinding navHeader, NavigationView navView, TabLayout tabLayout,
        Toolbar toolBar, ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        // Makes this binding the container of the header binding, so the header is handled as part
        // of this binding instead of as a separate root. The call must follow the assignment
        // above, because it is given the field's value.
        setContainedBinding(this.navHeader);
        this.navView = navView;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_dashboard. It attaches the result to root only when
        // attachToRoot is true, and it returns the binding with the type given by the explicit
        // type argument.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and
        // stays unattached.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id tells data binding which binding
        // class to create for that view.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
