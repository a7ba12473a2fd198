/*
 * Shows a list of Media items as swipeable pages under a toolbar, with a tab strip. onCreateView
 * inflates the binding and then, when a context is present, runs readArguments to load the list
 * and start page and setupToolbar to configure the host's action bar. setupToolbar ends by calling
 * setupViewPager, which builds one MediaImageFragment per item. Both setup methods throw if
 * binding is unset, so they must run after inflation. Factory.createArguments fills a bundle under
 * the same two keys that readArguments reads.
 */
package org.obnolor.mediaslide;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.obnolor.androidtools.adapter.TabPagerAdapter;
import org.obnolor.mediaslide.binding.TabPagerBinding;
import org.obnolor.mediaslide.model.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaGalleryFragment extends Fragment {

    /**
     * Shared factory instance, made through the marker constructor because the no-argument one is
     * private.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    private HashMap viewCache;

    /**
     * Stays null when the arguments lack "MediaPosition"; the pager then keeps its own default
     * page.
     */
    private Integer position;

    /**
     * Created on the first setupViewPager call and kept afterwards, so a recreated view gets the
     * same adapter and pages back.
     */
    private TabPagerAdapter adapter;

    private TabPagerBinding binding;
    /**
     * Stays null when the arguments lack "MediaParameters"; setupViewPager then does nothing and
     * the pager has no adapter.
     */
    private List<Media> mediaList = null;

    /**
     * Attaches the adapter to the pager, jumps to the requested page and links the tabs to the
     * pager. It then hides or shows the tab strip based on the item count.
     */
    private final void setupViewPager() {
        if (this.mediaList != null) {
            // Pages are added only when the adapter is first built, so a second call does not
            // duplicate them.
            if (this.adapter == null) {
                this.adapter = new TabPagerAdapter(getChildFragmentManager());
                List<Media> list = this.mediaList;
                Intrinsics.checkNotNull(list);
                for (Media mediaItem : list) {
                    TabPagerAdapter tabPagerAdapter = this.adapter;
                    if (tabPagerAdapter != null) {
                        // Each page gets an empty title, so its tab carries no text. The adapter
                        // uses the child fragment manager, so the pages live inside this fragment.
                        tabPagerAdapter.addFragment("", MediaImageFragment.FACTORY.newInstance(mediaItem));
                    }
                }
            }
            TabPagerBinding tabPagerBinding = this.binding;
            if (tabPagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager viewPager = tabPagerBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            viewPager.setAdapter(this.adapter);
            // The page is selected only after the adapter is set, so that an index such as 2 with
            // five items opens the third page.
            if (this.position != null) {
                TabPagerBinding tabPagerBinding2 = this.binding;
                if (tabPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager viewPager2 = tabPagerBinding2.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                Integer num = this.position;
                Intrinsics.checkNotNull(num);
                viewPager2.setCurrentItem(num.intValue());
            }
            TabPagerBinding tabPagerBinding3 = this.binding;
            if (tabPagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = tabPagerBinding3.tabLayout;
            // Links the tabs to the pager, which gives one tab per adapter page.
            tabLayout.setupWithViewPager(tabPagerBinding3.viewPager);
            List<Media> list2 = this.mediaList;
            Intrinsics.checkNotNull(list2);
            // Tabs are only shown when there is more than one media item
            if (list2.size() < 2) {
                TabPagerBinding tabPagerBinding5 = this.binding;
                if (tabPagerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HorizontalScrollView horizontalScrollView = tabPagerBinding5.tabLayout;
                Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "binding.tabLayout");
                // 8 is View.GONE, so the strip also takes no space in the layout.
                horizontalScrollView.setVisibility(8);
                return;
            } else {
                TabPagerBinding tabPagerBinding6 = this.binding;
                if (tabPagerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HorizontalScrollView horizontalScrollView2 = tabPagerBinding6.tabLayout;
                Intrinsics.checkNotNullExpressionValue(horizontalScrollView2, "binding.tabLayout");
                // 0 is View.VISIBLE, which restores the strip if the view is reused.
                horizontalScrollView2.setVisibility(0);
                return;
            }
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Copies each argument only when its key is present; a missing key leaves the field as it was.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("MediaParameters")) {
                this.mediaList = arguments.getParcelableArrayList("MediaParameters");
            }
            if (arguments.containsKey("MediaPosition")) {
                this.position = Integer.valueOf(arguments.getInt("MediaPosition"));
            }
        }
    }

    /**
     * Blackens the status bar when an activity with a window exists, then installs the binding's
     * toolbar as the action bar. It gives the bar an empty title and an up arrow. The cast to
     * AppCompatActivity fails if the host is any other kind of activity.
     */
    public final void setupToolbar() {
        Window window;
        Activity activity = getActivity();
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            window.setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.black));
        }
        // -1: unspecified orientation
        requireActivity().setRequestedOrientation(-1);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity);
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding != null) {
            appCompatActivity.setSupportActionBar(tabPagerBinding.toolbar);
            appCompatActivity.setTitle((CharSequence) "");
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            // Throws if the toolbar did not become an action bar, before the up button is enabled.
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = appCompatActivity.getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setHomeAsUpIndicator(ViewIds.upIndicator);
            }
            // Tapping the up arrow finishes the whole host activity rather than popping this
            // fragment.
            tabPagerBinding.toolbar.setNavigationOnClickListener(view -> appCompatActivity.finish());
            // Only this call reaches setupViewPager, so the pager is filled only when onCreateView
            // had a context.
            setupViewPager();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        TabPagerBinding inflate = TabPagerBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentMediaGalleryImag…flater, container, false)");
        this.binding = inflate;
        // Without a context no arguments are read and the toolbar and pager stay unconfigured, but
        // the inflated root is still returned.
        if (getContext() != null) {
            readArguments();
            setupToolbar();
        }
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding != null) {
            return tabPagerBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Builds only the arguments bundle; the caller must create the fragment and set the bundle on
     * it.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Bundle createArguments(ArrayList<Media> list, int position) {
            Bundle bundle = new Bundle();
            // These two keys must match the ones readArguments checks, or the fragment shows
            // nothing.
            bundle.putParcelableArrayList("MediaParameters", list);
            bundle.putInt("MediaPosition", position);
            return bundle;
        }
    }
}
