/*
 * Abstract binding base for a layout with a recycler view and a title text view;
 * EventSectionBinding builds it from the views in its mapBindings array.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EventListBinding extends ViewDataBinding {

    // The bound views are accepted but not kept.
    protected EventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView eventList
        , TextView titleSectionEvent
        ) {
        super( _bindingComponent, _root, _localFieldCount);
    }
}
