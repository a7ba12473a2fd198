/*
 * Puts four click listeners on the social network buttons. Each setter stores its listener, sets
 * its own dirty bit under the lock, notifies its property id and requests a rebind. setVariable
 * routes ids 8, 10, 11 and 13 to those same setters. executeBindings takes the flags and zeroes
 * them in one step, then reapplies only the listeners whose own bit or the full-invalidation bit
 * is set. Several setter calls made before the rebind runs are therefore applied in a single pass.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No includes and no id-only views, so all four buttons are found by layout tags in slots 1 to 4,
 * with the root in slot 0. Dirty bits: 0x2 Instagram, 0x4 Twitter, 0x8 Facebook, 0x10 YouTube and
 * 0x20 full invalidation.
 */
public class ComponentSocialNetworkViewBindingImpl extends ComponentSocialNetworkViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x20, so every
     * mask in executeBindings matches on the first bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is held here rather than in the base binding, and it is read only to clear its tag.
     */
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComponentSocialNetworkViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponentSocialNetworkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, only the four
        // listeners.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
        );
        // Every mapped view has its tag cleared after mapping; the order among the five does not
        // matter.
        this.facebookButton.setTag(null);
        this.twitterButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instagramButton.setTag(null);
        this.youtubeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Property ids and dirty bits are not in the same order. Each setter pairs its own bit with
     * its own id, so changing one requires changing its pair.
     */
    @Override
    public void setFacebookClick(@Nullable View.OnClickListener facebookClick) {
        this.mFacebookClick = facebookClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 8 are told at once, but the button gets the new listener only when
        // the requested rebind runs executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTwitterClick(@Nullable View.OnClickListener twitterClick) {
        this.mTwitterClick = twitterClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInstagramClick(@Nullable View.OnClickListener instagramClick) {
        this.mInstagramClick = instagramClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setYoutubeClick(@Nullable View.OnClickListener youtubeClick) {
        this.mYoutubeClick = youtubeClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must match the one its setter passes to notifyPropertyChanged; for example, 10
        // calls setTwitterClick, which sets 0x4. An unknown id returns false and leaves the flags
        // alone. A value that is not a View.OnClickListener makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setFacebookClick((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setTwitterClick((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setInstagramClick((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setYoutubeClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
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
        // The flags are copied and zeroed in one locked step. A setter that runs during the bind
        // therefore sets a fresh bit and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener field is read once, after the flags are taken, so every button gets the
        // value current at this point.
        android.view.View.OnClickListener twitterClickListener = this.mTwitterClick;
        android.view.View.OnClickListener instagramClickListener = this.mInstagramClick;
        android.view.View.OnClickListener facebookClickListener = this.mFacebookClick;
        android.view.View.OnClickListener youtubeClickListener = this.mYoutubeClick;
        // 0x28 is 0x8 | 0x20, so Facebook is rebound on its own change or a full invalidation. The
        // masks below follow the same rule with 0x4, 0x2 and 0x10.
        if ((dirtyFlags & 0x28L) != 0) {
            // A null listener is passed on unchanged, which clears the listener on the button.
            this.facebookButton.setOnClickListener(facebookClickListener);
        }
        // Example: after setTwitterClick alone, the flags are 0x4. 0x4 & 0x24 is 0x4, so
        // twitterButton is rebound, while 0x4 masked with 0x28, 0x22 or 0x30 gives 0, so the other
        // three buttons are left as they are.
        if ((dirtyFlags & 0x24L) != 0) {
            this.twitterButton.setOnClickListener(twitterClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.instagramButton.setOnClickListener(instagramClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.youtubeButton.setOnClickListener(youtubeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is set in all four masks, so every button is rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
