/*
 * Abstract view holder for the fragment_area layout. It exposes typed references to eight of that
 * layout's views and a nullable click listener. Instances come from inflating the layout through
 * ViewDataBinding.inflateInternal. A subclass passes every view it finds in the layout to the
 * constructor and implements setClickListener, which decides how the listener reaches the views.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.ui.components.image.DoubleImageView;

public abstract class FragmentAreaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView artworkList;
    @NonNull
    public final TextView artworks;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView description;
    @NonNull
    public final DoubleImageView image;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The last listener handed to setClickListener, and null until one is set; getClickListener
     * reads it back.
     */
    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * Receives thirteen views from a subclass but keeps only eight as fields; the app bar,
     * collapsing toolbar, fake toolbar title, nav view and nested scroll view are accepted and not
     * stored. localFieldCount goes to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected FragmentAreaBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbarLayout
        , RecyclerView artworkList
        , TextView artworks
        , CollapsingToolbarLayout collapsingToolbarLayout
        , CoordinatorLayout coordinator
        , TextView description
        , DoubleImageView image
        , FloatingActionButton fab
        , TextView fakeToolbarTitle
        , RelativeLayout navView
        , NestedScrollView nestedScrollView
        , FrameLayout frame
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.artworkList = artworkList;
        this.artworks = artworks;
        this.coordinator = coordinator;
        this.description = description;
        this.image = image;
        this.fab = fab;
        this.frame = frame;
        this.toolbar = toolbar;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * FragmentAreaBindingImpl stores the listener in mClickListener and schedules a rebind instead
     * of touching the views at once.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so a caller that needs another component has to go
        // through inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAreaBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, root, attachToRoot, component);
    }
}
