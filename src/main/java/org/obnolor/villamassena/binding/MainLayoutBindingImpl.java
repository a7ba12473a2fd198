/*
 * Concrete binding for a main screen layout that contains a bottom navigation view, a ViewPager
 * and an included navigation_bar layout. The constructor maps all of these in one pass and
 * registers the included ToolbarBinding as a contained binding. Rebinding, invalidating and
 * pending checks all pass through to that toolbar binding. A change reported by the toolbar under
 * field id 0 raises dirty flag 0x1 here.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class MainLayoutBindingImpl extends MainHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 for the root and three children. The include at root slot 0 puts the
        // navigation_bar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"navigation_bar"},
                new int[]{1},
                new int[]{R.layout.navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // The navigation view and the pager take slots 2 and 3, after the include.
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public MainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 4: the root, the included bar binding, the navigation view and the
        // pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the included bar is the one observed field, and it is
        // reported through onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (org.obnolor.villamassena.binding.ToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included bar as a contained binding, so the bar is linked to this binding.
        setContainedBinding(navigationBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included navigation bar binding.
            case 0 :
                return onChangeNavigationBar((org.obnolor.villamassena.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(org.obnolor.villamassena.binding.ToolbarBinding NavigationBar, int fieldId) {
        // 0 is BR._all: any change of the included bar marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a change was recorded, which leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included bar's bindings on every rebind, whatever flags this binding had.
        ViewDataBinding.executeBindingsOn(navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included bar has unfinished bindings, even if this
        // binding's own flags are clear.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 0x2 and then invalidates the included bar as well, so both are rebuilt on
            // the next rebind.
            mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();

        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 1 (0x2L): null
    flag mapping end*/
}
