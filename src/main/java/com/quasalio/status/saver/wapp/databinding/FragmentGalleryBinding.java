/*
 * Holds the list, the pull-to-refresh container and the empty-message text of the gallery fragment
 * screen, each set once through the constructor.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentGalleryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvGallery;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyView;

    /**
     * Views arrive in field order. The subclass takes them from slots 2, 1 and 3, with the refresh
     * container in slot 1.
     */
    protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvGallery,
        SwipeRefreshLayout swipeRefresh,
        TextView tvEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGallery = rvGallery;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyView = tvEmptyView;
    }
}
