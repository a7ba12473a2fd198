/*
 * Builds the event section binding. mapBindings fills a three-slot array with the root linear
 * layout, the title and the recycler view, and these go to EventListBinding's constructor. With no
 * variables or observed fields, the binding cycle only sets, reads and clears the dirty-flag word.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.villamassena.R;

public class EventSectionBinding extends EventListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 holds the title and slot 2 the list. The constructor passes them in the reverse
        // order, list first, as its parameter order requires.
        viewsWithIds.put(R.id.titleSectionEvent, 1);
        viewsWithIds.put(R.id.eventList, 2);
    }

    private final LinearLayout rootLayout;

    public EventSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private EventSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this overwrites the all-ones initial flags
        // with 0x1 and then requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
