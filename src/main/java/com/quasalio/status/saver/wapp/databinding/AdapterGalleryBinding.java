/*
 * Holds the delete, main-image and play-button views of a gallery item, each set once through the
 * constructor.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final ImageView ivPlayButton;

    /**
     * Parameters follow field order. The subclass fills them from slots 3, 1 and 2 of its bindings
     * array.
     */
    protected AdapterGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDelete,
        ImageView ivMainImage,
        ImageView ivPlayButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivMainImage = ivMainImage;
        this.ivPlayButton = ivPlayButton;
    }
}
