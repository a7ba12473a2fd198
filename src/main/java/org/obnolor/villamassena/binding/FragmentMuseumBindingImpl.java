/*
 * Concrete binding for fragment_museum. The public constructor maps the root and fifteen id-tagged
 * views in one pass with mapBindings. The private constructor casts them into the base class
 * fields and wraps the view stub in a proxy tied to this binding. There are no variables, so a
 * rebind only clears its flag and, once the stub has been inflated with a binding of its own, runs
 * that nested binding as well.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.obnolor.villamassena.R;

public class FragmentMuseumBindingImpl extends FragmentMuseumBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers start at 1 because slot 0 is the root FrameLayout. The casts in the
        // private constructor read these same indices.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.mapContainer, 2);
        sViewsWithIds.put(R.id.fragmentViewStub, 3);
        sViewsWithIds.put(R.id.access, 4);
        sViewsWithIds.put(R.id.accessContent, 5);
        sViewsWithIds.put(R.id.schedule, 6);
        sViewsWithIds.put(R.id.scheduleContent, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.priceContent, 9);
        sViewsWithIds.put(R.id.contact, 10);
        sViewsWithIds.put(R.id.contactContent, 11);
        sViewsWithIds.put(R.id.socialNetworks, 12);
        sViewsWithIds.put(R.id.btnWebSite, 13);
        sViewsWithIds.put(R.id.btnLegalNotice, 14);
        sViewsWithIds.put(R.id.lceeView, 15);
    }
    private final android.widget.FrameLayout rootLayout;

    public FragmentMuseumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 16: the root plus fifteen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMuseumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to match the base constructor. For example, the legal
        // notice button is slot 14 and comes before the web site button at slot 13.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView) bindings[11]
            , new ViewStubProxy((android.view.ViewStub) bindings[3])
            , (org.obnolor.androidtools.components.ui.LCEEView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (org.obnolor.villamassena.ui.components.social.SocialNetworkView) bindings[12]
            );
        // Links the proxy to this binding, so a binding created when the stub inflates is tied to
        // this one.
        this.fragmentViewStubProxy.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets flag 0x1 and schedules the first rebind.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested binding runs. No expression here depends on
            // them.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates a layout that has its own binding. The
        // null check skips the nested rebind in that case.
        if (fragmentViewStubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(fragmentViewStubProxy.getBinding());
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
