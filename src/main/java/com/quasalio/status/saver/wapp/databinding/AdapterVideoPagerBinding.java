/*
 * Holds the VideoView of one video pager page, set once through the constructor.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterVideoPagerBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;

    /**
     * The subclass passes in the view found in slot 1.
     */
    protected AdapterVideoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
