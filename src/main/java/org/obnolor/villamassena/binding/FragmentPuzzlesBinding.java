/*
 * Abstract binding for the fragment_puzzles layout that exposes its single LCEERecyclerView and
 * inflates the layout through ViewDataBinding.inflateInternal. A subclass finds the view and
 * passes it to the constructor.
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

public abstract class FragmentPuzzlesBinding extends ViewDataBinding {
    @NonNull
    public final LCEERecyclerView puzzleList;

    protected FragmentPuzzlesBinding(Object bindingComponent, View root, int localFieldCount
        , LCEERecyclerView puzzleList
    ) {
        // localFieldCount tells ViewDataBinding how many observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.puzzleList = puzzleList;
    }

    @NonNull
    public static FragmentPuzzlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPuzzlesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPuzzlesBinding>inflateInternal(inflater, R.layout.fragment_puzzles, root, attachToRoot, component);
    }
}
