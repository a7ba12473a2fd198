/*
 * Declares the typed view fields for the audioguide layout, a tab strip and its pager, plus static
 * inflation entry points. FragmentAudioBindingImpl finds both views when it maps the tree and
 * hands them to the protected constructor. inflate passes the default component to
 * inflateWithComponent, which inflates R.layout.fragment_audio through
 * ViewDataBinding.inflateInternal.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.obnolor.villamassena.R;

/**
 * Base binding for the audioguide tab. It has no variables and exposes the tabs and their pager.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
    /**
     * Both fields are final and assigned only in the constructor.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentAudioBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        // localFieldCount 0 is passed by the subclass because no observable field is watched.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Inflates fragment_audio with the default component.
     */
    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is whatever binding the library creates for this layout, returned under the
        // base type.
        return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
    }
}
