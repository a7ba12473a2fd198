/*
 * Abstract binding whose constructor takes four artwork image views and a label but stores none of
 * them, so this type exposes no views beyond what ViewDataBinding provides.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ImageGridBinding extends ViewDataBinding {

    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView artwork1, ImageView artwork2, ImageView artwork3, ImageView artwork4,
            TextView label) {

        super(bindingComponent, root, localFieldCount);
    }
}
