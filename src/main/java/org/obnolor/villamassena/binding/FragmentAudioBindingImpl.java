/*
 * Concrete binding for fragment_audio. The public constructor maps the tree into three slots: slot
 * 0 is the root LinearLayout, kept here, and slots 1 and 2 are the tabs and pager handed to
 * FragmentAudioBinding. There are no variables, so mDirtyFlags is the only state. invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, all while holding the
 * instance lock.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.obnolor.villamassena.R;

/**
 * The audioguide tab has no variables, so bit 0x1, a full invalidation, is the only dirty bit.
 */
public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no included bindings exist.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three slots: the root layout in slot 0, then the tabs and the pager, located by id.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2; a slot number at or beyond the size would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: tabs first, pager second.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root while mapping. setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is assigned, not ORed, so a repeated call leaves the same single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; nothing is stored because the layout has no variables.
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
            // No view receives a value, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
