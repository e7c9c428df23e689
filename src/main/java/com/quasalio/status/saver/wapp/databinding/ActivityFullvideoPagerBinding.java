/*
 * Declares the view fields and the listener slot for the binding of the full-video pager screen. A
 * subclass passes in the found views through the constructor and implements setListener.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;

/**
 * Every view field is final and set only by the constructor, so one binding keeps the same view
 * references for its whole life.
 */
public abstract class ActivityFullvideoPagerBinding extends ViewDataBinding {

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
    public final RecyclerView rvVideo;

    /**
     * Marked bindable so notifyPropertyChanged can report it. The subclass writes it in
     * setListener and reads it in executeBindings.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount goes straight to the base class. The views are stored in the order
     * received, so callers must pass them in this parameter order.
     */
    protected ActivityFullvideoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, FloatingActionMenu fabMenu, FloatingActionButton fabRepost,
        FloatingActionButton fabSave, FloatingActionButton fabShare,
        AppCompatImageView ivBackArrow, RecyclerView rvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fabMenu = fabMenu;
        this.fabRepost = fabRepost;
        this.fabSave = fabSave;
        this.fabShare = fabShare;
        this.ivBackArrow = ivBackArrow;
        this.rvVideo = rvVideo;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it to the clickable
     * views.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
}
