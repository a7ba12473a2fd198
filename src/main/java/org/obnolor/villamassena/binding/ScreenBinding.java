/*
 * Abstract ViewDataBinding with no views or variables; its constructor only forwards its three
 * arguments to the superclass.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ScreenBinding extends ViewDataBinding {

    protected ScreenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
