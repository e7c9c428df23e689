/*
 * Holds the single status image view of an image list item, set once by the constructor.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatus;

    /**
     * The subclass supplies this view from slot 1 of its bindings array.
     */
    protected AdapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
    }
}
