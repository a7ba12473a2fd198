/*
 * Implements the legal mentions binding, which nests the navigation bar layout as a child
 * ToolbarBinding and tracks it as observed local field 0. Changes reported by the child set bit
 * 0x1, while invalidateAll sets 0x2 and also invalidates the child. executeBindings clears the
 * flags and then executes the child's pending bindings. hasPendingBindings is true if either this
 * binding or the child has work.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class LegalMentionsBindingImpl extends LegalMentionsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under view 0, is registered under the name navigation_bar, lands in
        // slot 1 and is inflated from R.layout.navigation_bar.
        includes.setIncludes(0, new String[] {"navigation_bar"},
            new int[] {1}, new int[] {R.layout.navigation_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 2);
    }

    private final android.widget.LinearLayout rootLayout;

    public LegalMentionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LegalMentionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as case 0 for the
        // navigation bar.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after super, which is where navigationBar is assigned.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(ToolbarBinding NavigationBar, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; other ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
         ViewDataBinding.executeBindingsOn(navigationBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
         navigationBar.invalidateAll();
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
