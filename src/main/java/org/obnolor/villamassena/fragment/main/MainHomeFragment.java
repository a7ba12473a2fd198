/*
 * Hosts five child pages in a ViewPager and keeps a BottomNavigationView in step with it, so
 * tapping a navigation item changes the page and swiping changes the selected item. onCreateView
 * inflates the layout binding and stores it in the binding field. Only when a Context is present
 * does it also wire both listeners, fill the pager through setupViewPager if it has no adapter,
 * reset to page 0 and install the layout's toolbar as the host activity's action bar. getBinding
 * and getCurrentPage read the stored binding and throw UninitializedPropertyAccessException when
 * it is still null. Page indices 0 to 4 follow the order in which setupViewPager adds the
 * fragments.
 */
package org.obnolor.villamassena.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.androidtools.adapter.TabPagerAdapter;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.binding.MainHomeBinding;
import org.obnolor.villamassena.di.Injectable;
import org.obnolor.villamassena.ui.audioguide.AudioGuideFragment;
import org.obnolor.villamassena.event.list.EventsFragment;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragment;
import org.obnolor.villamassena.home.spotlight.HomeFragment;
import org.obnolor.villamassena.museum.detail.MuseumDetailFragment;

/**
 * The home fragment.
 * It contains the 5 tabs of the current app.
 * Each one of this representing a fragment. It means that each tab is a fragment.
 * This fragment contains always fragments.
 */
public final class MainHomeFragment extends Fragment implements Injectable {
    /**
     * Null until onCreateView first runs; every read in this class goes through a null check that
     * throws UninitializedPropertyAccessException instead of returning null.
     */
    private MainHomeBinding binding;
    private HashMap findViewCache;

