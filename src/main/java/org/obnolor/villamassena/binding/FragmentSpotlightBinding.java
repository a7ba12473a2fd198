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

/**
 * Binding for the spotlight screen. The nav view is accepted by the constructor but not kept, so
 * ten views are reachable through this binding.
 */
public abstract class FragmentSpotlightBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView image;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final YouTubePlayerView youTubePlayer;
    /**
     * Held here for subclasses, which decide where the listener is applied.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Subclasses must pass the views in this parameter order, including the nav view that is
     * dropped.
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
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.scrollView = scrollView;
        this.frame = frame;
        this.toolbar = toolbar;
        this.youTubePlayer = youTubePlayer;
    }

    /**
     * Implementations must store the listener and request a rebind for it to take effect.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpotlightBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpotlightBinding>inflateInternal(inflater, R.layout.fragment_spotlight, root, attachToRoot, component);
    }
}
