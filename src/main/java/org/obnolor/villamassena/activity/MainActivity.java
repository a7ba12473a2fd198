/*
 * Hosts the navigation graph and tracks which area is closest. onCreate marks the app as in the
 * foreground, locks portrait, and builds ClosestAreasViewModel from the injected factory. It then
 * either launches the intro, when the tutorial flag in shared preferences is unset, or starts
 * observing the top areas; onResume attaches the observer whenever the top areas have none. Each
 * successful non-empty result stores the first area's id, and the device vibrates on a change of
 * that id while the home page is on its first tab with location, Bluetooth and vibration enabled.
 * A locale change finishes and removes the task.
 */
package org.obnolor.villamassena.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.obnolor.androidtools.activity.VisibleStateActivity;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.application.VillaMassenaApp;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.binding.ScreenBinding;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasViewModel;
import org.obnolor.villamassena.fragment.main.MainHomeFragment;
import org.obnolor.villamassena.tuto.VillaMassenaAppIntro;
import org.obnolor.villamassena.util.BluetoothUtilKt;
import org.obnolor.villamassena.util.LocationUtils;
import org.obnolor.villamassena.util.VibrationUtilsKt;

public final class MainActivity extends VisibleStateActivity implements HasAndroidInjector {

    /**
     * Must be injected before onCreate builds the ViewModelProvider, which fails without a
     * factory.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    /**
     * Id of the first area in the last successful non-empty result. It is null before any result,
     * after an empty list, or when that entry has no area entity, and it is compared with the next
     * result to decide whether to vibrate.
     */
    private Long closestAreaId;
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;
    /**
     * Stops the intro from being launched twice by this instance. It is not saved with the
     * instance state, so a recreated activity starts again with false.
     */
    private boolean introStarted;
    private ClosestAreasViewModel areaViewModel;
    /**
     * Created lazily by registerLocaleReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver localeChangeReceiver;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public final Long getClosestAreaId() {
        return closestAreaId;
    }

    public final boolean isTutorialCompleted() {
        // A missing key counts as not completed, so a fresh install shows the intro.
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.massena_preferences), Context.MODE_PRIVATE);
        return sharedPref != null
                ? sharedPref.getBoolean(getString(R.string.tuto_completed), false)
                : false;
    }

    public final void setClosestAreaId(Long closestAreaId) {
        this.closestAreaId = closestAreaId;
    }

    /**
     * At most one receiver is registered per instance, and later calls return the same object. On
     * ACTION_LOCALE_CHANGED it finishes every activity in this task and removes the task from
     * recents.
     */
    protected final BroadcastReceiver registerLocaleReceiver() {
        if (this.localeChangeReceiver == null) {
            this.localeChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    finishAndRemoveTask();
                }
            };
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            registerReceiver(this.localeChangeReceiver, intentFilter);
        }
        return this.localeChangeReceiver;
    }

    public final void observeClosestArea() {
        // This activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is dropped on destroy. Each call adds another observer, which is why onResume
        // checks hasObservers first.
        areaViewModel.getTopAreas().observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                RequestResult<List<AreaWithArtworks>> result = (RequestResult<List<AreaWithArtworks>>) data;
                {
                    RequestResult.Status requestResultStatus = result.getStatus();
                    // Only SUCCESS is acted on; any other status, or SUCCESS with null data,
                    // leaves closestAreaId as it was.
                    switch (requestResultStatus) {
                        case SUCCESS:
                            final List<AreaWithArtworks> areas = result.getData();
                            if (areas != null) {
                                if (!areas.isEmpty()) {
                                    // Vibration is considered only when the home destination is
                                    // showing and both location and Bluetooth are on.
                                    if (getNavController(MainActivity.this).getCurrentDestination() != null
                                            && getNavController(MainActivity.this).getCurrentDestination().getId() == R.id.mainHomeFragment
                                            && LocationUtils.isLocationEnabled(MainActivity.this)
                                            && BluetoothUtilKt.isBluetoothEnabled()) {
                                        final Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
                                        if (navHostFragment instanceof NavHostFragment
                                                && !navHostFragment.getChildFragmentManager().getFragments().isEmpty()) {
                                            // The first child of the nav host is taken as the
                                            // fragment on screen, and vibration is checked only
                                            // when it is MainHomeFragment on page 0.
                                            Fragment homeFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
                                            if (homeFragment instanceof MainHomeFragment) {
                                                if (((MainHomeFragment) homeFragment).getCurrentPage() == 0) {
                                                    boolean vibrationEnabled = false;
                                                    VillaMassenaApp application = VillaMassenaApp.Companion.getInstance();
                                                    vibrationEnabled = application != null ? application.isVibrationEnabled() : false;
                                                    if (vibrationEnabled) {
                                                        // Vibrate when the closest area has changed.
                                                        Long closestAreaId = getClosestAreaId();
                                                        // Example: a stored id of 5 with a new first area of
                                                        // 7 vibrates, while a new first area of 5 does not.
                                                        // A stored null, from the first result or after an
                                                        // empty list, always vibrates. A null area entity
                                                        // compared with a stored id also counts as a change.
                                                        if (closestAreaId != null) {
                                                            AreaEntity closestArea = areas.get(0).getArea();
                                                            if (!Intrinsics.areEqual(closestArea != null
                                                                    ? Long.valueOf(closestArea.getAreaId())
                                                                    : null, closestAreaId)) {
                                                                VibrationUtilsKt.vibrate$default(MainActivity.this, 0L, 2, null);
                                                            }
                                                        } else {
                                                            VibrationUtilsKt.vibrate$default(MainActivity.this, 0L, 2, null);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Updated whether or not the vibration checks passed, so the
                                    // next comparison always uses the latest first area even if it
                                    // arrived while away from the home page.
                                    AreaEntity areaEntity = areas.get(0).getArea();
                                    setClosestAreaId(areaEntity != null
                                            ? Long.valueOf(areaEntity.getAreaId())
                                            : null);

                                } else {
                                    // Clearing the id means the next non-empty result counts as a
                                    // change.
                                    setClosestAreaId(null);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }

    /**
     * Overrides the Back button behaviour.
     * <p>
     * On the Home Page, the task is sent to the background; if that fails, the device home screen is shown.
     * On every other page, the default behaviour applies.
     */
    @Override
    public void onBackPressed() {
        // On the home destination the task is moved to the background with moveTaskToBack; if that
        // returns false, the launcher is brought forward instead.
        if (navController.getCurrentDestination().getId() == R.id.mainHomeFragment) {
            if (!moveTaskToBack(true)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } else {
            // This is for all other pages.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_NoActionBar);

        super.onCreate(savedInstanceState);

        // Pairs with setInForeground(false) in onDestroy, and DeepLinkingActivity reads this flag.
        VillaMassenaApp.Companion.setInForeground(true);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Create view models.
        areaViewModel = new ViewModelProvider(this, viewModelFactory).get(ClosestAreasViewModel.class);

        // When the intro is launched, observation is left to onResume, which attaches it because
        // the top areas then have no observers.
        if (!this.isTutorialCompleted()) {
            if (!introStarted) {
                startActivity(new Intent(this, VillaMassenaAppIntro.class));
                introStarted = true;
            }
        } else {
            observeClosestArea();
        }

        Window window = getWindow();
        View root = window.getDecorView();
        // This replaces all other system UI visibility flags with only the light status bar flag,
        // which gives dark status-bar icons.
        root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Must come after setContentView, because the R.id.nav_fragment host exists only once the
        // layout is inflated.
        navController = Navigation.findNavController(this, R.id.nav_fragment);

        final NavGraph graph = navController.getGraph();
        // Wraps navigateUp as a Kotlin Function0 so that NavigateUpCallback can call it. invoke
        // always returns a boxed true, which the callback casts back to boolean.
        class NavigateUpAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.navigateUp();
            }

            public NavigateUpAction() {
                super(0);
            }

            public final boolean navigateUp() {
                getNavController(MainActivity.this).navigateUp();
                return true;
            }
        }
        // Building from the graph makes the graph's start destination the top-level destination,
        // so no up arrow is shown there.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(graph);
        AppBarConfiguration.OnNavigateUpListener callback;
        {
            NavigateUpAction data = new NavigateUpAction();
            callback = new NavigateUpCallback(data);
        }

        // A null openable layout means no drawer is opened when navigating up from a top-level
        // destination.
        builder.setOpenableLayout(null);
        // The fallback runs when NavigationUI cannot navigate up. It calls navigateUp on the
        // controller again and reports success.
        builder.setFallbackOnNavigateUpListener(callback);
        final AppBarConfiguration configuration = builder.build();

        appBarConfiguration = configuration;

        // Registered last in onCreate; onDestroy unregisters it.
        registerLocaleReceiver();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.localeChangeReceiver);
        VillaMassenaApp.Companion.setInForeground(false);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When nothing observes the top areas, such as after the intro path in onCreate,
        // observation starts here. Otherwise a second observer would deliver every result twice.
        boolean isActive = areaViewModel.getTopAreas().hasObservers();
        if (!isActive) {
            observeClosestArea();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Tries the graph's up navigation with the configuration above, and falls back to the
        // superclass only when that returns false.
        return
                NavigationUI.navigateUp(navController, appBarConfiguration)
                        || super.onSupportNavigateUp();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has looked up the
     * controller.
     */
    public static final NavController getNavController(MainActivity instance) {
        NavController navController = instance.navController;

        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            // The helper always throws, so this line is never reached and only ends the branch
            // without a return value.
            throw null;
        } else {
            return navController;
        }
    }
}
