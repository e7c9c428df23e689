/*
 * Abstract binding for a layout with no referenced views; it only forwards the component, root and
 * field count to the parent.
 */
package com.quasalio.status.saver.wapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationHeaderBinding extends ViewDataBinding {

    protected NavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
