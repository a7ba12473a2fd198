/*
 * Declares the artwork screen's views as public final fields, plus the click listener field that
 * the implementation fills in. The protected constructor passes the component and local field
 * count to ViewDataBinding, then stores each view as given. setClickListener is abstract, so
 * storing the listener and scheduling the rebind belong to the subclass, while getClickListener
 * only reads mClickListener. The static inflate methods build the binding from fragment_artwork.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import org.obnolor.villamassena.ui.components.info.ExpandableInfoView;

/**
 * Binding for the artwork screen. The header image, collapsing toolbar and fake title are also
 * looked up by id by the fragment.
 */
public abstract class FragmentArtworkBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final RecyclerView artistList;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView fakeToolbarTitle;
    /**
     * The floating action button; this binding sets no listener on it.
     */
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView iconNavHeader;
    @NonNull
    public final ExpandableInfoView info;
    @NonNull
    public final RelativeLayout navView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the implementation's setter and read by getClickListener. It is null until a
     * listener is set.
     */
    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order is fixed, because the implementation passes casts from its slot array in
     * this same order; reordering here must be matched there.
     */
    protected FragmentArtworkBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbarLayout
        , RecyclerView artistList
        , CollapsingToolbarLayout collapsingToolbarLayout
        , CoordinatorLayout coordinator
        , TextView date
        , TextView description
        , TextView fakeToolbarTitle
        , FloatingActionButton fab
        , FrameLayout frame
        , ImageView iconNavHeader
        , ExpandableInfoView info
        , RelativeLayout navView
        , NestedScrollView nestedScrollView
        , Toolbar toolbar
    ) {
        // The view fields are final and are assigned exactly once, after this call.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.artistList = artistList;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinator = coordinator;
        this.date = date;
        this.description = description;
        this.fakeToolbarTitle = fakeToolbarTitle;
        this.fab = fab;
        this.frame = frame;
        this.iconNavHeader = iconNavHeader;
        this.info = info;
        this.navView = navView;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Can be ahead of the view until the pending rebind runs.
        return mClickListener;
    }

    /**
     * The listener goes on the header image.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Inflates fragment_artwork with the default component.
     */
    @NonNull
    public static FragmentArtworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, as set through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArtworkBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the result is cast to
        // this type.
        return ViewDataBinding.<FragmentArtworkBinding>inflateInternal(inflater, R.layout.fragment_artwork, root, attachToRoot, component);
    }
}
