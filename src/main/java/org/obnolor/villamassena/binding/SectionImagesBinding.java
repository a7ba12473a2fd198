/*
 * Builds an ImageGridBinding from a six-slot mapBindings array: a root LinearLayout kept
 * privately, plus one text view and four image views handed to the super constructor. It declares
 * no variables and observes no fields. So invalidateAll sets the flags to 0x1, executeBindings
 * resets them to 0, and hasPendingBindings reports whether they are non-zero.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class SectionImagesBinding extends ImageGridBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The text view takes slot 1 and the images take slots 2 to 5; the constructor passes the
        // images first and the text last.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleSectionCloseToMe, 1);
        viewsWithIds.put(R.id.img1, 2);
        viewsWithIds.put(R.id.img2, 3);
        viewsWithIds.put(R.id.img3, 4);
        viewsWithIds.put(R.id.img4, 5);
    }

    private final LinearLayout rootLayout;

    public SectionImagesBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root in slot 0 plus five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SectionImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 before the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
