/*
 * Declares the typed view field for the artworks layout and the static entry points that inflate
 * it. FragmentArtworksBindingImpl maps the inflated tree and passes the list into the protected
 * constructor. inflate uses the default component, and both entry points end in
 * ViewDataBinding.inflateInternal for R.layout.fragment_artworks.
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

/**
 * Base binding for the artworks screen. It has no variables and exposes only the artwork list.
 */
public abstract class FragmentArtworksBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the list found when the layout
     * was mapped.
     */
    @NonNull
    public final LCEERecyclerView stateView;

    protected FragmentArtworksBinding(Object bindingComponent, View root, int localFieldCount
        , LCEERecyclerView stateView
    ) {
        // localFieldCount tells the base class how many observable fields a subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.stateView = stateView;
    }

    /**
     * Inflates fragment_artworks with the default component.
     */
    @NonNull
    public static FragmentArtworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that don't pass a component get the default one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArtworksBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type; the cast into it happens inside the
        // library call.
        return ViewDataBinding.<FragmentArtworksBinding>inflateInternal(inflater, R.layout.fragment_artworks, root, attachToRoot, component);
    }
}
