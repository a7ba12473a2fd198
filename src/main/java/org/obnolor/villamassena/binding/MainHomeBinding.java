/*
 * Declares the binding type for the main home layout: a bottom navigation view, a nested
 * ToolbarBinding navigation bar and a ViewPager, with inflate helpers for fragment_main_home.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.obnolor.villamassena.R;

public abstract class MainHomeBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    /**
     * A nested child binding rather than a view.
     */
    public final ToolbarBinding navigationBar;
    public final ViewPager viewPager;

    protected MainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation
        , ToolbarBinding navigationBar
        , ViewPager viewPager
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.navigationBar = navigationBar;
        this.viewPager = viewPager;
    }
    public static MainHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if fragment_main_home is bound to a different class.
        return (MainHomeBinding)inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }
}
