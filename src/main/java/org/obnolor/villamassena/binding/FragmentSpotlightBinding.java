/*
 * Abstract binding for fragment_spotlight that exposes ten typed views, including a
 * YouTubePlayerView, and a nullable click listener field. Subclasses fill that field through
 * setClickListener. Instances are created by inflating the layout through
 * ViewDataBinding.inflateInternal with either the default component or one the caller gives.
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

import com.google.android.material.appbar.AppBarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.villamassena.R;

public abstract class FragmentSpotlightBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView fakeToolbarTitle;
    @NonNull
    public final ImageView iconNavHeader;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;
    /**
     * Stays null until a subclass's setClickListener assigns it; no getter is declared on this
     * type.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Parameters map to fields by position, not by name. title is stored in description, subtitle
     * in fakeToolbarTitle and image in iconNavHeader, while navView is accepted and not kept.
     */
    protected FragmentSpotlightBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , TextView title
        , TextView subtitle
        , ImageView image
        , RelativeLayout navView
        , NestedScrollView scrollView
        , FrameLayout frame
        , Toolbar toolbar
        , YouTubePlayerView youTubePlayer
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appBar;
        this.collapsingToolbarLayout = collapsingToolbar;
        this.coordinator = coordinator;
        this.description = title;
        this.fakeToolbarTitle = subtitle;
        this.iconNavHeader = image;
        this.nestedScrollView = scrollView;
        this.frame = frame;
        this.toolbar = toolbar;
        this.youtubePlayerView = youTubePlayer;
    }

    /**
     * Left abstract, so how the listener reaches the views is up to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the path that inflate takes despite the deprecation; inflateInternal returns the new
     * binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentSpotlightBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpotlightBinding>inflateInternal(inflater, R.layout.fragment_spotlight, root, attachToRoot, component);
    }
}