    /**
     * Static accessor the anonymous listeners use to reach the binding of the enclosing fragment;
     * a listener that fires while binding is null throws rather than getting null.
     */
    public static final MainHomeBinding getBinding(MainHomeFragment fragment) {
        MainHomeBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    /**
     * Builds the adapter on the child fragment manager, so the five pages belong to this fragment
     * rather than to the activity. The add order fixes the page indices: 0 home, 1 audio guide, 2
     * game, 3 agenda, 4 information. Both listeners in onCreateView hard-code these indices, so
     * reordering here needs the same change in both switches. Each tab title is read from a string
     * resource.
     */
    private final void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager());
        adapter.addFragment(this.getResources().getString(R.string.title_home), new HomeFragment());
        adapter.addFragment(this.getResources().getString(R.string.title_audioguide), new AudioGuideFragment());
        adapter.addFragment(this.getResources().getString(R.string.title_game), new PuzzlesFragment());
        adapter.addFragment(this.getResources().getString(R.string.title_agenda), new EventsFragment());
        adapter.addFragment(this.getResources().getString(R.string.title_information), new MuseumDetailFragment());
        viewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // container itself.
        MainHomeBinding inflated = MainHomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentMainHomeBinding.…flater, container, false)");
        this.binding = inflated;
        // With no Context, the else branch returns the inflated root with no listeners, no
        // adapter, no page reset and no toolbar setup.
        if (this.getContext() != null) {
            BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    ViewPager viewPager;
                    int page;
                    // Maps the tapped item to a page index. For example, navigation_game gives
                    // page 2, the PuzzlesFragment added third in setupViewPager. The audioguides
                    // case sets page 1 itself and returns early, and unknown ids reach default
                    // without moving the pager. Every path returns true, which tells the
                    // BottomNavigationView to show the tapped item as selected.
                    switch (item.getItemId()) {
                        case R.id.navigation_activitie:
                            viewPager = MainHomeFragment.getBinding(MainHomeFragment.this).viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
                            page = 3;
                            break;
                        case R.id.navigation_audioguides: {
                            ViewPager audioGuidePager = MainHomeFragment.getBinding(MainHomeFragment.this).viewPager;
                            Intrinsics.checkNotNullExpressionValue(audioGuidePager, "binding.viewpager");
                            audioGuidePager.setCurrentItem(1);
                            return true;
                        }
                        case R.id.navigation_game:
                            viewPager = MainHomeFragment.getBinding(MainHomeFragment.this).viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
                            page = 2;
                            break;
                        case R.id.navigation_home:
                            viewPager = MainHomeFragment.getBinding(MainHomeFragment.this).viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
                            page = 0;
                            break;
                        case R.id.navigation_information:
                            viewPager = MainHomeFragment.getBinding(MainHomeFragment.this).viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
                            page = 4;
                            break;
                        default:
                            return true;
                    }

                    viewPager.setCurrentItem(page);
                    return true;
                }
            };
            MainHomeBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The listener reads the binding through getBinding when a tap arrives, not at this
            // point, so it always acts on the binding stored at that time.
            currentBinding.bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ViewPager existingPager = currentBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(existingPager, "binding.viewpager");
            // The adapter is built only when the pager has none, so setupViewPager runs only for
            // an empty pager. The cast is to TabPagerAdapter, and only the null test uses the
            // result.
            if ((TabPagerAdapter) existingPager.getAdapter() == null) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                this.setupViewPager(currentBinding.viewPager);
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ViewPager viewPager = currentBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
            // Starts this view on page 0 before the page-change listener below is attached, so
            // that listener does not receive this first selection.
            viewPager.setCurrentItem(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Reverse mapping from page to navigation item, so swiping keeps the bottom bar in
            // step. For example, a swipe to position 3 selects navigation_activitie. Selecting an
            // item this way goes back through the navigation listener above, which asks the pager
            // for the page it already shows.
            currentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    BottomNavigationView bottomNavigation;
                    int itemId;
                    // Positions outside 0 to 4 return without touching the bottom navigation.
                    switch (position) {
                        case 0:
                            bottomNavigation = MainHomeFragment.getBinding(MainHomeFragment.this).bottomNavigation;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
                            itemId = R.id.navigation_home;
                            break;
                        case 1:
                            bottomNavigation = MainHomeFragment.getBinding(MainHomeFragment.this).bottomNavigation;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
                            itemId = R.id.navigation_audioguides;
                            break;
                        case 2:
                            bottomNavigation = MainHomeFragment.getBinding(MainHomeFragment.this).bottomNavigation;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
                            itemId = R.id.navigation_game;
                            break;
                        case 3:
                            bottomNavigation = MainHomeFragment.getBinding(MainHomeFragment.this).bottomNavigation;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
                            itemId = R.id.navigation_activitie;
                            break;
                        case 4:
                            bottomNavigation = MainHomeFragment.getBinding(MainHomeFragment.this).bottomNavigation;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
                            itemId = R.id.navigation_information;
                            break;
                        default:
                            return;
                    }

                    bottomNavigation.setSelectedItemId(itemId);
                }
            });
            // Marks this fragment as contributing to the options menu so it receives the menu
            // callbacks.
            this.setHasOptionsMenu(true);
            FragmentActivity activity = this.getActivity();
            // The cast succeeds only when the host is a MainActivity; with any other host, or
            // none, all three toolbar steps below are skipped.
            MainActivity mainActivity = (MainActivity) (activity instanceof MainActivity ? activity : null);
            if (mainActivity != null) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The toolbar inside the layout's navigationBar becomes the activity's action bar.
                // This must happen before getSupportActionBar below, which then returns the action
                // bar built for this toolbar.
                mainActivity.setSupportActionBar(currentBinding.navigationBar.toolbar);
            }

            if (mainActivity != null) {
                // An empty title leaves the toolbar without title text.
                mainActivity.setTitle("");
            }

            if (mainActivity != null) {
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    // Replaces the up indicator icon with the back_btn drawable when an action bar
                    // is present.
                    supportActionBar.setHomeAsUpIndicator(R.drawable.back_btn);
                }
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            return currentBinding.getRoot();
        } else {
            MainHomeBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            return currentBinding.getRoot();
        }
    }

    /**
     * Returns the pager's current index, 0 to 4 in setupViewPager order, and throws if
     * onCreateView has not yet stored a binding.
     */
    public final int getCurrentPage() {
        MainHomeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewPager viewPager = currentBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
        return viewPager.getCurrentItem();
    }

    @Override
    public void onDestroyView() {
        // Runs the framework teardown first, then empties findViewCache.
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

}
