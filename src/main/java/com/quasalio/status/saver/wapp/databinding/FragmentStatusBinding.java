/*
 * Abstract binding for the status list layout. It holds final, non-null references to the list,
 * its pull-to-refresh container and the empty-state text. A subclass resolves these views from the
 * inflated tree and passes them to the constructor.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentStatusBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyView;

    protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvStatus,
        SwipeRefreshLayout swipeRefresh,
        TextView tvEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStatus = rvStatus;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyView = tvEmptyView;
    }
}
