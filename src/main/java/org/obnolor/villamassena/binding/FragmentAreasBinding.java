/*
 * Abstract binding for the fragment_areas layout that exposes its one LCEERecyclerView and
 * inflates the layout through ViewDataBinding.inflateInternal. A subclass finds the view and
 * supplies it to the constructor.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.villamassena.R;

public abstract class FragmentAreasBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass located in the layout.
     */
    @NonNull
    public final LCEERecyclerView areaList;

    protected FragmentAreasBinding(Object bindingComponent, View root, int localFieldCount
        , LCEERecyclerView areaList
    ) {
        // localFieldCount tells ViewDataBinding how many observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.areaList = areaList;
    }

    @NonNull
    public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so most callers need not pass
        // one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAreasBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAreasBinding>inflateInternal(inflater, R.layout.fragment_areas, root, attachToRoot, component);
    }
}
